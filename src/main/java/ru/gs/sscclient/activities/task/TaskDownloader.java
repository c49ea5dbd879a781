/*
 * Loads a task's general data, comments and media info on the loader's background thread, and
 * posts a progress stage to the fields manager after each step. Each step catches its own failure
 * and adds it to a list, so one failed step does not stop the next. The loader returns that list
 * of exceptions, and an empty list means every step succeeded. Once the task is marked as fully
 * downloaded, a restart delivers an empty list and does not load again.
 */
package ru.gs.sscclient.activities.task;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import androidx.loader.content.AsyncTaskLoader;

import java.util.LinkedList;
import java.util.List;

import ru.gs.sscclient.activities.task.capabilities.CapabilitiesManager;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;

import timber.log.Timber;

class TaskDownloader extends AsyncTaskLoader<List<Exception>> {

    /**
     * Created in the constructor, so it binds to the constructing thread's looper. Runnables
     * posted through it run on that thread, not on the background thread.
     */
    Handler handler = new Handler();
    private EditableTask task;
    private CapabilitiesManager capabilitiesManager;
    private FieldsManager fieldsManager;
    private boolean useOnlineSource;

    TaskDownloader(Context context, EditableTask task, CapabilitiesManager capabilitiesManager, FieldsManager fieldsManager, boolean useOnlineSource){
        super(context);
        this.task = task;
        this.capabilitiesManager = capabilitiesManager;
        this.fieldsManager = fieldsManager;
        this.useOnlineSource = useOnlineSource;
    }

    private void sleep(){
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onStartLoading() {
        // After a run has set isCompletelyDownloaded, starting the loader again delivers an empty
        // exception list at once, with no reload.
        if(!task.isCompletelyDownloaded)
        {
            forceLoad();
        }else{
            deliverResult(new LinkedList<>());
        }
    }

    @Override
    public List<Exception> loadInBackground()
    {
        // The outer catch covers the steps that have no catch of their own: field init,
        // capabilities init and progress posting. A failure there also skips every later step.
        List<Exception> exceptionList = new LinkedList<>();
        try {
            // The argument is true only when the task id is 0.
            fieldsManager.initFields(task.getTaskId() == 0);

            publishProgress(UpdateClause.INIT_VIEW);

            // == loading ==

            try {
                task.loadGeneralData(useOnlineSource);
            }catch (Exception e) {
                exceptionList.add(e);
            }

            // Runs after the general-data attempt and before INIT_DATA is posted, so INIT_DATA
            // listeners see initialized capabilities.
            capabilitiesManager.initialize(getContext().getResources());

            publishProgress(UpdateClause.INIT_DATA);

            try {
                task.loadCommentsData(useOnlineSource);
            }catch (Exception e){
                exceptionList.add(e);
            }

            publishProgress(UpdateClause.COMMENTS_LOADED);

            try {
                task.loadMediaInfoData(useOnlineSource);
            }catch (Exception e){
                exceptionList.add(e);
            }

            publishProgress(UpdateClause.MEDIA_LOADED);

            // Set even when some steps added exceptions, so the next onStartLoading will not retry
            // the failed steps.
            task.isCompletelyDownloaded = true;

            // If the load was cancelled, changed data on the task is dropped after loading has
            // finished.
            if(isLoadInBackgroundCanceled())
                task.deleteChangedData();

            Timber.tag("TASK_LOAD").d("loading finished");

        }catch (Exception e){
            exceptionList.add(e);
        }

        return exceptionList;
    }

    private void publishProgress(final UpdateClause updateClause){
        handler.post(new Runnable() {
            @Override
            public void run() {
                fieldsManager.notifyHasUpdate(updateClause);
            }
        });
    }

    private void publishWarning(final String text){
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
