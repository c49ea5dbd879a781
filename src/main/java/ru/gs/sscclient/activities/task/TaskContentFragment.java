package ru.gs.sscclient.activities.task;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.android.support.DaggerFragment;

/**
 * A page of the task card. It reaches the task through the TaskActivity that holds it.
 */
public abstract class TaskContentFragment extends DaggerFragment {
    protected TaskActivity taskActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        taskActivity = (TaskActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        taskActivity = null;
    }
}
