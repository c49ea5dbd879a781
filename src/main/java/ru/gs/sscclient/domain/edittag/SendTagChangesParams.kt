/*
 * Holds the account id, tag id, dictionary edit mode and edited tag data passed to
 * SendTagChangesUseCase.
 */
package ru.gs.sscclient.domain.edittag

import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel
import ru.gs.sscclient.ui.edittag.EditTagViewModelEdit

data class SendTagChangesParams (
    val accId: Long,
    val id: Long,
    val mode: BaseEditDictionaryViewModel.Mode,
    val dataForSave: EditTagViewModelEdit.DataForSave)
