package ru.gs.sscclinet.shared.di

import javax.inject.Scope

/**
 * The scope of a binding that lives as long as its activity.
 */
@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
