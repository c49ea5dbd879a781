/*
 * Builds the organization choices for an account. Only accounts with isGod or isAdminOfCluster get
 * a result, loaded from the database through DepartmentList. Other accounts post nothing. Failures
 * are logged and rethrown.
 */
package ru.gs.sscclient.ui.schedules

import javax.inject.Inject
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.MediatorUseCase
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadDepartmentListUseCase @Inject constructor() : MediatorUseCase<AppAccount, List<Any>>() {

    override fun execute(parameters: AppAccount) {
        try {
            if (parameters.isGod || parameters.isAdminOfCluster) {
                FileLog.d("LoadDepartmentListUseCase: receiving dep list data")
                val dl = DepartmentList(parameters._Id)
                dl.fillFromDb()
                // Index 0 is the placeholder string, so the department shown at spinner position n
                // is dl.items[n - 1].
                ArrayList<Any>().apply {
                    add(MyApp.context.getString(R.string.no_organization))
                    addAll(dl.items)
                }
                    .let { result.postValue(Result.Success(it)) }
            }

        } catch (ex: Exception) {
            FileLog.e("LoadDepartmentListUseCase: receiving dep list failed")
            throw ex
        }
    }

}
