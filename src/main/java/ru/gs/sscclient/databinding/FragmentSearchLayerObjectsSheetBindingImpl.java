/*
 * Keeps the sheet's views in step with the view model: a progress bar follows vm.isLoading, and
 * the results list and the "no results" text follow vm.isEmpty with opposite values. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * reads and clears those bits, re-reads just the values they cover, re-registers the LiveData
 * observers and pushes the results to the views. Bits: 0x1 isEmpty changed, 0x2 isLoading changed,
 * 0x4 vm replaced, 0x8 full rebind.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class FragmentSearchLayerObjectsSheetBindingImpl extends FragmentSearchLayerObjectsSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that only need to be found by id fill slots 4 to 7 of the bindings array. Slots 0
        // to 3 hold the root and the three views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_header_height, 4);
        sViewsWithIds.put(R.id.sheet_header_shadow, 5);
        sViewsWithIds.put(R.id.expand_arrow, 6);
        sViewsWithIds.put(R.id.searchView, 7);
    }

    public FragmentSearchLayerObjectsSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 8 views: four bound views plus the four
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSearchLayerObjectsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observable slots are slot 0 for vm.isEmpty and slot 1 for vm.isLoading, matching
        // onFieldChange. The array indices follow the slot layout above, e.g. the root
        // ConstraintLayout is slot 0.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Clears the tag the layout used to locate each bound view, which leaves the view's tag
        // free for other code.
        this.noResultsTextView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.searchLayerObjectsSheet.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because bit 0x8 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // 105 is the id this binding uses for vm. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (105 == variableId) {
            setVm((ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate Vm) {
        // Order matters: store the vm, set bit 0x4, notify listeners on the binding, then schedule
        // the rebind. The rebind re-reads both LiveData from the new vm and moves the observers
        // over to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the base class the binding
        // must be rebound, so only bit 0x1 drives the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading, int fieldId) {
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
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEmpty = null;
        ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate vm = mVm;
        boolean VmIsEmptyGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading = null;
        boolean VmIsEmptyGetValue = false;
        java.lang.Boolean VmIsLoadingGetValue1 = null;
        java.lang.Boolean VmIsEmptyGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;

        // 0xf covers all four bits; with none set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isEmpty, vm or full rebind. For example, if only isLoading changes (0x2), 0x2
            // & 0xd is 0, so isEmpty is neither re-read nor re-applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        VmIsEmpty = vm.isEmpty();
                    }
                    // Moves the slot 0 observer to the vm's current isEmpty LiveData; when vm is
                    // null there is none to observe.
                    updateLiveDataRegistration(0, VmIsEmpty);


                    // A null vm, a null LiveData or a LiveData with no value leaves the value
                    // null, and safeUnbox turns that into false. Then noResultsTextView gets false
                    // and recyclerView gets true.
                    if (VmIsEmpty != null) {
                        // read vm.isEmpty.getValue()
                        VmIsEmptyGetValue1 = VmIsEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmpty.getValue())
                    VmIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsEmptyGetValue1);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmpty.getValue())
                    VmIsEmptyGetValueNot = !VmIsEmptyGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmpty.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsEmptyGetValueNot);
            }
            // 0xe is isLoading, vm or full rebind; the isLoading path mirrors the isEmpty one,
            // using slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.isLoading
                        VmIsLoading = vm.isLoading();
                    }
                    updateLiveDataRegistration(1, VmIsLoading);


                    if (VmIsLoading != null) {
                        // read vm.isLoading.getValue()
                        VmIsLoadingGetValue1 = VmIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsLoadingGetValue1);
            }
        }
        // Applied with the same mask as the read, so the values passed here are never the false
        // defaults left over from a skipped read.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.noResultsTextView, VmIsEmptyGetValue);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue);
        }
        // With dirtyFlags 0x1, 0x1 & 0xe is 0, so progressBar keeps its last state while the list
        // and text are updated.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
