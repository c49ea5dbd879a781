/*
 * Base fragment that loads the map variant for the current account when created and hands the
 * result to the subclass's onMapVariantLoaded. Loading runs on the IO dispatcher, and the outcome
 * is handled on the main thread. Subclasses implement only the callback.
 */
package ru.gs.sscclient.ui.base.mapview

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.app.launchInMain
import ru.gs.sscclient.domain.map.LoadMapVariantResult
import ru.gs.sscclient.domain.map.LoadMapVariantUseCase
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Result

abstract class MapViewFragment(): Fragment() {

    /**
     * Read lazily on first access, which happens inside the IO coroutine in onCreate.
     */
    protected val account: AppAccount by lazy {
        AppAccount.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch(Dispatchers.IO) {
            val loadMapVariantUseCase = LoadMapVariantUseCase()
            loadMapVariantUseCase(account._Id, callDelegate = { result->
                launchInMain(lifecycleScope) {
                    when(result) {
                        is Result.Success -> onMapVariantLoaded(result.data)
                        is Result.Error -> {
                            // The error is shown in a dialog, and onMapVariantLoaded is not
                            // called.
                            ErrorDialog.show(requireContext(), result.exception)
                        }
                        Result.Loading -> Unit
                    }
                }
            })
        }
    }

    abstract fun onMapVariantLoaded(mapVariantResponse: LoadMapVariantResult)
}
