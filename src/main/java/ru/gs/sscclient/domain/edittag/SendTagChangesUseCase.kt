/*
 * Sends a tag's name and color to the server. If the response is not null, it refetches the
 * account's tag list, calls makeBitmapAndSave on every tag, saves the list to the database and
 * emits the tag whose id the server returned. The flow emits Loading, then Success or Error, and
 * any exception becomes Error.
 */
package ru.gs.sscclient.domain.edittag

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.rest.models.transmit.users.tags.JSendTagRequest
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclinet.shared.result.Result

class SendTagChangesUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<SendTagChangesParams, Tag>(dispatcher) {
    override fun execute(parameters: SendTagChangesParams): Flow<Result<Tag>> {
        return flow {
            try {
                emit(Result.Loading)
                // color as RRGGBB hex, alpha dropped
                val colorStr = parameters.dataForSave.color?.let {
                    // For example, ARGB 0x80FF8000 masks to 0xFF8000 and formats as "FF8000", and
                    // 0x000000FF pads to "0000FF". A null color leaves colorStr null.
                    String.format("%06X", 0xFFFFFF and it.toArgb())
                }
                val request = JSendTagRequest(parameters.id, parameters.dataForSave.name, colorStr)
                request.fillDataFromServer()
                if (request.getResponse() != null){
                    val tagData = request.getResponse()!!
                    val tagsList = TagsList(parameters.accId)
                    tagsList.fillDataFromServer()
                    // Every tag is processed here, with no de-duplication as in the organization
                    // flow.
                    for(tag in tagsList.items){
                        tag.makeBitmapAndSave()
                    }
                    tagsList.saveAllToDb()

                    val tag = tagsList.findById(tagData.id)
                    emit(Result.Success(tag))
                } else {
                    emit(Result.Error(IllegalStateException("No response for tag save request")))
                }
            } catch (e: Exception){
                emit(Result.Error(e))
            }
        }
    }
}
