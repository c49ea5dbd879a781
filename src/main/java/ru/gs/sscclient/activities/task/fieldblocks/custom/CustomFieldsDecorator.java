/*
 * Manages every custom field of an editable task as one field of the task screen. On a type change
 * or reinit it rebuilds the blocks for the task's news type, lays them out by group through
 * ViewBuilder, and seeds their values. It then fans lifecycle, state and permission calls out to
 * each block. Block edits are written back to the task's custom-field map on a background queue,
 * and putChanges reports the fields that differ from the original task. initView must run before
 * updateState, setUiState* or getFieldName, because it sets viewBuilder and context.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import org.json.JSONException;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.CustomFieldValue;
import ru.gs.sscclient.activities.task.data.CustomFieldsValueMap;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.db.DB;
import ru.gs.sscclient.jext.multi.NewsType;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.RetryHandler;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class CustomFieldsDecorator implements IField, ICustomFieldsDecorator {
    EditableTask task;
    CustomBlocksContainer customBlocksContainer;
    ViewBuilder viewBuilder;
    Context context;
    boolean isEnabled;

    /**
     * The context argument only goes to the container. this.context stays null until initView.
     */
    public CustomFieldsDecorator(Context context, EditableTask task) {
        this.task = task;
        customBlocksContainer = new CustomBlocksContainer(context, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FileLog.i("onActivityResult " + requestCode);
        // Dispatch goes through RetryHandler, with the container's group-initialization check as
        // its readiness condition. Non-composite blocks that do not implement
        // RequestForResultField never receive results.
        RetryHandler.INSTANCE.executeWithRetry(() -> {
                    for (CustomFieldBlock block : customBlocksContainer) {
                        if (block.getMeta().isComposite()) {
                            block.onActivityResult(requestCode, resultCode, data); // композитные обрабатывают вне зависимо от кода
                        } else if (block instanceof RequestForResultField) {
                            if (((RequestForResultField) block).getRequestCode() == requestCode) {
                                block.onActivityResult(requestCode, resultCode, data);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }, () -> customBlocksContainer.isGroupsInitialized()
        );
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        for (CustomFieldBlock block : customBlocksContainer) {
            block.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        Timber.tag("CustomFieldsDecorator").i("onRestoreInstanceState");
        // Restore uses the same readiness check as onActivityResult, so restoring is tied to the
        // blocks having been built.
        RetryHandler.INSTANCE.executeWithRetry(() -> {
            for (CustomFieldBlock block : customBlocksContainer) {
                block.onRestoreInstanceState(savedInstanceState);
            }
            return Unit.INSTANCE;
        }, () -> customBlocksContainer.isGroupsInitialized());
    }

    @Override
    public View initView(final Context context, final ViewGroup parentView, final View.OnClickListener lockClickListener) {
        viewBuilder = new ViewBuilder(context.getResources().getColor(R.color.pair_to_new_activity_background));
        this.context = context;
        return null;
    }

    @Override
    public String getFieldName(Resources res) {
        // Uses the context saved by initView, not the Resources argument.
        return context.getString(R.string.additional_fields);
    }

    /**
     * Any failure, including a missing account, is wrapped in RuntimeException and rethrown, so
     * the caller never receives the checked JSONException.
     */
    @Override
    public void updateState(IFieldsManager fields, UpdateClause updateClause) {
        try {
            AppAccount account = AppAccount.get();
            if (account == null) throw new IllegalArgumentException("account is null");
            if (updateClause == UpdateClause.TYPE || updateClause == UpdateClause.REINIT_CUSTOM_FIELDS) {
                int newsTypeId = task.getType().getId();
                NewsType newsType = DB.NEWSTYPES.getNewsTypeById(account.get_Id(), newsTypeId);
                // The block list is rebuilt from the news-type record loaded from the database,
                // then the views are re-added. Defaults are written into the task map before
                // setInitialValues reads that map back, so a new task shows its defaults.
                customBlocksContainer.buildNewList(newsType);

                final LinearLayout llCommon = (LinearLayout) fields.getViewContainer().findViewById(R.id.dynamical_fields);
                viewBuilder.addViews(fields.getActivity(), llCommon, fields.getOnLockClickListener());

                if (fields.getCapabilityManager().isNew()) {
                    putDefaultValues();
                }
                setInitialValues();
            } else {
                // Clauses other than TYPE and REINIT_CUSTOM_FIELDS leave the block list as is and
                // are forwarded to every block.
                for (IField block : customBlocksContainer) {
                    block.updateState(fields, updateClause);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getRequiredCapabilities() {
        return "update_custom_fields";
    }

    @Override
    public void setUiStateAllowed(Set<String> caps) {
        // Only the group headers from the last addViews call are toggled. isEnabled also gates
        // putChanges and updateMapValue.
        viewBuilder.groupsHeaderEnable(true);
        for (IField block : customBlocksContainer) {
            block.setUiStateAllowed(caps);
        }
        isEnabled = true;
    }

    @Override
    public void setUiStateDenied(Set<String> caps) {
        viewBuilder.groupsHeaderEnable(false);
        for (IField block : customBlocksContainer) {
            block.setUiStateDenied(caps);
        }
        isEnabled = false;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public CustomBlocksContainer getCustomBlocksContainer() {
        return customBlocksContainer;
    }

    /**
     * Without an original task, an empty map is compared instead, so every field with a local
     * value is reported as changed. If the original exists but its map is null, nothing is
     * reported.
     */
    @Override
    public void putChanges(List<ModifiedField> modifiedFields, Resources res) {
        HashMap<String, CustomFieldValue> extraLocal = task.getCustomFields();
        HashMap<String, CustomFieldValue> extraEtalon;
        if (task.getOriginal() != null) {
            extraEtalon = task.getOriginal().getCustomFields();
        } else {
            extraEtalon = new HashMap<>();
        }
        if (extraEtalon == null) return;
        for (CustomFieldBlock block : customBlocksContainer) {
            String fieldName = block.getMeta().getTranslit();
            CustomFieldValue etalon = extraEtalon.get(fieldName);
            CustomFieldValue local = extraLocal.get(fieldName);
            if (customValuesEquals(etalon, local)) {
                continue;
            }
            // Changes are collected only while the fields are enabled, so a denied UI reports
            // none.
            if (isEnabled) {
                modifiedFields.add(new ModifiedField(block.getFieldName(), etalon, local));
            }
        }
    }

    /**
     * A missing entry counts as a null value. Both null gives true; "a" and "a" gives true. Etalon
     * null and local "x" passes the first test, but "x".equals(null) fails, so the result is
     * false.
     */
    public static boolean customValuesEquals(CustomFieldValue etalon, CustomFieldValue local) {
        String etalonValue = null;
        if (etalon != null) etalonValue = etalon.getValue();
        String localValue = null;
        if (local != null) localValue = local.getValue();
        if (etalonValue == null || etalonValue.equals(localValue))
            if (localValue == null || localValue.equals(etalonValue))
                return true;
        return false;
    }

    /**
     * listenerAttach runs after the initial value is applied, and it runs for every block whether
     * or not the map has a value for it.
     */
    public void setInitialValues() throws JSONException {
        CustomFieldsValueMap mapCustomFields = task.getCustomFields();
        for (CustomFieldBlock block : customBlocksContainer) {
            String translit = block.getMeta().getTranslit();
            if (mapCustomFields.containsKey(translit)) {
                block.setInitialValue(mapCustomFields.get(translit).getValue());
            }
            block.listenerAttach();
        }
    }

    /**
     * getDefaultValue returns null for an empty default, so that case reaches putDefaultValue as
     * null.
     */
    public void putDefaultValues() {
        for (CustomFieldBlock block : customBlocksContainer) {
            task.getCustomFields().putDefaultValue(block.getMeta().getTranslit(), block.getMeta().getFieldId(), block.getMeta().getDefaultValue());
        }
    }

    /**
     * Edits are dropped while the fields are disabled. getCurrentValue is called inside the posted
     * runnable, so the value stored is the block's value when the queue runs it, not when the edit
     * happened.
     */
    @Override
    public void updateMapValue(final CustomFieldBlock customBlocks) {
        if (isEnabled())
            ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                updateMapValue(customBlocks.getMeta().getTranslit(), customBlocks.getMeta().getFieldId(), customBlocks.getCurrentValue());
            });

    }

    public void updateMapValue(String fName, int fieldId, String value) {
        task.updateCustomFields(fName, fieldId, value);
    }

    @Override
    public boolean haveHeader() {
        return false;
    }

    /**
     * Lays out the container's groups and remembers their header views so their enabled state can
     * be toggled later.
     */
    public class ViewBuilder {
        List<View> groupsHeaderList = new LinkedList<>();

        int secondBgColor;

        public ViewBuilder(int secondBgColor) {
            this.secondBgColor = secondBgColor;
        }

        /**
         * Existing views and remembered headers are cleared first, so calling this again on a
         * reinit does not duplicate fields. Groups are counted from 1, so the 2nd, 4th and later
         * even groups get secondBgColor and the odd ones keep the layout's own background.
         */
        private void addViews(Context context, LinearLayout llCommon, View.OnClickListener listener) {
            LayoutInflater inflater = LayoutInflater.from(context);
            groupsHeaderList.clear();
            llCommon.removeAllViews();
            int groupcount = 0;
            for (FieldGroup group : customBlocksContainer.getGroups()) {
                groupcount++;
                LinearLayout llContainer = getLLContainer(context, inflater);
                if (groupcount % 2 == 0) {
                    llContainer.setBackgroundColor(secondBgColor);
                }
                llCommon.addView(llContainer);
                if (group.haveHeader()) {
                    View v = group.createHeaderView(context, inflater);
                    groupsHeaderList.add(v);
                    llContainer.addView(v);
                }
                for (CustomFieldBlock block : group) {
                    block.initView(context, llContainer, listener);
                }
            }
        }

        private LinearLayout getLLContainer(Context context, LayoutInflater inflater) {
            // Inflated with no parent, and added to llCommon by the caller.
            return (LinearLayout) inflater.inflate(R.layout.fields_container, null);
        }

        public void groupsHeaderEnable(boolean enable) {
            for (View view : groupsHeaderList) {
                view.setEnabled(enable);
            }
        }
    }
}
