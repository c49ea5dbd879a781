/*
 * Builds and drives the list of task form fields for one activity. initFields fills iFields
 * according to the account and whether the task is new. notifyHasUpdate(INIT_VIEW) then inflates
 * each field into viewContainer; later update clauses push updateState to every field and reapply
 * capability locks through CapabilitiesManager. Activity results and saved state are passed to
 * fields in list order, and getChanges collects ModifiedField entries, optionally rolling back
 * edits made on locked fields. A single lock click listener shared with all fields explains why a
 * field cannot be edited.
 */
package ru.gs.sscclient.activities.task.fieldblocks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannedString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.RequirePermission;
import ru.gs.sscclient.activities.task.capabilities.CapabilitiesManager;
import ru.gs.sscclient.activities.task.data.CustomFieldValue;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock;
import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldsDecorator;
import ru.gs.sscclient.activities.task.fieldblocks.fields.AssignedDepField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.AssignedUserField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.CategoryField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.ConfirmField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.CreatorInfoField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.DeadlineField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.DepartmentField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.GalleryField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.LeftTimeField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.MapField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.RatingField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.StatusField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.TextField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.TitleField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.TypeField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.contracts.ContractField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.NewsTypeField;
import ru.gs.sscclient.activities.task.fieldblocks.fields.serviceobjects.ServiceObjectField;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.RetryHandler;
import ru.gs.sscclient.utils.logs.FileLog;

public class FieldsManager implements IFieldsManager, IObservableFieldManager, RequirePermission {
    /**
     * Counter starting at 1000, shared through getRequestCodeCounter. The same AtomicInteger
     * instance is returned each time, so every caller draws from one sequence.
     */
    private final AtomicInteger fieldsCounter;
    private final AppCompatActivity activity;
    private final EditableTask task;
    private final ViewGroup viewContainer;
    private final CompositeDisposable compositeDisposable;
    private final CapabilitiesManager capabilitiesManager;

    /**
     * Only stores collaborators; no fields exist until initFields is called, and no views until
     * notifyHasUpdate(INIT_VIEW).
     */
    public FieldsManager(
            CompositeDisposable compositeDisposable, AppCompatActivity activity, ViewGroup viewContainer, EditableTask task, CapabilitiesManager capabilitiesManager) {
        this.fieldsCounter = new AtomicInteger(1000);
        this.activity = activity;
        this.task = task;
        this.viewContainer = viewContainer;
        this.compositeDisposable = compositeDisposable;
        this.capabilitiesManager = capabilitiesManager;
    }

    public AtomicInteger getRequestCodeCounter() {
        return fieldsCounter;
    }

    boolean firstSetted;

    /**
     * Synchronized list. initFields, getChanges, getGalleryField and getCommentsField hold its
     * lock for their whole pass, so a rebuild cannot interleave with those scans.
     */
    final List<IField> iFields = Collections.synchronizedList(new LinkedList<IField>());

