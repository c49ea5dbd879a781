/*
 * Implements the tags item binding. It finds the chip group in the inflated views and feeds it the
 * current tag list through setTagList. setUserTags stores the list, sets bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the bits
 * under the lock, then calls the adapter when either bit was set.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.Tag;

public class ItemUserInfoTagsBindingImpl extends ItemUserInfoTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the guidelines get fixed slots, 2 and 3. The constructor reads slot 0 as the root
        // ConstraintLayout and slot 1 as the ChipGroup.
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
    }
    @NonNull
    private final com.google.android.material.chip.ChipGroup mboundView1;

    public ItemUserInfoTagsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoTagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The ChipGroup stays private, so the only way to fill it is the tag list passed through
        // setUserTags.
        this.mboundView1 = (com.google.android.material.chip.ChipGroup) bindings[1];
        this.mboundView1.setTag(null);
        this.userInfoSheetLayout.setTag(null);
        // Marks the root as owned by this binding so bind can return this instance for it later.
        setRootTag(root);
        // Forces the first pass to call setTagList even if no list has been set, which hands the
        // adapter a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits; bit 0x2 alone already makes executeBindings run the
                // adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100: id of the "userTags" binding variable
        if (100 == variableId) {
            // The cast is unchecked on the element type. A value that is not a List throws
            // ClassCastException here, while wrong element types surface only later.
            setUserTags((List<ru.gs.sscclient.jext.multi.Tag>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserTags(@Nullable List<Tag> UserTags) {
        this.mUserTags = UserTags;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are tracked, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits in one locked step keeps a concurrent setUserTags from
            // being dropped; it simply schedules another pass.
            mDirtyFlags = 0;
        }
        // field userTags
        java.util.List<ru.gs.sscclient.jext.multi.Tag> userTags = mUserTags;
        // Mask 0x3 covers a list change or a full refresh. For example, the first pass after
        // construction has bits 0x2 and runs setTagList with whatever list is current.
        if ((dirtyFlags & 0x3L) != 0) {
            ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt.setTagList(this.mboundView1, userTags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userTags
        flag 1 (0x2L): null
    flag mapping end*/
}
