/*
 * Connects the task's map location to a TaskMapFragment hosted by the task activity instead of
 * supplying a view of its own. initView finds the fragment and keeps only a weak reference to it,
 * so each later call fetches it again and does nothing once it is gone. Data loads and MAP_POINT
 * updates move the map to the task's point, or to the account's default area when there is none.
 * Permission changes switch map interaction and a lock overlay, and putChanges reports the point
 * for the change summary.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.TaskMapFragment;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.mymodels.AppAccount;

public class MapField implements IField {

    WeakReference<TaskMapFragment> taskMapFragmentRef;
    EditableTask task;

    public MapField(EditableTask data) {
        this.task = data;
    }

    @Override
    public View initView(Context context, ViewGroup mainLayout, View.OnClickListener clickListener) {

        // The map container is made visible only if this layout contains it.
        View mapStub = mainLayout.findViewById(R.id.task_map_fragment);
        if(mapStub!=null) {
            mapStub.setVisibility(View.VISIBLE);
        }

        // context must be a TaskActivity, or this cast throws ClassCastException.
        TaskActivity taskActivity = (TaskActivity) context;
        taskMapFragmentRef = new WeakReference<TaskMapFragment>((TaskMapFragment) taskActivity.getSupportFragmentManager().findFragmentById(R.id.task_map_fragment));
        TaskMapFragment taskMapFragment = taskMapFragmentRef.get();
        if (taskMapFragment != null) {
            // The lock overlay carries this field's name and capabilities as tags, so the shared
            // click listener receives them along with the tapped view.
            View lock = taskMapFragment.getLock();
            lock.setTag(R.string.tag_field_name, getFieldName(context.getResources()));
            lock.setTag( R.string.tag_field_capabilities, getRequiredCapabilities());
            lock.setOnClickListener(clickListener);


        }


        // Returning null means this field adds no view of its own; the map fragment is its visible
        // part.
        return null;
    }

    @Override
    public String getFieldName(Resources res) {
        return res.getString(R.string.location);
    }



    @Override
    public String getRequiredCapabilities() {
        return "update_point||edit";
    }

    @Override
    public void setUiStateAllowed(Set<String> allowedActions) {
        setUiEnabled(true);
    }

    @Override
    public void setUiStateDenied(Set<String> deniedActions) {
        setUiEnabled(false);

    }

    @Override
    public void putChanges(List<ModifiedField> allModifyed, Resources res) {
        ModifiedField mapField = new ModifiedField(getFieldName(res));
        // before is filled only when an original point exists and differs from the current one, so
        // an unchanged point is reported with a null before value.
        if(task.getOriginal()!=null && task.getOriginal().getPoint()!=null){
            if(!task.getOriginal().getPoint().equals(task.getPoint())) {
               mapField.setBefore(task.getOriginal().getPoint().collapseToString());
            }
        }
        // The entry is added only when the changed point exists, so a task with no point reports
        // nothing.
        if(task.getChanged().getPoint()!=null && task.getChanged().getPoint().exist()){
            mapField.setAfter(task.getPoint().collapseToString());
            allModifyed.add(mapField);
        }
    }


    private void setUiEnabled(boolean active) {

        // taskMapFragmentRef is set in initView, so enabling or disabling requires initView to
        // have run first; the lock then covers the map when editing is denied and is removed when
        // it is allowed.
        TaskMapFragment taskMapFragment = taskMapFragmentRef.get();
        if (taskMapFragment != null) {
            taskMapFragment.setMapEnabled(active);
            View lock = taskMapFragment.getLock();
            lock.setVisibility(active ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void updateState(IFieldsManager list, UpdateClause updateClause) {
        // INIT_DATA and MAP_POINT are handled the same way, by redrawing the point.
        if(updateClause==UpdateClause.INIT_DATA){
             TaskMapFragment taskMapFragment = taskMapFragmentRef.get();
             if (taskMapFragment != null ) {

                 setPoint();

             }
        }

        if(updateClause==UpdateClause.MAP_POINT){
            TaskMapFragment taskMapFragment = taskMapFragmentRef.get();
            if (taskMapFragment != null ) {

                setPoint();
            }
        }


    }

    private void setPoint() {
        TaskMapFragment taskMapFragment = taskMapFragmentRef.get();
         if(taskMapFragment!=null){
             if(task.getPoint()!=null && task.getPoint().exist()) {
                 Location location = new Location("");
                 location.setLongitude(task.getPoint().getLatLng().longitude);
                 location.setLatitude(task.getPoint().getLatLng().latitude);
                 taskMapFragment.setPosition(location);

             }
             else{
                 // Without a usable point, the map shows the account's default bounds and drops
                 // any marker left from before.
                 taskMapFragment.setBoundsPosition(AppAccount.get().getDefaultPosition());
                 taskMapFragment.removeMarker();
             }
         }

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    @Override
    public boolean haveHeader() {
        return false;
    }

    /**
     * Forwards to the fragment if the weak reference still holds it; otherwise it does nothing.
     */
    public void stopLocationManager() {
        TaskMapFragment taskMapFragment = taskMapFragmentRef.get();
        if(taskMapFragment!=null){
            taskMapFragment.stopLocationManager();
        }
    }
}
