/*
 * Emits Loading, then one Success holding the stickers from StickerKitchen filtered by the given
 * Int, with a "without sticker" entry added at the end. Nothing here catches errors, so a failure
 * in StickerKitchen ends the flow with an exception rather than an Error result.
 */
package ru.gs.sscclient.domain.stikers

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.StickerKitchen
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.multi.Sticker
import ru.gs.sscclinet.shared.result.Result

class FetchStickersFromBDUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val context: Context
) : FlowUseCase<Int, List<Sticker>>(dispatcher) {

    override fun execute(parameters: Int): Flow<Result<List<Sticker>>> {
        return flow {
            emit(Result.Loading)
            val stickers = StickerKitchen.getFilteredStickersByNewsType(StickerKitchen.getStickers(), parameters)
            // Added after filtering so the filter cannot drop it. It is always the last element,
            // built from -1 and the same localized string for both text arguments.
            stickers.add(Sticker(-1, context.getString(R.string.without_sticker), context.getString(R.string.without_sticker)))
            emit(Result.Success(stickers))
        }
    }
}
