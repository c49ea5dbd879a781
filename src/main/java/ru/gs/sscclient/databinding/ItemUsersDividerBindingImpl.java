/*
 * Binds one Material switch, which is the whole item view, to a UserDivider and a
 * MapUsersViewModelDelegate. Each setter stores its value, sets one dirty bit under the object's
 * lock, notifies the property and requests a rebind. executeBindings then takes and clears the
 * bits in one locked step and pushes only the view state those bits affect. A divider change
 * refreshes the switch's enabled, checked and text state and its click handler, while a view model
 * change alone only rebinds the click handler.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUsersDividerBindingImpl extends ItemUsersDividerBinding  {

    /**
     * This layout has no included layouts and no id-only views, so both lookup tables stay null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.switchmaterial.SwitchMaterial dividerSwitch;

    public ItemUsersDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 gives an array whose slot 0 is the root view itself, the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUsersDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.dividerSwitch = (com.google.android.material.switchmaterial.SwitchMaterial) bindings[0];
        // Clearing the tag removes the marker the layout used during mapping, which frees the
        // switch's tag for other use.
        this.dividerSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes state to the switch even if neither
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in; 0x4 lies inside both masks in
                // executeBindings, so the next pass reapplies every binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type for a known id fails at the cast.
        if (19 == variableId) {
            setDivider((ru.gs.sscclient.ui.base.map.users.UserDivider) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDivider(@Nullable ru.gs.sscclient.ui.base.map.users.UserDivider Divider) {
        this.mDivider = Divider;
        synchronized(this) {
            // ORed in, so bits from several setter calls made before the next pass all survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear use the same lock as the setters, so a setter that runs during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.base.map.users.UserDivider divider = mDivider;
        ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate viewModel = mViewModel;
        java.lang.String viewModelDividersDividerRuleLabel = null;
        boolean viewModelDividersDividerThumbIsDisable = false;
        boolean viewModelDividersDividerIsChecked = false;
        ru.gs.sscclient.arch.remote.map.users.styles.Rule viewModelDividersDividerRule = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                    // A null divider leaves the defaults in place: unchecked, false for the
                    // enabled adapter and a null label.
                    if (divider != null) {
                        // read divider.thumbIsDisable
                        viewModelDividersDividerThumbIsDisable = divider.getThumbIsDisable();
                        // read divider.isChecked
                        viewModelDividersDividerIsChecked = divider.isChecked();
                        // read divider.rule
                        viewModelDividersDividerRule = divider.getRule();
                    }


                    if (viewModelDividersDividerRule != null) {
                        // read divider.rule.label
                        viewModelDividersDividerRuleLabel = viewModelDividersDividerRule.getLabel();
                    }
            }
        }
        // Mask 5 covers the divider and invalidate bits; for example, flags of 0x2 (view model
        // only) give 0x2 & 5 = 0, so the switch's state and text stay as they are.
        if ((dirtyFlags & 5) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.enabled(this.dividerSwitch, viewModelDividersDividerThumbIsDisable);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.dividerSwitch, viewModelDividersDividerIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dividerSwitch, viewModelDividersDividerRuleLabel);
            ru.gs.sscclient.ui.base.map.users.MapUsersBindingAdaptersKt.dividerText(this.dividerSwitch, divider);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any bit in 0x7, so the click handler is rebuilt with the current pair
            // whenever either variable changes.
            ru.gs.sscclient.ui.base.map.users.MapUsersBindingAdaptersKt.dividerOnClick(this.dividerSwitch, divider, viewModel);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): divider
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
