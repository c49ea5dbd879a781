/*
 * Sends an organization's edited fields to the server. If the response is not null, it refetches
 * the account's department list, loads icons, stores every department in the database and emits
 * the department the server named. Collectors get Loading first, then one Success or Error. Any
 * exception thrown in these steps is emitted as Error rather than thrown.
 */
package ru.gs.sscclient.domain.editorganization

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.rest.models.transmit.organization.JSendOrganizationRequest
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclinet.shared.result.Result

class SendOrganizationChangesUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) : FlowUseCase<SendOrganizationChangesParams, Department>(dispatcher) {
    override fun execute(parameters: SendOrganizationChangesParams): Flow<Result<Department>> {
        return flow {
            try {
                // Loading is emitted before the request is built, so collectors see it before any
                // server work.
                emit(Result.Loading)
                // The request takes parameters.id, which may be null, followed by the five edited
                // fields in this order.
                val request = JSendOrganizationRequest(
                    parameters.id,
                    parameters.dataForSave.name,
                    parameters.dataForSave.email,
                    parameters.dataForSave.phone,
                    parameters.dataForSave.address,
                    parameters.dataForSave.maxUsersCount
                )
                request.fillDataFromServer()
                // A null response is emitted as Error.
                if (request.response != null){
                    val depData = request.response!!
                    // The whole list for accId is fetched again after saving, so the emitted
                    // department comes from this fresh list and not from the edited data.
                    val departmentList = DepartmentList(parameters.accId)
                    departmentList.fillDataFromServer()
                    // load each logo only once, even if several departments share it
                    val usedLogoNames = HashSet<String?>()
                    departmentList.items.forEach{
                        // A null logoName also counts as a key, so only the first department
                        // without a logo name calls loadIcon.
                        if (!usedLogoNames.contains(it.logoName)){
                            usedLogoNames.add(it.logoName)
                            it.loadIcon()
                        }
                    }
                    departmentList.saveAllToDb()

                    // The lookup uses depId from the server response, not parameters.id, which may
                    // be null here.
                    val res = departmentList.findDepartmentById(depData.depId)
                    emit(Result.Success(res))
                } else {
                    emit(Result.Error(IllegalStateException("No response from server")))
                }
            } catch (e: Exception){
                emit(Result.Error(e))
            }
        }
    }

}
