package ru.gs.sscclient.mngrs.task;

import ru.gs.sscclient.activities.task.data.OriginalData;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Keeps the tasks stored for offline work current: online, each stored task's data, media list and
 * comments are read again from the server, which writes them to the database. Offline it does
 * nothing. Runs off the main thread.
 */
public class CachedContentManager implements Runnable {
    private final boolean isOnline;

    public CachedContentManager(boolean isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public void run() {
        if (!isOnline || AppAccount.get() == null) return;
        for (Integer taskId : DB.TASKS.getCachedIds(AppAccount.get().get_Id())) {
            try {
                OriginalData task = new OriginalData(taskId);
                task.loadGeneralData(true);
                task.loadMediaInfoData(true);
                task.loadCommentsData(true);
            } catch (Exception e) {
                FileLog.e("CachedContentManager: task " + taskId, e);
            }
        }
    }
}
