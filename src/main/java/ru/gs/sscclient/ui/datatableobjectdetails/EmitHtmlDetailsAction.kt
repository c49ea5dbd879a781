/*
 * Emits the HTML text carried by a successful generator result into the view model's mDetailsHtml
 * flow.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.result.Result

internal class EmitHtmlDetailsAction(
    private val viewModel: DataTableObjectDetailsViewModel,
    private val result: Result<String>
) {

    suspend operator fun invoke() {
        viewModel.mDetailsHtml.emit((result as Result.Success).data)
    }
}
