/*
 * Binds the users-list layout to a UsersFragmentViewModel. The swipe-refresh spinner follows the
 * view model's refreshing LiveData, the create-user button's visibility follows its edit-rights
 * LiveData, and both touches are routed back to the view model. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings copies and clears the bits
 * and re-reads just the values whose masks match. The two listener objects are built once in the
 * constructor and forward to the _internalCallback methods, which read the current view model when
 * the event happens.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;
import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.generated.callback.OnRefreshListener;

public class FragmentUsersBindingImpl extends FragmentUsersBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id, with their slots in the bindings array; slots 0 to 2 hold the root,
        // the refresh layout and the create-user button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.search_toolbar, 5);
        sViewsWithIds.put(R.id.users_recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ru.gs.sscclient.widget.SwipeRefreshLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public FragmentUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, one for each LiveData slot in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.createUserBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        // The ints 2 and 1 are the sourceId values handed back to the callbacks, which do not read
        // them; the listeners are attached to views only during a full rebind.
        mCallback2 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this replaces it with 0x8, the full-rebind
                // bit, which lies in both value masks 0xd and 0xe and alone gates attaching the
                // listeners.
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
        // Other ids return false; a value that is not a UsersFragmentViewModel makes the cast
        // throw.
        if (105 == variableId) {
            setVm((ru.gs.sscclient.ui.users.UsersFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ru.gs.sscclient.ui.users.UsersFragmentViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model re-reads and re-registers both
            // LiveData values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 is isRefreshing, 1 is
        // getHasEditRights.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasEditRights((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; that marks bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasEditRights(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasEditRights, int fieldId) {
        // Same rule for edit rights, marking bit 0x2.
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
            // Copy and clear under the lock, so flags set during this pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRefreshing = null;
        ru.gs.sscclient.ui.users.UsersFragmentViewModel vm = mVm;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        boolean vmIsRefreshingGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasEditRights = null;
        java.lang.Boolean vmHasEditRightsGetValue = null;
        boolean vmHasEditRightsGetValueUnboxed = false;

        // Mask 0xd is bits 0x1, 0x4 and 0x8; an edit-rights change alone (0x2) gives 0x2 & 0xd ==
        // 0 and skips re-reading isRefreshing. With no view model, safeUnbox turns the missing
        // value into false.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isRefreshing()
                    vmIsRefreshing = vm.isRefreshing();
                }
                updateLiveDataRegistration(0, vmIsRefreshing);


                if (vmIsRefreshing != null) {
                    // read vm.isRefreshing().getValue()
                    vmIsRefreshingGetValue = vmIsRefreshing.getValue();
                }


                // read safeUnbox(vm.isRefreshing().getValue())
                vmIsRefreshingGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
        }
        // Mask 0xe is bits 0x2, 0x4 and 0x8, so a refreshing change alone (0x1) leaves the
        // button's visibility untouched.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.getHasEditRights()
                    vmHasEditRights = vm.getHasEditRights();
                }
                updateLiveDataRegistration(1, vmHasEditRights);


                if (vmHasEditRights != null) {
                    // read vm.getHasEditRights().getValue()
                    vmHasEditRightsGetValue = vmHasEditRights.getValue();
                }


                // read safeUnbox(vm.getHasEditRights().getValue())
                vmHasEditRightsGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmHasEditRightsGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects stay the same across rebinds; the view model they call is
            // looked up when the event fires.
            this.createUserBtn.setOnClickListener(mCallback3);
            this.mboundView1.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setRefreshing(vmIsRefreshingGetValueUnboxed);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.createUserBtn, vmHasEditRightsGetValueUnboxed);
        }
    }
    /**
     * Called by the click listener; with no view model set, the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        ru.gs.sscclient.ui.users.UsersFragmentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.launchCreateUserFragment();
        }
    }
    /**
     * Called on swipe; passes true to refresh, and like the click path does nothing when no view
     * model is set.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // vm
        ru.gs.sscclient.ui.users.UsersFragmentViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.refresh(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshing()
        flag 1 (0x2L): vm.getHasEditRights()
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
