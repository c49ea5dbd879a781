/*
 * Binds the object-field editor layout so that the widget used to edit a value follows the field
 * type and whether the device supports RFID. setIsDeviceSupportRfid and setFieldType store their
 * value, set a dirty bit and request a rebind; setViewModel only stores its model. executeBindings
 * takes and clears the dirty mask under the object lock, derives visibility flags from the two
 * stored values, and passes each view and its flag to goneUnless. Extra bits added to the local
 * mask record which branch each derived condition took, so later steps can test them.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.editobjectfield.EditObjectFieldFragment;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class FragmentEditLayerObjectFieldBindingImpl extends FragmentEditLayerObjectFieldBinding {

    /**
     * No included layouts, so mapBindings has nothing to attach from other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each listed view id to its slot in the bindings array; these views are found by id,
        // and the ids run from slot 7 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.begin_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.top_guideline, 9);
        sViewsWithIds.put(R.id.vertical_half_guideline, 10);
        sViewsWithIds.put(R.id.value_edit_text, 11);
        sViewsWithIds.put(R.id.date_time_date_button, 12);
        sViewsWithIds.put(R.id.editor_view, 13);
        sViewsWithIds.put(R.id.toolbar_line, 14);
        sViewsWithIds.put(R.id.toolbar_scrollview, 15);
        sViewsWithIds.put(R.id.editor_toolbar, 16);
        sViewsWithIds.put(R.id.format_align_right, 17);
        sViewsWithIds.put(R.id.insert_table, 18);
        sViewsWithIds.put(R.id.insert_link, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    /**
     * Pending-work bit mask, read and written only inside synchronized(this); it starts with every
     * bit set, and the constructor's invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditLayerObjectFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indices 0 through 19, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentEditLayerObjectFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false; each cast takes the view from the slot whose index
        // it names.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.Button) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.jkcarino.rtexteditorview.RTextEditorToolbar) bindings[16]
                , (com.jkcarino.rtexteditorview.RTextEditorView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (com.jkcarino.rtexteditorview.RTextEditorButton) bindings[17]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.jkcarino.rtexteditorview.RTextEditorButton) bindings[19]
                , (com.jkcarino.rtexteditorview.RTextEditorButton) bindings[18]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.view.View) bindings[14]
                , (android.widget.HorizontalScrollView) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                );
        // Clears the tags on the views that executeBindings updates, including the root and the
        // Group in slot 3.
        this.dropdownLayout.setTag(null);
        this.editTextContainer.setTag(null);
        this.htmlEditor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.startScanningButton.setTag(null);
        this.timeButton.setTag(null);
        setRootTag(root);
        // Called last so that the first pass, run after every view field is assigned, evaluates
        // every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 is part of both masks tested in executeBindings (0xb
            // and 0xa), so a full pass recomputes every flag.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending; the branch bits are only set in executeBindings'
            // local copy, never here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one the matching setter passes to notifyPropertyChanged; any other
        // id returns false and leaves this binding unchanged.
        if (41 == variableId) {
            setIsDeviceSupportRfid((java.lang.Boolean) variable);
        } else if (22 == variableId) {
            setFieldType((ru.gs.sscclient.ui.datatableobjectdetails.editfields.editobjectfield.EditObjectFieldFragment.UiFieldType) variable);
        } else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDeviceSupportRfid(@Nullable java.lang.Boolean IsDeviceSupportRfid) {
        this.mIsDeviceSupportRfid = IsDeviceSupportRfid;
        synchronized (this) {
            // Bit 0x1 only reaches the 0xb tests, so a change here alone refreshes just the scan
            // button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setFieldType(@Nullable ru.gs.sscclient.ui.datatableobjectdetails.editfields.editobjectfield.EditObjectFieldFragment.UiFieldType FieldType) {
        this.mFieldType = FieldType;
        synchronized (this) {
            // Bit 0x2 is in both the 0xa and 0xb masks, so a type change refreshes every view this
            // binding controls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there are no change events to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear together under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDeviceSupportRfid = mIsDeviceSupportRfid;
        EditObjectFieldFragment.UiFieldType fieldType = mFieldType;
        // 0x1: isDeviceSupportRfid, 0x2: fieldType, 0x8: invalidate all;
        // higher bits record which branch of each intermediate condition was taken
        boolean supportsRfid = false;
        if ((dirtyFlags & 0xbL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset support flag counts as no
            // RFID support.
            supportsRfid = ViewDataBinding.safeUnbox(isDeviceSupportRfid);
            if (supportsRfid) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        boolean isDropDown = false;
        boolean isHtml = false;
        boolean isInputText = false;
        boolean isDateTime = false;
        // All four flags compare by identity with enum constants; a null fieldType makes each one
        // false.
        if ((dirtyFlags & 0xaL) != 0) {
            isDropDown = fieldType == EditObjectFieldFragment.UiFieldType.DROP_DOWN_ITEM;
            isHtml = fieldType == EditObjectFieldFragment.UiFieldType.HTML;
            isInputText = fieldType == EditObjectFieldFragment.UiFieldType.INPUT_TEXT;
            isDateTime = fieldType == EditObjectFieldFragment.UiFieldType.DATE_TIME;
            dirtyFlags |= isInputText ? 0x200L : 0x100L;
            dirtyFlags |= isDateTime ? 0x2000L : 0x1000L;
        }
        boolean isRfid = false;
        // starts as "field is a date", later widened to include date-time
        boolean showDateGroup = false;
        if ((dirtyFlags & 0x1120L) != 0) {
            // Example: RFID type with support true sets 0x20, so isRfid is true; with support
            // false it stays false here.
            isRfid = (dirtyFlags & 0x20L) != 0 && fieldType == EditObjectFieldFragment.UiFieldType.RFID;
            // DATE is only tested when the type is not INPUT_TEXT or not DATE_TIME (bit 0x1100),
            // since either of those already rules it out.
            showDateGroup = (dirtyFlags & 0x1100L) != 0 && fieldType == EditObjectFieldFragment.UiFieldType.DATE;
        }
        // Example: fieldType RFID and isDeviceSupportRfid true give true; a null or false support
        // flag gives false.
        boolean showScanButton = (dirtyFlags & 0xbL) != 0 && supportsRfid && isRfid;
        boolean isTextOrDate = false;
        if ((dirtyFlags & 0xaL) != 0) {
            // Computed before the widening below, so isTextOrDate means INPUT_TEXT or DATE, while
            // showDateGroup then also covers DATE_TIME.
            isTextOrDate = isInputText || showDateGroup;
            if (isDateTime) {
                showDateGroup = true;
            }
            dirtyFlags |= isTextOrDate ? 0x8000L : 0x4000L;
        } else {
            // Only reached when neither 0x2 nor 0x8 is set; the group's visibility is then not
            // reapplied.
            showDateGroup = false;
        }
        boolean hasTypedValue = false;
        if ((dirtyFlags & 0xaL) != 0) {
            // True for INPUT_TEXT, DATE and DATE_TIME.
            hasTypedValue = isTextOrDate || isDateTime;
            if (hasTypedValue) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // BOOLEAN is only checked when hasTypedValue was false (bit 0x40); example: BOOLEAN gives
        // false, then true, and sets 0x400 below; DATE gives true through hasTypedValue and sets
        // 0x800.
        boolean showValueField = (dirtyFlags & 0x40L) != 0 && fieldType == EditObjectFieldFragment.UiFieldType.BOOLEAN;
        if ((dirtyFlags & 0xaL) != 0) {
            if (hasTypedValue) {
                showValueField = true;
            }
            if (showValueField) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            showValueField = false;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Recomputed without the support condition, so an RFID field keeps its edit text even
            // when the device cannot scan; example: RFID with support false gives showScanButton
            // false and isRfid true.
            isRfid = fieldType == EditObjectFieldFragment.UiFieldType.RFID;
        }
        // The edit text container ends up shown for INPUT_TEXT, DATE, DATE_TIME, BOOLEAN and RFID.
        boolean showEditText = (dirtyFlags & 0xaL) != 0 && (showValueField || isRfid);
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdaptersKt.goneUnless(this.dropdownLayout, isDropDown);
            ViewBindingAdaptersKt.goneUnless(this.editTextContainer, showEditText);
            ViewBindingAdaptersKt.goneUnless(this.htmlEditor, isHtml);
            ViewBindingAdaptersKt.goneUnless(this.mboundView3, showDateGroup);
            // DATE shows the date group with the time button disabled; only DATE_TIME enables it.
            this.timeButton.setEnabled(isDateTime);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on 0x1 alone as well, so a support change refreshes the scan button without
            // touching the other views.
            ViewBindingAdaptersKt.goneUnless(this.startScanningButton, showScanButton);
        }
    }
}
