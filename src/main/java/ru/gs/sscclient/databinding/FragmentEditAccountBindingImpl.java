/*
 * Binds the edit-account screen's views to four variables (role, tags, account and view model) and
 * to two LiveData values read from the view model. It also sends five view events back to the view
 * model. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * a snapshot of those bits, clears them, reads only the values whose bits are set, and passes the
 * results to views through binding adapters. LiveData changes arrive through onFieldChange, which
 * sets bit 0x1 or 0x2. The listener objects are created once in the constructor and attached only
 * on the full-invalidation pass (bit 0x40).
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

/**
 * The class implements both listener interfaces so that each listener object it creates passes
 * events back here with its own source id (1 to 5), where one switch picks the view-model call.
 */
public class FragmentEditAccountBindingImpl extends FragmentEditAccountBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener, ru.gs.sscclient.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Stays null because the layout declares no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; these are slots 19 through 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_account_toolbar, 19);
        sViewsWithIds.put(R.id.mode_title_text_view, 20);
        sViewsWithIds.put(R.id.avatar_layout, 21);
        sViewsWithIds.put(R.id.avatar_image_view_container, 22);
        sViewsWithIds.put(R.id.name_text_input_layout, 23);
        sViewsWithIds.put(R.id.name_text_input_edit_text, 24);
        sViewsWithIds.put(R.id.login_text_input_edit_text, 25);
        sViewsWithIds.put(R.id.password_text_input_edit_text, 26);
        sViewsWithIds.put(R.id.phone_text_input_edit_text, 27);
        sViewsWithIds.put(R.id.email_text_input_edit_text, 28);
        sViewsWithIds.put(R.id.additional_orgs_recycler_view, 29);
        sViewsWithIds.put(R.id.block_account_button, 30);
        sViewsWithIds.put(R.id.delete_account_button, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each listener field is final, is built once in the constructor, and is attached to its view
     * only when executeBindings sees the invalidate-all bit.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    /**
     * 32 is the size of the bindings array that mapBindings fills, covering slots 0 through 31
     * that the private constructor reads.
     */
    public FragmentEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData slots (0 and 1)
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            );
        // Clears the tag that mapBindings used to find each view, leaving the view's tag free for
        // other use.
        this.addAdditionalDepBtn.setTag(null);
        this.addTagBtn.setTag(null);
        this.adminLayout.setTag(null);
        this.avatarImageView.setTag(null);
        this.changePhoto.setTag(null);
        this.deletePhoto.setTag(null);
        this.depadminMainOrganizationDropdownLayout.setTag(null);
        this.emailTextInputLayout.setTag(null);
        this.loginTextInputLayout.setTag(null);
        this.mainOrganizationDropdownLayout.setTag(null);
        // Slot 0 is the root LinearLayout, which has no public field in the base class, so it is
        // kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monitoringSwitch.setTag(null);
        this.passwordTextInputLayout.setTag(null);
        this.phoneTextInputLayout.setTag(null);
        this.roleDropdownLayout.setTag(null);
        this.showDetailsButton.setTag(null);
        this.tagChipGroup.setTag(null);
        this.tagsLayout.setTag(null);
        this.userTypeDropdownLayout.setTag(null);
        // Stores this binding on the root view so later bind lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback19 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 4);
        mCallback16 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mCallback17 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback20 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 5);
        mCallback18 = new ru.gs.sscclient.generated.callback.OnCheckedChangeListener(this, 3);
        // Marks everything dirty so the first pass attaches listeners and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x40. Every mask
                // tested in executeBindings includes 0x40, so this one bit forces the whole
                // binding pass.
                mDirtyFlags = 0x40L;
        }
        // Only schedules a pass that runs executeBindings. Several calls before that pass are
        // merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids here match the ones each setter passes to notifyPropertyChanged: 69 role, 82
        // tags, 1 account, 104 view model.
        if (69 == variableId) {
            setRole((ru.gs.sscclient.mngrs.task.Roles) variable);
        }
        else if (82 == variableId) {
            setTags((List<ru.gs.sscclient.jext.multi.Tag>) variable);
        }
        else if (1 == variableId) {
            setAccount((ru.gs.sscclient.mymodels.AppAccount) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.editaccount.EditAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of the property, then request a rebind. Setting the bit before requesting
     * the rebind makes sure the next pass sees the change.
     */
    public void setRole(@Nullable ru.gs.sscclient.mngrs.task.Roles Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setTags(@Nullable List<ru.gs.sscclient.jext.multi.Tag> Tags) {
        this.mTags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    public void setAccount(@Nullable ru.gs.sscclient.mymodels.AppAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in every view-model-dependent mask (0x61, 0x60, 0x62, 0x64, 0x68, 0x71), so
     * a new view model refreshes the LiveData registrations, the mode check and the tag list.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.editaccount.EditAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isDetailsVisible and
        // 1 for changesForSave. Any other slot is ignored and returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDetailsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelChangesForSave((androidx.lifecycle.LiveData<android.os.Bundle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDetailsVisible, int fieldId) {
        // 0 is the id of the whole-object change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangesForSave(androidx.lifecycle.LiveData<android.os.Bundle> ViewModelChangesForSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits, which lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter that runs mid-pass cannot give
        // different views mixed values.
        ru.gs.sscclient.mngrs.task.Roles role = mRole;
        java.util.List<ru.gs.sscclient.jext.multi.Tag> tags = mTags;
        ru.gs.sscclient.mymodels.AppAccount account = mAccount;
        ru.gs.sscclient.ui.editaccount.EditAccountViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDetailsVisible = null;
        boolean accountIsAdminOfCluster = false;
        androidx.lifecycle.LiveData<android.os.Bundle> viewModelChangesForSave = null;
        ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel.Mode viewModelMode = null;
        boolean viewModelModeCreate = false;
        java.lang.Boolean viewModelIsDetailsVisibleGetValue = null;
        android.os.Bundle viewModelChangesForSaveGetValue = null;
        boolean accountIsDepadmin = false;
        boolean safeUnboxViewModelIsDetailsVisibleGetValue = false;
        boolean accountIsAdminOfClusterViewModelIsDetailsVisibleFalse = false;

        // 0x71 covers invalidate-all, view model, account and isDetailsVisible, the inputs of the
        // main-organization visibility computed below.
        if (((dirtyFlags & 0x71L) != 0)) {

                if (account != null) {
                    // read account.isAdminOfCluster
                    accountIsAdminOfCluster = account.isAdminOfCluster();
                }
                // An admin-of-cluster account adds bit 0x100, which forces the isDetailsVisible
                // read below even when only the account changed. Example: setAccount with an admin
                // account leaves dirty 0x10. The 0x6f block is skipped, the 0x100 block reads the
                // LiveData, and mainOrganizationDropdownLayout follows the details flag.
                if(accountIsAdminOfCluster) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // isDepadmin is read only when the account or invalidate-all bit is set, the same
                // mask (0x50) that guards its one use below.
                if ((dirtyFlags & 0x50L) != 0 && account != null) {
                    // read account.isDepadmin
                    accountIsDepadmin = account.isDepadmin();
                }
        }
        // 0x6f gathers every bit that depends on the view model or its LiveData values, so the
        // block is skipped when only the account changed.
        if (((dirtyFlags & 0x6fL) != 0)) {

            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.isDetailsVisible()
                        viewModelIsDetailsVisible = viewModel.isDetailsVisible();
                    }
                    // Registers slot 0 to observe this LiveData so later changes come back through
                    // onFieldChange. Passing null removes the previous registration when there is
                    // no view model.
                    updateLiveDataRegistration(0, viewModelIsDetailsVisible);


                    if (viewModelIsDetailsVisible != null) {
                        // read viewModel.isDetailsVisible().getValue()
                        viewModelIsDetailsVisibleGetValue = viewModelIsDetailsVisible.getValue();
                    }


                    // read safeUnbox(viewModel.isDetailsVisible().getValue())
                    safeUnboxViewModelIsDetailsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailsVisibleGetValue);
            }
            if (((dirtyFlags & 0x60L) != 0)) {

                    if (viewModel!= null) {
                        // read viewModel.getMode()
                        viewModelMode = viewModel.getMode();
                    }


                    // read (viewModel.getMode() == Mode.CREATE)
                    viewModelModeCreate = (viewModelMode) == (ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel.Mode.CREATE);
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getChangesForSave()
                        viewModelChangesForSave = viewModel.getChangesForSave();
                    }
                    // Slot 1 observes changesForSave. Its value may stay null, and the avatar
                    // adapters below then receive null.
                    updateLiveDataRegistration(1, viewModelChangesForSave);


                    if (viewModelChangesForSave != null) {
                        // read viewModel.getChangesForSave().getValue()
                        viewModelChangesForSaveGetValue = viewModelChangesForSave.getValue();
                    }
            }
        }

        // Reached when the account is admin-of-cluster. It reads the same values as the 0x61
        // block, so the combined flag below gets a real details value whichever bit started the
        // pass.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDetailsVisible()
                    viewModelIsDetailsVisible = viewModel.isDetailsVisible();
                }
                updateLiveDataRegistration(0, viewModelIsDetailsVisible);


                if (viewModelIsDetailsVisible != null) {
                    // read viewModel.isDetailsVisible().getValue()
                    viewModelIsDetailsVisibleGetValue = viewModelIsDetailsVisible.getValue();
                }


                // read safeUnbox(viewModel.isDetailsVisible().getValue())
                safeUnboxViewModelIsDetailsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetailsVisibleGetValue);
        }

        if (((dirtyFlags & 0x71L) != 0)) {

                // read account.isAdminOfCluster ? safeUnbox(viewModel.isDetailsVisible().getValue()) : false
                accountIsAdminOfClusterViewModelIsDetailsVisibleFalse = ((accountIsAdminOfCluster) ? (safeUnboxViewModelIsDetailsVisibleGetValue) : (false));
        }
        if (((dirtyFlags & 0x40L) != 0)) {

                // Attached only on the full pass. The listener objects never change, so setting
                // them again later would have no effect.
                this.addAdditionalDepBtn.setOnClickListener(mCallback20);
                this.addTagBtn.setOnClickListener(mCallback19);
                this.changePhoto.setOnClickListener(mCallback17);
                this.deletePhoto.setOnClickListener(mCallback16);
            // The inverse listener is null, so the switch only reports user changes to the view
            // model and does not write the checked state back through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.monitoringSwitch, mCallback18, (androidx.databinding.InverseBindingListener)null);
        }
        if (((dirtyFlags & 0x61L) != 0)) {

                ViewBindingAdaptersKt.goneUnless(this.adminLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
                ViewBindingAdaptersKt.goneUnless(this.emailTextInputLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
                ViewBindingAdaptersKt.goneUnless(this.loginTextInputLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
                ViewBindingAdaptersKt.goneUnless(this.passwordTextInputLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
                ViewBindingAdaptersKt.goneUnless(this.phoneTextInputLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
                ViewBindingAdaptersKt.goneUnless(this.roleDropdownLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
            // The show-details button gets two independent bindings: this one driven by the
            // details flag, and a goneUnless driven by create mode lower down.
            ru.gs.sscclient.ui.editaccount.EditAccountBindingAdaptersKt.isDetailsVisible(this.showDetailsButton, safeUnboxViewModelIsDetailsVisibleGetValue);
                ViewBindingAdaptersKt.goneUnless(this.tagsLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
                ViewBindingAdaptersKt.goneUnless(this.userTypeDropdownLayout, safeUnboxViewModelIsDetailsVisibleGetValue);
        }
        if (((dirtyFlags & 0x62L) != 0)) {

            // Both avatar views refresh together whenever the pending-changes Bundle or the view
            // model changes.
            ru.gs.sscclient.ui.editaccount.EditAccountBindingAdaptersKt.setUserThumbnail(this.avatarImageView, viewModelChangesForSaveGetValue);
            ru.gs.sscclient.ui.editaccount.EditAccountBindingAdaptersKt.deleteButtonVisibility(this.deletePhoto, viewModelChangesForSaveGetValue);
        }
        if (((dirtyFlags & 0x50L) != 0)) {

                // Hidden unless the account is a department admin. A null account leaves the flag
                // false.
                ViewBindingAdaptersKt.goneUnless(this.depadminMainOrganizationDropdownLayout, accountIsDepadmin);
        }
        if (((dirtyFlags & 0x64L) != 0)) {

            // Re-run when the role or the view model changes (mask 0x64), since the adapter takes
            // both.
            ru.gs.sscclient.ui.editaccount.EditAccountBindingAdaptersKt.disableIfDepadmin(this.depadminMainOrganizationDropdownLayout, role, viewModel);
        }
        if (((dirtyFlags & 0x71L) != 0)) {

                ViewBindingAdaptersKt.goneUnless(this.mainOrganizationDropdownLayout, accountIsAdminOfClusterViewModelIsDetailsVisibleFalse);
        }
        if (((dirtyFlags & 0x60L) != 0)) {

                ViewBindingAdaptersKt.goneUnless(this.showDetailsButton, viewModelModeCreate);
        }
        if (((dirtyFlags & 0x68L) != 0)) {

            // Re-run when the tag list or the view model changes (mask 0x68). The adapter receives
            // both and may get null for either.
            ru.gs.sscclient.ui.editaccount.EditAccountBindingAdaptersKt.setEditableTagList(this.tagChipGroup, tags, viewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 3 has no case because it belongs to the checked-change listener. Any id not
        // listed does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.editaccount.EditAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before a view model is set, or after it is cleared, is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteAvatarBtnClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.editaccount.EditAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onChangeAvatarBtnClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.editaccount.EditAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddTagsButtonClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.editaccount.EditAccountViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddAdditionalDepButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one checked-change listener (source 3) exists.
     * callbackArg_1 is the switch's new checked state, passed straight to the view model.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.editaccount.EditAccountViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleEnableGeoMonitoring(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDetailsVisible()
        flag 1 (0x2L): viewModel.changesForSave
        flag 2 (0x4L): role
        flag 3 (0x8L): tags
        flag 4 (0x10L): account
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): account.isAdminOfCluster ? safeUnbox(viewModel.isDetailsVisible().getValue()) : false
        flag 8 (0x100L): account.isAdminOfCluster ? safeUnbox(viewModel.isDetailsVisible().getValue()) : false
    flag mapping end*/
}
