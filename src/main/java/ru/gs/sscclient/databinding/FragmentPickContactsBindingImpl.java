/*
 * Binds the pick-contacts layout to a PickContactsViewModel and two Boolean variables, turning
 * their values into view visibility, a count on the done button and click handling. Setters and
 * LiveData observers set bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits and recomputes only the views whose inputs are
 * marked. Three LiveData values of the model are watched in slots 0 to 2, and the two click
 * listeners route through _internalCallbackOnClick to whichever model is current. invalidateAll
 * runs at the end of the constructor so that the first pass sets every view.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class FragmentPickContactsBindingImpl extends FragmentPickContactsBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression go to array slots 8 to 10. Slots 0 to 7 hold the
        // views that expressions update.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.search_view, 10);
    }
    /**
     * Bound views without public fields: the root (slot 0), the progress bar (slot 2), the
     * permission-request button (slot 6) and the done button (slot 7).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    /**
     * Click listeners created with ids 2 and 1. That id selects the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    /**
     * Bit map: 0x1 isLoading, 0x2 selectedContactsCount, 0x4 contactsPermissionGranted, 0x8
     * hasSelectedContacts, 0x10 isEmpty, 0x20 the model and 0x40 everything. Bits 0x80 to 0x400
     * are set only on the local copy in executeBindings, to record which branch a condition took.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPickContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPickContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of LiveData slots used with updateLiveDataRegistration,
        // one each for isLoading, selectedContactsCount and contactsPermissionGranted.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (ru.gs.sscclient.widget.SearchView) bindings[10]
            , (ru.gs.sscclient.widget.MaxHeightRecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Once each view is held in a field, the tag the layout used to locate it is cleared.
        this.contactsAccessDenied.setTag(null);
        this.contactsRecyclerView.setTag(null);
        this.empty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.selectedContactsRecyclerView.setTag(null);
        // Stores this binding on the root view, so a later bind of that root finds this object.
        setRootTag(root);
        // listeners
        mCallback99 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback98 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // Must come last, after every field and callback is assigned, because the rebind it
        // schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask in executeBindings includes 0x40. The next pass
                // therefore recomputes every view and attaches the click listeners.
                mDirtyFlags = 0x40L;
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
        if (28 == variableId) {
            setHasSelectedContacts((Boolean) variable);
        }
        else if (42 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks 0x8, notifies observers of the property and requests a
     * rebind, so the pass that follows already sees the new value.
     */
    public void setHasSelectedContacts(@Nullable Boolean HasSelectedContacts) {
        this.mHasSelectedContacts = HasSelectedContacts;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoading, 1 for
        // selectedContactsCount and 2 for contactsPermissionGranted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedContactsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelContactsPermissionGranted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 marks the bit and returns true, which lets the base class schedule a
        // rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedContactsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelSelectedContactsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContactsPermissionGranted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelContactsPermissionGranted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets a fresh bit for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one snapshot.
        java.lang.Boolean hasSelectedContacts = mHasSelectedContacts;
        java.lang.Boolean isEmpty = mIsEmpty;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelSelectedContactsCountInt0 = 0;
        boolean viewModelIsLoadingBoolean0 = false;
        boolean hasSelectedContactsBoolean0 = false;
        ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel viewModel = mViewModel;
        boolean viewModelContactsPermissionGrantedBoolean0 = false;
        java.lang.Integer viewModelSelectedContactsCountValue = null;
        boolean isEmptyBoolean0 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelContactsPermissionGranted = null;
        boolean viewModelContactsPermissionGrantedBoolean1 = false;
        boolean viewModelContactsPermissionGrantedBoolean2 = false;
        boolean viewModelIsLoadingBoolean1 = false;
        boolean viewModelIsLoadingBoolean2 = false;
        java.lang.Boolean viewModelContactsPermissionGrantedValue = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSelectedContactsCount = null;

        // Mask 0x48 covers hasSelectedContacts or a full rebind. safeUnbox turns a null Boolean
        // into false.
        if ((dirtyFlags & 0x48L) != 0) {
                // read safeUnbox(hasSelectedContacts)
                hasSelectedContactsBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(hasSelectedContacts);
        }
        // Mask 0x75 covers isLoading, the permission, isEmpty, the model and a full rebind,
        // because the empty text depends on all of them together.
        if ((dirtyFlags & 0x75L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 0 is re-registered on every pass through here, null included, so the
                // observer follows whichever LiveData the current model returns.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }

                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
                // read !safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingBoolean2 = !viewModelIsLoadingBoolean0;
            // Records in the local flags which branch !isLoading took: 0x100 when not loading,
            // which later lets isEmpty be read, and 0x80 when loading.
            if((dirtyFlags & 0x75L) != 0) {
                if(viewModelIsLoadingBoolean2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // The value is copied only when the list and progress-bar visibility will be updated,
            // under mask 0x61.
            if ((dirtyFlags & 0x61L) != 0) {
                viewModelIsLoadingBoolean1 = viewModelIsLoadingBoolean2;
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedContactsCount
                    viewModelSelectedContactsCount = viewModel.getSelectedContactsCount();
                }
                updateLiveDataRegistration(1, viewModelSelectedContactsCount);

                if (viewModelSelectedContactsCount != null) {
                    // read viewModel.selectedContactsCount.getValue()
                    viewModelSelectedContactsCountValue = viewModelSelectedContactsCount.getValue();
                }

                // read safeUnbox(viewModel.selectedContactsCount.getValue())
                viewModelSelectedContactsCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedContactsCountValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactsPermissionGranted
                    viewModelContactsPermissionGranted = viewModel.getContactsPermissionGranted();
                }
                updateLiveDataRegistration(2, viewModelContactsPermissionGranted);

                if (viewModelContactsPermissionGranted != null) {
                    // read viewModel.contactsPermissionGranted.getValue()
                    viewModelContactsPermissionGrantedValue = viewModelContactsPermissionGranted.getValue();
                }

                // read safeUnbox(viewModel.contactsPermissionGranted.getValue())
                viewModelContactsPermissionGrantedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsPermissionGrantedValue);
                // read !safeUnbox(viewModel.contactsPermissionGranted.getValue())
                viewModelContactsPermissionGrantedBoolean1 = !viewModelContactsPermissionGrantedBoolean0;
        }

        // 0x100 is set above only when loading is false. isEmpty is therefore unboxed only when it
        // can matter, and otherwise stays false.
        if ((dirtyFlags & 0x100L) != 0) {
                // read safeUnbox(isEmpty)
                isEmptyBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
        }
        if ((dirtyFlags & 0x75L) != 0) {
                // read !safeUnbox(viewModel.isLoading.getValue()) ? safeUnbox(isEmpty) : false
                isEmptyBoolean0 = viewModelIsLoadingBoolean2 ? isEmptyBoolean0 : false;
            if((dirtyFlags & 0x75L) != 0) {
                if(isEmptyBoolean0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // 0x400 means not loading and empty. The permission is read again here because the 0x64
        // block above is skipped when only isEmpty or isLoading changed, and the empty-text
        // condition still needs the permission.
        if ((dirtyFlags & 0x400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contactsPermissionGranted
                    viewModelContactsPermissionGranted = viewModel.getContactsPermissionGranted();
                }
                updateLiveDataRegistration(2, viewModelContactsPermissionGranted);

                if (viewModelContactsPermissionGranted != null) {
                    // read viewModel.contactsPermissionGranted.getValue()
                    viewModelContactsPermissionGrantedValue = viewModelContactsPermissionGranted.getValue();
                }

                // read safeUnbox(viewModel.contactsPermissionGranted.getValue())
                viewModelContactsPermissionGrantedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContactsPermissionGrantedValue);
        }
        if ((dirtyFlags & 0x75L) != 0) {
                // read (!loading && isEmpty) ? safeUnbox(viewModel.contactsPermissionGranted.getValue()) : false
                viewModelContactsPermissionGrantedBoolean2 = isEmptyBoolean0 ? viewModelContactsPermissionGrantedBoolean0 : false;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The access-denied panel gets the inverse of the permission and the done button gets
            // the permission itself, so exactly one of the two receives a true condition.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.contactsAccessDenied, viewModelContactsPermissionGrantedBoolean1);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView7, viewModelContactsPermissionGrantedBoolean0);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The contact list gets !isLoading and the progress bar gets isLoading, so their
            // conditions are always opposite.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.contactsRecyclerView, viewModelIsLoadingBoolean1);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView2, viewModelIsLoadingBoolean0);
        }
        if ((dirtyFlags & 0x75L) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.empty, viewModelContactsPermissionGrantedBoolean2);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners are attached only on a full rebind (0x40). They read the model at
            // click time, so replacing the model needs no reattachment.
            this.mboundView6.setOnClickListener(mCallback98);
            this.mboundView7.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Passes the selected count, 0 when absent, to the done button.
            ru.gs.sscclient.ui.pickcontacts.PickContactsBindingAdaptersKt.selectedContactsCount(this.mboundView7, viewModelSelectedContactsCountInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null hasSelectedContacts gives false here.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.selectedContactsRecyclerView, hasSelectedContactsBoolean0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id the listener was created with: 2 for the done button and 1 for the
        // permission-request button.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel viewModel = mViewModel;
                // A click before any model is set does nothing.
                if (viewModel != null) {
                    viewModel.onDoneClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ru.gs.sscclient.ui.pickcontacts.PickContactsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onRequestContactsPermissionButtonClicked();
                }
                break;
            }
        }
    }
}
