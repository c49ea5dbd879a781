/*
 * Builds a LiveData that emits one Event of (userId, whether an invite exists). It does so only
 * for a successful result in CREATE mode; otherwise the LiveData emits nothing.
 */
package ru.gs.sscclient.ui.editaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class NewUserLiveDataFactory(private val mode: BaseEditDictionaryViewModel.Mode) {
    operator fun invoke(result: Result<User>): LiveData<Event<Pair<Long, Boolean>>> =
        liveData{
            if (result is Result.Success && mode == BaseEditDictionaryViewModel.Mode.CREATE)
                // The flag is true whenever invite is non-null, whatever the invite holds.
                emit(Event(Pair(result.data.userId, result.data.invite != null)))
        }
}
