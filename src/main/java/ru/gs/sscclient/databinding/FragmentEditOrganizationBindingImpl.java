/*
 * Binds the organization edit layout to an EditOrganizationViewModel: its isDetailsVisible
 * LiveData drives four detail input layouts and the details button, and its mode decides whether
 * the button is shown at all. Dirty bit 0x1 marks a LiveData change, 0x2 a new view model and 0x4
 * a full refresh. setViewModel and the LiveData callback set bits; executeBindings takes and
 * clears them under the lock, re-registers the LiveData observer in slot 0 and reapplies the
 * affected views. A LiveData change alone does not re-read the mode.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class FragmentEditOrganizationBindingImpl extends FragmentEditOrganizationBinding {

    /**
     * No included layouts for mapBindings to attach.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no expressions, in slots 6 to 13; slots 0 to 5 hold the root and the
        // bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_organization_toolbar, 6);
        sViewsWithIds.put(R.id.mode_title_text_view, 7);
        sViewsWithIds.put(R.id.name_text_input_layout, 8);
        sViewsWithIds.put(R.id.name_text_input_edit_text, 9);
        sViewsWithIds.put(R.id.max_users_input_layout_edit_text, 10);
        sViewsWithIds.put(R.id.phone_text_input_edit_text, 11);
        sViewsWithIds.put(R.id.email_text_input_edit_text, 12);
        sViewsWithIds.put(R.id.address_text_input_edit_text, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentEditOrganizationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentEditOrganizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the isDetailsVisible LiveData.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                );
        // Clears the tags on the views executeBindings updates.
        this.addressTextInputLayout.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.maxUsersInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneTextInputLayout.setTag(null);
        this.showDetailsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks tested in executeBindings (0x7 and 0x6), so a full pass
            // re-reads the LiveData and the mode.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves this binding unchanged.
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.editorganization.EditOrganizationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.editorganization.EditOrganizationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read both the LiveData and the mode from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other slot returns false.
            case 0 :
                return onChangeViewModelIsDetailsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDetailsVisible, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; other ids leave the mask unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass count toward
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDetailsVisible = null;
        java.lang.Boolean viewModelIsDetailsVisibleGetValue = null;
        // viewModel.mode == CREATE
        boolean viewModelModeCREATE = false;
        // viewModel.mode
        ru.gs.sscclient.ui.editorganization.EditOrganizationViewModel.Mode viewModelMode = null;
        ru.gs.sscclient.ui.editorganization.EditOrganizationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData stays null.
                if (viewModel != null) {
                    // read viewModel.isDetailsVisible
                    viewModelIsDetailsVisible = viewModel.isDetailsVisible();
                }
                // Replaces the observer in slot 0 with one on the current LiveData, or removes it
                // when null, so later value changes arrive through onFieldChange.
                updateLiveDataRegistration(0, viewModelIsDetailsVisible);


                // A null LiveData leaves the value null, which safeUnbox below turns into false.
                if (viewModelIsDetailsVisible != null) {
                    // read viewModel.isDetailsVisible.getValue()
                    viewModelIsDetailsVisibleGetValue = viewModelIsDetailsVisible.getValue();
                }
        }
        // The mode is read only for a new model or full refresh; it is not observed, so a mode
        // change alone is not picked up.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.mode
                viewModelMode = viewModel.getMode();
            }


                // read viewModel.mode == CREATE
                viewModelModeCREATE = (viewModelMode) == (ru.gs.sscclient.ui.editorganization.EditOrganizationViewModel.Mode.CREATE);
        }

        // Example: a null value or a null view model gives false for all four detail layouts and
        // for the button's isDetailsVisible call.
        if ((dirtyFlags & 0x7L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.addressTextInputLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailsVisibleGetValue));
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.emailTextInputLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailsVisibleGetValue));
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.maxUsersInputLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailsVisibleGetValue));
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.phoneTextInputLayout, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailsVisibleGetValue));
            ru.gs.sscclient.ui.editaccount.EditAccountBindingAdaptersKt.isDetailsVisible(this.showDetailsButton, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailsVisibleGetValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: mode CREATE gives true; any other mode, or a null view model, gives false.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.showDetailsButton, viewModelModeCREATE);
        }
    }
}
