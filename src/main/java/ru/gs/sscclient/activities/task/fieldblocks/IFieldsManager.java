/*
 * Contract for the object that owns a task screen's fields. It takes activity results and
 * instance-state callbacks. It also exposes the host activity, the capability manager, the task
 * being edited, the shared lock click listener and the container that field views are placed in.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import ru.gs.sscclient.activities.task.capabilities.CapabilitiesManager;
import ru.gs.sscclient.activities.task.data.EditableTask;

public interface IFieldsManager {
    public void onActivityResult(int requestCode, int resultCode, Intent data);

    public void onSaveInstanceState(Bundle outState);

    public void onRestoreInstanceState(Bundle savedInstanceState);

    public AppCompatActivity getActivity();

    public CapabilitiesManager getCapabilityManager();

    public EditableTask getTask();

    public View.OnClickListener getOnLockClickListener();

    public ViewGroup getViewContainer();
}
