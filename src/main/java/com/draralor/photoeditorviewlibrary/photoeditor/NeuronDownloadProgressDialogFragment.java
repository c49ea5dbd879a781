/*
 * Shows a dialog whose text view reports the progress of work tagged "NeuronDownloadWorker", read
 * from WorkManager as LiveData. onCreateDialog builds an empty Material alert dialog, onCreateView
 * inflates the progress layout and sets it as that dialog's view, and onViewCreated starts
 * observing the work. Finished work dismisses the dialog, running work shows a percentage, and
 * enqueued work shows the waiting_internet_connection text.
 */
package com.draralor.photoeditorviewlibrary.photoeditor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.draralor.photoeditorviewlibrary.R;

import java.util.List;
import java.util.Locale;

public class NeuronDownloadProgressDialogFragment extends AppCompatDialogFragment {

    public static String TAG = "NeuronDownloadProgressDialogFragment";


    /**
     * Assigned in onCreateView; the observer set up in onViewCreated writes to it, which is safe
     * only because onCreateView always runs first.
     */
    TextView progressTextView = null;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog starts without content; onCreateView attaches the inflated layout to it
        // afterwards.
        return new MaterialAlertDialogBuilder(requireContext()).create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.gs_photo_editor_dialog_progress, container, false);
        // When the fragment is embedded as a plain view there is no AlertDialog to cast, so the
        // layout is only returned.
        if (getShowsDialog()) {
            ((AlertDialog) requireDialog()).setView(rootView);
        }

        progressTextView = rootView.findViewById(R.id.progress_tv);

        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final WorkManager workManager = WorkManager.getInstance(requireContext());

        final LiveData<List<WorkInfo>> progressWorkInfoItems = workManager.getWorkInfosByTagLiveData("NeuronDownloadWorker");
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so
        // progressTextView is not written after that.
        progressWorkInfoItems.observe(getViewLifecycleOwner(), new Observer<List<WorkInfo>>() {
            @Override
            public void onChanged(List<WorkInfo> workInfos) {
                // If there are no matching work info, do nothing
                if (workInfos.isEmpty()) {
                    return;
                }

                // Only the first work info is used.
                WorkInfo workInfo = workInfos.get(0);
                // isFinished is true for SUCCEEDED, FAILED and CANCELLED, so any final outcome
                // closes the dialog.
                if (workInfo.getState().isFinished()) {
                    dismiss();
                } else if (workInfo.getState() == WorkInfo.State.RUNNING) {
                    final Data progress = workInfo.getProgress();
                    // Reads 0 until the worker has published this progress key.
                    int value = progress.getInt("NEURON_MODEL_PROGRESS", 0);
                    setProgress(value);
                } else if (workInfo.getState() == WorkInfo.State.ENQUEUED) {
                    // Other states, such as BLOCKED, leave the current text unchanged.
                    progressTextView.setText(getString(R.string.waiting_internet_connection));
                }
            }
        });
    }


    /**
     * For 42 this gives "42%" on one line and the required_files_downloading text on the next; %%
     * yields the literal percent sign.
     */
    private void setProgress(int progress) {
        progressTextView.setText(String.format(
                Locale.getDefault(),
                "%d%%\n%s",
                progress,
                getString(R.string.required_files_downloading)
        ));
    }
}
