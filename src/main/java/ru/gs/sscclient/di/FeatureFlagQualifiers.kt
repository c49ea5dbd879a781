/*
 * Declares Dagger qualifier annotations, one per feature flag, so bindings of the same type can be
 * told apart where they are provided and injected. The annotations carry no members; only their
 * type matters.
 */
package ru.gs.sscclient.di

import javax.inject.Qualifier

@Qualifier
annotation class SchedulesEnabledFlag

@Qualifier
annotation class AnalyticsEnabledFlag

@Qualifier
annotation class InvitesEnabledFlag

@Qualifier
annotation class FlutterReportsEnabledFlag

@Qualifier
annotation class UsersSectionEnabledFlag

@Qualifier
annotation class QrCodeReaderEnabledFlag

@Qualifier
annotation class AssignedOrganizationInfoEnabledFlag

@Qualifier
annotation class ServiceObjectsEnabledFlag

@Qualifier
annotation class AdminConsoleEnabledFlag

@Qualifier
annotation class MapEnabledFlag

@Qualifier
annotation class SavedObjectsEnabledFlag
