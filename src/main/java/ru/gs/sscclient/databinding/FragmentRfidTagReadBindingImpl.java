/*
 * Binds the RFID tag read layout so that a Boolean isEmpty switches between an empty-state group
 * and the tag list. setIsEmpty marks bit 0x1 and requests a rebind. executeBindings takes the
 * flags under the lock and, when isEmpty or the full-rebind bit 0x4 is set, gives the group
 * isEmpty and the list its inverse. No LiveData is watched, so onFieldChange never reports a
 * change.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class FragmentRfidTagReadBindingImpl extends FragmentRfidTagReadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 7 hold views that have ids but no expressions. Slots 0 to 2 are the root, the
        // tag list and the group.
        sViewsWithIds.put(R.id.includeRangeSlider, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rfid_logo_image_view, 6);
        sViewsWithIds.put(R.id.appCompatTextView2, 7);
    }
    @Nullable
    private final androidx.constraintlayout.widget.Group mboundView2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRfidTagReadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRfidTagReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are reserved, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.rfidRecyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass applies visibility even before isEmpty is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (42 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Only stores the model. No expression in executeBindings reads it, so no bit is marked and no
     * rebind is requested.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        boolean isEmptyBoolean0 = false;
        boolean isEmptyBoolean1 = false;

        // A null isEmpty unboxes to false, so the group gets false and the list gets true.
        // Example: isEmpty true gives the group true and the list false.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(isEmpty)
                isEmptyBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
                // read !safeUnbox(isEmpty)
                isEmptyBoolean0 = !isEmptyBoolean1;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView2, isEmptyBoolean1);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.rfidRecyclerView, isEmptyBoolean0);
        }
    }
}
