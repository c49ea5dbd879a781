/*
 * Binds SscClientViewModelFactory as the implementation injected wherever a
 * ViewModelProvider.Factory is requested.
 */
package ru.gs.sscclinet.shared.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

@Module
internal abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: SscClientViewModelFactory): ViewModelProvider.Factory
}
