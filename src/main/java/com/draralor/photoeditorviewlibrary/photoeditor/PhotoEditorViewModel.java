/*
 * Gives the photo editor screen access to WorkManager: LiveData of work states by tag, and a way
 * to start a photo comparison through ComparePhotosWorker. It also keeps a
 * ComparePatternClickConsumer that outlives configuration changes along with the view model.
 */
package com.draralor.photoeditorviewlibrary.photoeditor;

import android.app.Application;
import android.net.Uri;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.draralor.photoeditorviewlibrary.workers.ComparePhotosWorker;

import java.util.List;

public class PhotoEditorViewModel extends AndroidViewModel {


    private final WorkManager workManager;

    private ComparePatternClickConsumer comparePatternClickConsumer;

    public PhotoEditorViewModel(Application app) {
        super(app);

        // The application context is used so the view model holds no reference to an activity.
        workManager = WorkManager.getInstance(app.getApplicationContext());
    }

    public ComparePatternClickConsumer getComparePatternClickConsumer() {
        return comparePatternClickConsumer;
    }

    public void setComparePatternClickConsumer(ComparePatternClickConsumer comparePatternClickConsumer) {
        this.comparePatternClickConsumer = comparePatternClickConsumer;
    }

    public LiveData<List<WorkInfo>> getProgressWorkInfoItems() {
        // Same tag that NeuronDownloadProgressDialogFragment observes, so both report on the same
        // download work.
        return workManager.getWorkInfosByTagLiveData("NeuronDownloadWorker");
    }


    public LiveData<List<WorkInfo>> getComparePhotosProgressWorkInfoItems(String workTag) {
        return workManager.getWorkInfosByTagLiveData(workTag);
    }


    public void startComparison(Long accId, Uri pdfUri, Uri photoUri, Uri targetUri) {
        // Passes the application context, not an activity, to the worker setup.
        ComparePhotosWorker.comparePhotos(getApplication().getApplicationContext(), accId, pdfUri, photoUri, targetUri);
    }

}
