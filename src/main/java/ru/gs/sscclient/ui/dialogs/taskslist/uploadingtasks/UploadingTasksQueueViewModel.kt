/*
 * Turns UploadTasksManager LiveData into what the queue dialog shows: queue entries wrapped as
 * UploadingQueueItem with their task id, and running info paired with the remaining seconds. Each
 * call looks up the manager for the given context and returns derived LiveData.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks

import android.content.Context
import androidx.lifecycle.map
import javax.inject.Inject
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager
import ru.gs.sscclient.utils.combine

class UploadingTasksQueueViewModel @Inject constructor(

) : BaseViewModel() {

    fun uploadQueueLiveData(context: Context) = UploadTasksManager.getInstance(context).queueLiveData.map {list->
        list.map { UploadingQueueItem(it.taskId, it) }
    }

    fun serviceRunningInfoLiveData(context: Context) =
        UploadTasksManager.getInstance(context).let {
           // Pairs the running info with the remaining seconds before the next launch into one
           // UiUploadTaskServiceInfo for the dialog's status text.
           combine(it.serviceRunningInfoLiveData,it.remainingSecondsBeforeLaunchLiveData,{serviceRunningInfo,remainingSeconds->
               UiUploadTaskServiceInfo(serviceRunningInfo, remainingSeconds)
           })
        }

}
