/*
 * Binds the stickers screen to a StickersViewModel and two flags, isEmpty and isError. These
 * inputs become visibility inputs for the empty text, the error text, the list and a progress bar.
 * Each setter stores its value, sets one bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears those bits and reapplies only the views whose
 * masks match. The view model's isLoading LiveData is observed through local slot 0, so its
 * changes arrive in onFieldChange and set bit 0x1.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class ActivityStickersBindingImpl extends ActivityStickersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold views found only by id, with no bound expressions; slots 0 to 4 are
        // the bound views, giving the 8 slots mapped below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.search_view, 7);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public ActivityStickersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts each slot of the mapped array to a fixed view type, so
        // slot numbers here and in the super call must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStickersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot used by
        // updateLiveDataRegistration(0, ...) and onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Only bound views have their tags cleared; the id-only views in slots 5 to 7 are left as
        // they are.
        this.coordinatorLayout.setTag(null);
        this.empty.setTag(null);
        this.errorHappened.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, a bit that the 0x13, 0x1c and 0x18 masks
        // all include, so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one added after the last snapshot in executeBindings,
            // means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (105 == variableId) {
            setVm((ru.gs.sscclient.ui.stickers.StickersViewModel) variable);
        }
        else if (42 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ru.gs.sscclient.ui.stickers.StickersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 only feeds mask 0x13, so a new view model re-reads and re-registers
            // isLoading without recomputing the empty or error views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports the change as handled; any other id leaves the flags
     * alone.
     */
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use, so bits set while views
        // are updated stay for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsLoading = false;
        ru.gs.sscclient.ui.stickers.StickersViewModel Vm = mVm;
        boolean inverseIsError = false;
        boolean IsEmpty = mIsEmpty;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading = null;
        boolean inverseIsEmpty = false;
        boolean IsError = mIsError;
        boolean IsEmptyInverseIsErrorBooleanFalse = false;
        boolean inverseIsEmptyInverseIsErrorBooleanFalse = false;

        // Mask 0x13 is isLoading, a new view model or invalidateAll. With a null view model, null
        // is registered for slot 0 and vmIsLoading stays false; safeUnbox also gives false for a
        // null LiveData value.
        if ((dirtyFlags & 0x13L) != 0) {



                if (Vm != null) {
                    // read vm.isLoading
                    VmIsLoading = Vm.isLoading();
                }
                updateLiveDataRegistration(0, VmIsLoading);


                if (VmIsLoading != null) {
                    // read vm.isLoading.getValue()
                    vmIsLoading = ViewDataBinding.safeUnbox(VmIsLoading.getValue());
                }
        }
        // Adds branch bits to the local copy: isEmpty true sets 0x40 and 0x80, false sets 0x20 and
        // 0x100. Either way mask 0x140 below matches, so !isError is computed whenever 0x1c
        // matched.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x1cL) != 0) {
                if(IsEmpty) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read !isEmpty
                inverseIsEmpty = !IsEmpty;
        }
        if ((dirtyFlags & 0x140L) != 0) {


                // read !isError
                inverseIsError = !IsError;
        }
        // Example: isEmpty=true, isError=false gives true for the empty text and false for the
        // list; isError=true gives false to both whatever isEmpty is.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read isEmpty ? !isError : false
                IsEmptyInverseIsErrorBooleanFalse = ((IsEmpty) ? (inverseIsError) : (false));
                // read !isEmpty ? !isError : false
                inverseIsEmptyInverseIsErrorBooleanFalse = ((inverseIsEmpty) ? (inverseIsError) : (false));
        }

        // visibility bindings
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdaptersKt.goneUnless(this.empty, IsEmptyInverseIsErrorBooleanFalse);
            ViewBindingAdaptersKt.goneUnless(this.recyclerview, inverseIsEmptyInverseIsErrorBooleanFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Mask 0x18 is isError or invalidateAll, so a change of isEmpty alone skips the error
            // text.
            ViewBindingAdaptersKt.goneUnless(this.errorHappened, IsError);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The progress bar follows vm.isLoading alone, independent of the empty and error
            // flags.
            ViewBindingAdaptersKt.goneUnless(this.mboundView2, vmIsLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): isError
        flag 4 (0x10L): null
        flag 5 (0x20L): isEmpty is false
        flag 6 (0x40L): isEmpty is true
        flag 7 (0x80L): !isEmpty is false
        flag 8 (0x100L): !isEmpty is true
    flag mapping end*/
}
