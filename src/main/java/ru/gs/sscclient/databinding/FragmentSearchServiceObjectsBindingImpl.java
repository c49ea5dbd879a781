/*
 * Drives visibility on the service-objects search screen. The progress bar follows vm.isLoading.
 * The main group and the results list take opposite values of vm.isEmpty. The RFID group gets
 * isEmpty only when isDeviceSupportRfid is true, and false otherwise. Setters and LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings snapshots those bits and
 * updates only the views they affect. Bits: 0x1 isEmpty, 0x2 isLoading, 0x4 vm, 0x8 RFID flag,
 * 0x10 full rebind. Bits 0x20 and 0x40 are set only in the local copy inside executeBindings.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class FragmentSearchServiceObjectsBindingImpl extends FragmentSearchServiceObjectsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views fill slots 5 to 16 of the bindings array. Slots 0 to 4 are the root, the
        // progress bar, the list and the two groups that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.searchView, 7);
        sViewsWithIds.put(R.id.guideline10, 8);
        sViewsWithIds.put(R.id.guideline12, 9);
        sViewsWithIds.put(R.id.guideline13, 10);
        sViewsWithIds.put(R.id.rfid_text_view, 11);
        sViewsWithIds.put(R.id.rfid_reader_button, 12);
        sViewsWithIds.put(R.id.qr_code_text_view, 13);
        sViewsWithIds.put(R.id.qr_code_reader_button, 14);
        sViewsWithIds.put(R.id.nfc_text_view, 15);
        sViewsWithIds.put(R.id.nfc_image_view, 16);
    }
    /**
     * The root CoordinatorLayout and the progress bar have no public fields, so they are held here
     * to be updated in executeBindings.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentSearchServiceObjectsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: five bound views plus the twelve id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSearchServiceObjectsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes vm.isEmpty and slot 1 observes vm.isLoading. Each cast takes its view
        // from the slot assigned above, e.g. mainGroup from 3 and rfidGroup from 4.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (ru.gs.sscclient.widget.button.CircleImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (ru.gs.sscclient.widget.button.CircleImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.SearchView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the layout tags used to locate the bound views, including the root and the
        // progress bar assigned just below.
        this.mainGroup.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.rfidGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 alone selects every branch, since each mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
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
        // 105 is the id for vm and 41 the id for the RFID flag; any other id returns false.
        if (105 == variableId) {
            setVm((ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate) variable);
        }
        else if (41 == variableId) {
            setIsDeviceSupportRfid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate Vm) {
        // Stores the vm, sets bit 0x4, notifies listeners, then schedules the rebind that moves
        // both LiveData observers to the new vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setIsDeviceSupportRfid(@Nullable java.lang.Boolean IsDeviceSupportRfid) {
        // Sets only bit 0x8, so the rebind touches just the RFID group and not the list or the
        // main group.
        this.mIsDeviceSupportRfid = IsDeviceSupportRfid;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEmpty, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true lets the base class schedule the
        // rebind driven by bit 0x1.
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
        // Snapshot and clear under the lock; changes that arrive during the update set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsEmpty = null;
        java.lang.Boolean IsDeviceSupportRfid = mIsDeviceSupportRfid;
        boolean VmIsEmptyGetValueNot = false;
        ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate vm = mVm;
        boolean VmIsEmptyGetValue = false;
        java.lang.Boolean VmIsLoadingGetValue1 = null;
        java.lang.Boolean VmIsEmptyGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmIsLoading = null;

        // 0x17 leaves out 0x8, so a change to the RFID flag alone skips both vm reads here.
        if ((dirtyFlags & 0x17L) != 0) {


            // 0x15 is isEmpty, vm or full rebind.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.isEmpty
                        VmIsEmpty = vm.isEmpty();
                    }
                    updateLiveDataRegistration(0, VmIsEmpty);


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
            // 0x16 is isLoading, vm or full rebind; this path uses slot 1.
            if ((dirtyFlags & 0x16L) != 0) {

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
        // 0x1d is isEmpty, vm, RFID flag or full rebind, because the RFID group depends on both
        // the flag and isEmpty. A null flag unboxes to false.
        if ((dirtyFlags & 0x1dL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDeviceSupportRfid)
                androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid1 = androidx.databinding.ViewDataBinding.safeUnbox(IsDeviceSupportRfid);
                androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid = androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid1;
            // Records in the local copy whether the RFID result needs isEmpty (0x40) or not
            // (0x20).
            if ((dirtyFlags & 0x1dL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Reads isEmpty again when the flag is true, because the 0x15 block may have been skipped.
        // With dirtyFlags 0x8 and the flag true, 0x40 is set here, isEmpty is fetched and its
        // observer is refreshed.
        if((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.isEmpty
                    VmIsEmpty = vm.isEmpty();
                }
                updateLiveDataRegistration(0, VmIsEmpty);


                if (VmIsEmpty != null) {
                    // read vm.isEmpty.getValue()
                    VmIsEmptyGetValue1 = VmIsEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isEmpty.getValue())
                VmIsEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmIsEmptyGetValue1);
        }

        // Gives the RFID group's value its final form: isEmpty when the flag is true, otherwise
        // false, whatever the list state.
        if ((dirtyFlags & 0x1dL) != 0) {

            if (androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid1) {
                        androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid = VmIsEmptyGetValue;
            }
            else {
                        androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid = false;
            }
        }
        // Applied only on the 0x15 bits, so an RFID-only pass leaves mainGroup and recyclerView as
        // they were.
        if ((dirtyFlags & 0x15L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mainGroup, VmIsEmptyGetValue);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxVmIsEmptyGetValue);
        }
        // The progress bar follows isLoading; a null vm or an unset value gives false.
        if ((dirtyFlags & 0x16L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmIsLoadingGetValue);
        }
        // For example, with the flag true and isEmpty false, rfidGroup receives false, the same as
        // when the flag is false or null.
        if ((dirtyFlags & 0x1dL) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.rfidGroup, androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isEmpty
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L): vm
        flag 3 (0x8L): isDeviceSupportRfid
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isDeviceSupportRfid)?vm.isEmpty:false
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isDeviceSupportRfid)?vm.isEmpty:false
    flag mapping end*/
}
