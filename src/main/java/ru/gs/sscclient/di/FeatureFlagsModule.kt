/*
 * Exposes each feature switch read from AppConfigDataSource as its own qualified Boolean binding,
 * so a class can inject one flag without depending on the config source. The qualifier annotation
 * is what separates the Booleans; an unqualified Boolean matches none of them. None of the methods
 * has a scope, so Dagger calls the method for each injection, and the value comes from the config
 * at that moment. An object that has already received a flag keeps the value it got.
 */
package ru.gs.sscclient.di

import dagger.Module
import dagger.Provides

import ru.gs.sscclient.config.AppConfigDataSource

@Module
class FeatureFlagsModule {
    /**
     * A new flag needs a new qualifier annotation plus a method like this one. Two providers with
     * the same qualifier would be a duplicate binding that Dagger rejects.
     */
    @Provides
    @SchedulesEnabledFlag
    fun provideEnableScheduleFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isScheduleFeatureEnabled
    }

    @Provides
    @AnalyticsEnabledFlag
    fun provideAnalyticsFeatureEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isAnalyticsFeatureEnabled
    }

    @Provides
    @InvitesEnabledFlag
    fun provideInvitesEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isInvitesFeatureEnabled
    }

    @Provides
    @FlutterReportsEnabledFlag
    fun provideFlutterReportsEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isFlutterReportsFeatureEnabled
    }

    @Provides
    @UsersSectionEnabledFlag
    fun provideUsersSectionEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isUsersFeatureEnabled
    }

    @Provides
    @QrCodeReaderEnabledFlag
    fun provideQrCodeReaderEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isQrCodeReaderFeatureEnabled
    }

    @Provides
    @AssignedOrganizationInfoEnabledFlag
    fun provideAssignedOrganizationInfoEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isAssignedOrganizationInfoEnabled
    }

    @Provides
    @ServiceObjectsEnabledFlag
    fun provideServiceObjectsEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isServiceObjectsEnabled
    }

    @Provides
    @AdminConsoleEnabledFlag
    fun provideAdminConsoleEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isAdminConsoleEnabled
    }
    @Provides
    @MapEnabledFlag
    fun provideMapEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isMapEnabled
    }

    @Provides
    @SavedObjectsEnabledFlag
    fun provideSavedObjectsEnabledFlag(appConfig: AppConfigDataSource): Boolean {
        return appConfig.isSavedObjectsEnabled
    }
}
