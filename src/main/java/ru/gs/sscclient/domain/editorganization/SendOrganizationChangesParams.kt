/*
 * Carries the account id, optional organization id, edit mode and edited fields into
 * SendOrganizationChangesUseCase.
 */
package ru.gs.sscclient.domain.editorganization

import ru.gs.sscclient.ui.editorganization.DataForSave
import ru.gs.sscclient.ui.editorganization.EditOrganizationViewModel

data class SendOrganizationChangesParams (
    val accId: Long,
    val id: Long?,
    val mode: EditOrganizationViewModel.Mode,
    val dataForSave: DataForSave)