    /**
     * Rebuilds the field list; the order added is the order views are laid out and events
     * delivered. create is true for a new task: ConfirmField, StatusField, CommentsField and RatingField are
     * added only when it is false, and DepartmentField only when it is true for god or cluster
     * admin accounts.
     */
    public void initFields(boolean create) {
        synchronized (iFields) {
            AppAccount appAccount = AppAccount.get();
            // Clearing first makes repeated calls rebuild the list instead of appending a second
            // set of fields.
            if (!iFields.isEmpty()) {
                this.iFields.clear();
            }
            boolean mapEnable = appAccount.isMapEnable();

            // Ghost accounts get only title, text, gallery, an optional map and creator info. The
            // create flag has no effect on this branch.
            if (appAccount.isGhost()){
                iFields.add(new TitleField(this, task));
                iFields.add(new TextField(this, task));
                iFields.add(new GalleryField(this, compositeDisposable, task));
                if (mapEnable){
                    iFields.add(new MapField(task));
                }
                iFields.add(new CreatorInfoField(task));
            } else {
                iFields.add(new LeftTimeField(task));
                iFields.add(new TitleField(this, task));
                iFields.add(new TextField(this, task));
                iFields.add(new GalleryField(this, compositeDisposable, task));
                iFields.add(new CreatorInfoField(task));
                if (create && (appAccount.isGod() || appAccount.isAdminOfCluster())) {
                    iFields.add(new DepartmentField(this, task));
                }
                // The deadline field needs a known server version. A null version skips it.
                if (appAccount.getCerebellumServerVersion() != null) {
                    iFields.add(new DeadlineField(this, task));
                }
                iFields.add(new NewsTypeField(this, this, task));
                iFields.add(new ServiceObjectField(this, this, task));
                // Contract field requires a server version above 0.37.0 and an account that is
                // neither user nor client.
                if (SscRestServer.versionAbove(appAccount.getCerebellumServerVersion(), "0.37.0")){
                    if (!appAccount.isUser() && !appAccount.isClient()){
                        iFields.add(new ContractField(this, this, task));
                    }
                }

                iFields.add(new CategoryField(this, task));
                iFields.add(new AssignedDepField(this, task));
                iFields.add(new AssignedUserField(this, task));
                if (!create) {
                    iFields.add(new ConfirmField(this, task));
                    iFields.add(new StatusField(this, task));
                    iFields.add(new CommentsField(this, task));
                    iFields.add(new RatingField(task));
                }
                if (mapEnable){
                    iFields.add(new MapField(task));
                }
                // Custom fields are added last, so their views follow the map and every other
                // standard field.
                iFields.add(new CustomFieldsDecorator(activity, task));
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The loop runs through RetryHandler, with isFieldsInitialized as its condition. That flag
        // is only set by notifyHasUpdate(INIT_VIEW), so results that arrive before views are built
        // depend on how RetryHandler treats a false condition.
        RetryHandler.INSTANCE.executeWithRetry(() -> {
            FileLog.i("FieldsManager #onActivityResult");
            for (IField iField : iFields) {
                FileLog.i("iFields: " + iField.toString() + " onActivityResult: requestCode - " + requestCode +" resultCode - " + resultCode +" data - " + data);
                iField.onActivityResult(requestCode, resultCode, data);
            }
            return Unit.INSTANCE;
        }, () -> isFieldsInitialized);
    }


    /**
     * Saving is not wrapped in the retry helper. An exception from one field is logged and ends
     * the loop, so fields after it do not save their state.
     */
    public void onSaveInstanceState(Bundle outState) {
        try {
            FileLog.i("FieldsManager: #onSaveInstanceState");
            for (IField field : iFields) {
                field.onSaveInstanceState(outState);
            }
        } catch (Exception e) {
            FileLog.e("Fields Manager: onSaveInstanceState", e);
            e.printStackTrace();
        }
    }

    /**
     * The catch only sees exceptions thrown synchronously from executeWithRetry. The condition is
     * the same as for activity results.
     */
    public void onRestoreInstanceState(Bundle b) {
        try {
            FileLog.i("FieldsManager #onRestoreInstanceState");
            RetryHandler.INSTANCE.executeWithRetry(() -> {
                for (IField field : iFields) {
                    field.onRestoreInstanceState(b);
                }
                return Unit.INSTANCE;
            }, () -> isFieldsInitialized);
        } catch (Exception e) {
            FileLog.e("Fields Manager: onRestoreInstanceState", e);
            e.printStackTrace();
        }
    }

    /**
     * Its only assignment sets it to true after views are inflated. Rebuilding the list with
     * initFields leaves it true.
     */
    private boolean isFieldsInitialized;

    /**
     * INIT_VIEW clears the three known sub-containers and has each field inflate itself into
     * viewContainer. Any other clause calls updateState on every field, then reapplies
     * capability-based enabling, so locks reflect the new task data.
     */
    public  void notifyHasUpdate(UpdateClause updateClause){
        try {
            if (updateClause == UpdateClause.INIT_VIEW) {
                // Each container is looked up separately and may be absent from the layout, hence
                // the null checks before clearing.
                ViewGroup editContainerLayout = viewContainer.findViewById(R.id.ll_edit_container);
                ViewGroup detailedContainer = viewContainer.findViewById(R.id.ll_status_container);
                ViewGroup fieldsContainer = viewContainer.findViewById(R.id.dynamical_fields);

                if (editContainerLayout != null) {
                    editContainerLayout.removeAllViews();
                }

                if (detailedContainer != null) {
                    detailedContainer.removeAllViews();
                }

                if (fieldsContainer != null) {
                    fieldsContainer.removeAllViews();
                }

                for (IField iField : iFields) {
                    iField.initView(activity, viewContainer, onLockClickListener);
                }
                isFieldsInitialized = true;
            } else {
                for (IField iField : iFields) {
                    iField.updateState(this, updateClause);
                }
                setCorrectUIState();
            }
        } catch (Exception e) {
            // Any failure, whether while building views or updating state, is shown to the user in
            // an error dialog instead of propagating to the caller.
            if (activity != null) {
                ErrorDialog.show(activity, activity.getString(R.string.fatal_error), e.toString(), e, null);
            }
        }
    }

    /**
     * Delegates each field to CapabilitiesManager, which decides per field whether it is enabled
     * or locked.
     */
    public void setCorrectUIState(){
        for (IField field : iFields) {
            capabilitiesManager.setCorrectUIState(field);
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public ViewGroup getViewContainer() {
        return viewContainer;
    }

    @Override
    public EditableTask getTask() {
        return task;
    }

    public CapabilitiesManager getCapabilityManager() {
        return capabilitiesManager;
    }

    @Override
    public View.OnClickListener getOnLockClickListener() {
        return onLockClickListener;
    }

    /**
     * Reads back the name and capability tags that FieldBlock.initView put on the lock. Only
     * ImageButton views are handled. For a field named Title, the dialog title is "\"Title\""
     * followed by the localized not-editable text, and the body comes from getLockMessage.
     */
    View.OnClickListener onLockClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View s) {
            if (s instanceof ImageButton) {
                ImageButton lock = (ImageButton) s;
                String fieldName = lock.getTag(R.string.tag_field_name).toString();
                String capabilities = lock.getTag(R.string.tag_field_capabilities).toString();
                SpannedString lockMessage = capabilitiesManager.getLockMessage(capabilities);
                showMessage(activity, String.format("\"%s\"" + activity.getString(R.string.field_not_editable), fieldName), lockMessage);
            }
        }

        // Cancelable dialog with a single OK button that has no action beyond closing it.
        private void showMessage(Context ctx, String title, SpannedString message) {
            AlertDialog.Builder builder = new MaterialAlertDialogBuilder(ctx);

            builder.setTitle(title)
                    .setMessage(message);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.alert_ok, null);
            AlertDialog dialog = builder.create();

            dialog.show();
        }
    };

    /**
     * @param checkDisabledViews true чтобы проверить на блокированность
     */
    public List<ModifiedField> getChanges(boolean checkDisabledViews) {
        // The whole collection runs under the list lock, so the field set cannot change mid-scan.
        synchronized (iFields) {
            List<ModifiedField> modifiedFields = new LinkedList<>();
            boolean disabledViewWasChanged = false;
            for (IField c : iFields) {
                if (checkDisabledViews){
                    // When checking, a disabled field that holds a changed value sets the flag and
                    // gets the value reset to the original. It then adds nothing to the result.
                    // Example: a disabled StatusField with a new assign status is reset and
                    // skipped. An enabled one, or a disabled one without a change, falls through
                    // to putChanges.
                    if (c instanceof TypeField && !((TypeField)c).isEnabled() && (task.getChanged() != null && task.getChanged().getType() != null)){
                        FileLog.i("T TypeField has changes but view is disabled");
                        disabledViewWasChanged = true;
                        if (task.getOriginal() != null){
                            task.setType(task.getOriginal().getType());
                        }
                    } else if (c instanceof NewsTypeField && !((NewsTypeField)c).isEnabled() && (task.getChanged() != null && task.getChanged().getType() != null)){
                        FileLog.i("T TypeField has changes but view is disabled");
                        disabledViewWasChanged = true;
                        if (task.getOriginal() != null) {
                            task.setType(task.getOriginal().getType());
                        }
                    } else if (c instanceof ServiceObjectField && !((ServiceObjectField)c).isEnabled() && task.getChanged() != null && task.getChanged().getServiceObjectId() != null && task.getChanged().getServiceObjectLayerId() != null){
                        FileLog.i("T TypeField has changes but view is disabled");
                        disabledViewWasChanged = true;
                        if (task.getOriginal() != null){
                            task.setServiceObjectId(task.getOriginal().getServiceObjectId());
                            task.setServiceObjectLayerId(task.getOriginal().getServiceObjectLayerId());
                        }
                    } else if (c instanceof StatusField && !((StatusField)c).isEnabled() && task.getChanged() != null && task.getChanged().getAssignStatus() != null) {
                        FileLog.i("T StatusField has changes but view is disabled");
                        disabledViewWasChanged = true;
                        if (task.getOriginal() != null){
                            task.setAssignStatus(task.getOriginal().getAssignStatus());
                        }
                    } else if (c instanceof CategoryField && !((CategoryField)c).isEnabled() && task.getChanged() != null && task.getChanged().getCategory() != null){
                        FileLog.i("T Category has changes but view is disabled");
                        disabledViewWasChanged = true;
                        if (task.getOriginal() != null){
                            task.setCategory(task.getOriginal().getCategory());
                        }
                    } else if (c instanceof CustomFieldsDecorator) {
                        if (!((CustomFieldsDecorator) c).isEnabled()){
                            HashMap<String, CustomFieldValue> changedMapNew = task.getCustomFields();
                            // With no original task, an empty map stands in, so each block
                            // compares its changed value against null. If the original exists but
                            // has no custom fields, the comparison is skipped.
                            HashMap<String, CustomFieldValue> originalNew = task.getOriginal() != null ? task.getOriginal().getCustomFields() : new HashMap<>();
                            if (originalNew != null) {
                                Iterable<CustomFieldBlock> customFieldBlocks = ((CustomFieldsDecorator) c).getCustomBlocksContainer();
                                for (CustomFieldBlock block : customFieldBlocks) {
                                    String needTranslit = block.getMeta().getTranslit();
                                    CustomFieldValue value = originalNew.get(needTranslit);
                                    CustomFieldValue valueNew = changedMapNew.get(needTranslit);
                                    if (!CustomFieldsDecorator.customValuesEquals(value,valueNew)) {
                                        FileLog.i("T CustomFieldsDecorator has changes but view is disabled");
                                        disabledViewWasChanged = true;
                                    }
                                }
                            }
                        } else {
                            c.putChanges(modifiedFields, activity.getResources());
                        }
                    } else {
                        c.putChanges(modifiedFields, activity.getResources());
                    }
                } else {
                    c.putChanges(modifiedFields, activity.getResources());
                }
            }
            // The flag is pushed to sTaskBugFixManager only on checking calls, and each such call
            // overwrites the previous result.
            if (checkDisabledViews) {
                MyApp.sTaskBugFixManager.setDisabledViewWasChanged(disabledViewWasChanged);
            }
            return modifiedFields;
        }
    }

    /**
     * Builds the full change list just to test emptiness. With checkDisabledViews true it also
     * resets locked fields and updates the flag as a side effect.
     */
    public boolean changesExist(boolean checkDisabledViews) {
        return !getChanges(checkDisabledViews).isEmpty();
    }

    /**
     * initFields adds a GalleryField on both of its branches, so the lookup finds one once fields
     * have been built; before that it returns null.
     */
    @Override
    public void onCameraPermissionGranted() {
        getGalleryField().onCameraPermissionGranted();
    }

    /**
     * Returns the first gallery field in list order, or null when the list holds none.
     */
    public GalleryField getGalleryField() {
        synchronized (iFields) {
            for (IField field : iFields) {
                if (field instanceof GalleryField) {
                    return (GalleryField) field;
                }
            }
            return null;
        }
    }

    /**
     * CommentsField is only added for existing tasks on non-ghost accounts, so this returns null
     * for new tasks and ghost accounts.
     */
    public CommentsField getCommentsField() {
        synchronized (iFields) {
            for (IField field : iFields) {
                if (field instanceof CommentsField) {
                    return (CommentsField) field;
                }
            }
            return null;
        }
    }

    /**
     * Relies on the same gallery lookup as the camera callback, so it needs initFields to have
     * run.
     */
    @Override
    public void onReadExternalStoragePermissionGranted(int requestCode, String path) {
        getGalleryField().onReadExternalStoragePermissionGranted(requestCode, path);
    }

    public void stopLocationManager() {
    }


}
