package ru.gs.sscclient.ui.base

import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The base of the app's injected fragments: dagger-android injection and the app's ViewModel
 * factory.
 */
abstract class SscClientFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
