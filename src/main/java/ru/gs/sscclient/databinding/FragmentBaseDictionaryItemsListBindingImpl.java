/*
 * Binds the dictionary list screen to four variables (vm, title, isEmpty, isNeedCreateButton) and
 * to two LiveData from vm, isRefreshing and hasEditRights. Together they drive the toolbar title,
 * the refresh spinner, a text view shown on empty, and the create button's visibility. Setters and
 * LiveData changes each set one bit in mDirtyFlags; executeBindings takes and clears the bits and
 * updates only the views whose masks match. A click on createBtn and a pull on the swipe layout
 * call into vm, and both listeners are attached only on the full pass that invalidateAll requests
 * from the constructor.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class FragmentBaseDictionaryItemsListBindingImpl extends FragmentBaseDictionaryItemsListBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener, ru.gs.sscclient.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These become slots 5 and 6 of the 7-slot bindings array; the views are found by id and
        // are only passed to the base class.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView2 gets the refresh listener and spinner state; mboundView3 below is shown only
     * when isEmpty unboxes to true.
     */
    @NonNull
    private final ru.gs.sscclient.widget.SwipeRefreshLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback37 (source id 1) is the refresh listener on mboundView2 and mCallback38 (id 2) the
     * click listener on createBtn. Each callback method serves a single listener, so neither
     * checks the id.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback37;

    public FragmentBaseDictionaryItemsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBaseDictionaryItemsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is vm.isRefreshing() and 1 is vm.hasEditRights.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.createBtn.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback37 = new ru.gs.sscclient.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone matches every mask in executeBindings (0x67, 0x45, 0x66, 0x50, 0x48
                // and 0x40), so it forces a full pass.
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
        // An unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (105 == variableId) {
            setVm((ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel) variable);
        }
        else if (87 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setIsEmpty((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setIsNeedCreateButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x4 is in both LiveData masks (0x45 and 0x66), so a new vm moves both observations onto its
     * LiveData, or drops them when it is null.
     */
    public void setVm(@Nullable ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public void setIsEmpty(@Nullable java.lang.Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * 0x20 is in mask 0x66, so this change also re-reads hasEditRights, since the button's
     * visibility needs both values.
     */
    public void setIsNeedCreateButton(@Nullable java.lang.Boolean IsNeedCreateButton) {
        this.mIsNeedCreateButton = IsNeedCreateButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the slots given to updateLiveDataRegistration: 0 is
        // isRefreshing and 1 is hasEditRights.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasEditRights((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRefreshing, int fieldId) {
        // Setting 0x1 and returning true lets the base class schedule a rebind that touches only
        // the spinner under mask 0x45.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasEditRights(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasEditRights, int fieldId) {
        // Setting 0x2 and returning true lets the base class schedule a rebind that touches only
        // createBtn under mask 0x66.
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
        // Copying and clearing the flags under one lock means a change made during this pass sets
        // a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel vm = mVm;
        java.lang.String title = mTitle;
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean isNeedCreateButton = mIsNeedCreateButton;
        boolean vmIsRefreshingAndroidxDatabindingViewDataBindingSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsRefreshing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmHasEditRights = null;
        boolean vmHasEditRightsAndroidxDatabindingViewDataBindingSafeUnbox = false;
        java.lang.Boolean vmIsRefreshingGetValue = null;
        boolean isEmptyAndroidxDatabindingViewDataBindingSafeUnbox = false;
        boolean vmHasEditRightsAndroidxDatabindingViewDataBindingSafeUnboxIsNeedCreateButtonAndroidxDatabindingViewDataBindingSafeUnbox = false;
        boolean isNeedCreateButtonAndroidxDatabindingViewDataBindingSafeUnbox = false;

        // 0x67 covers every bit that needs vm's LiveData; the two inner masks then choose which
        // one to read again.
        if ((dirtyFlags & 0x67L) != 0) {



            // 0x45 is isRefreshing (0x1), vm (0x4) and full (0x40). A null vm gives a null
            // LiveData, which clears its registration and unboxes to false.
            if ((dirtyFlags & 0x45L) != 0) {

                    // read vm.isRefreshing()
                    vmIsRefreshing = vm != null ? vm.isRefreshing() : null;
                updateLiveDataRegistration(0, vmIsRefreshing);


                    // read vm.isRefreshing().getValue()
                    vmIsRefreshingGetValue = vmIsRefreshing != null ? vmIsRefreshing.getValue() : null;

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing().getValue())
                    vmIsRefreshingAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGetValue);
            }
            // 0x66 is hasEditRights (0x2), vm (0x4), isNeedCreateButton (0x20) and full (0x40); a
            // null LiveData or value unboxes to false.
            if ((dirtyFlags & 0x66L) != 0) {

                    // read vm.hasEditRights
                    vmHasEditRights = vm != null ? vm.getHasEditRights() : null;
                updateLiveDataRegistration(1, vmHasEditRights);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasEditRights.getValue())
                    vmHasEditRightsAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox((vmHasEditRights != null) ? (vmHasEditRights.getValue()) : (null));
                if((dirtyFlags & 0x66L) != 0) {
                    if(vmHasEditRightsAndroidxDatabindingViewDataBindingSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // read isEmpty
        isEmptyAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
        // read androidx.databinding.ViewDataBinding.safeUnbox(isNeedCreateButton)
        isNeedCreateButtonAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isNeedCreateButton);

        // True only when both are true. hasEditRights true with isNeedCreateButton null gives
        // false, and hasEditRights false gives false whatever the other value is.
        if ((dirtyFlags & 0x66L) != 0) {

                // read vm.hasEditRights.getValue() ? androidx.databinding.ViewDataBinding.safeUnbox(isNeedCreateButton)
                vmHasEditRightsAndroidxDatabindingViewDataBindingSafeUnboxIsNeedCreateButtonAndroidxDatabindingViewDataBindingSafeUnbox = vmHasEditRightsAndroidxDatabindingViewDataBindingSafeUnbox ? isNeedCreateButtonAndroidxDatabindingViewDataBindingSafeUnbox : false;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full pass; later partial passes leave both listeners attached.
            this.createBtn.setOnClickListener(mCallback38);
            this.mboundView2.setOnRefreshListener(mCallback37);
        }
        if ((dirtyFlags & 0x66L) != 0) {

            ViewBindingAdaptersKt.goneUnless(this.createBtn, vmHasEditRightsAndroidxDatabindingViewDataBindingSafeUnboxIsNeedCreateButtonAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // With no vm or a null value this passes false.
            this.mboundView2.setRefreshing(vmIsRefreshingAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // isEmpty is unboxed on every pass, so null reaches goneUnless as false.
            ViewBindingAdaptersKt.goneUnless(this.mboundView3, isEmptyAndroidxDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The title string is passed as is, including null.
            this.toolbar.setTitle(title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel vm = mVm;



        // A click with no vm does nothing; vm is read at click time.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCreateButtonClicked();
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            // The pull is forwarded as refresh(true); with no vm nothing is called.
            vm.refresh(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isRefreshing()
        flag 1 (0x2L): vm.hasEditRights
        flag 2 (0x4L): vm
        flag 3 (0x8L): title
        flag 4 (0x10L): isEmpty
        flag 5 (0x20L): isNeedCreateButton
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.hasEditRights.getValue() is false
        flag 8 (0x100L): vm.hasEditRights.getValue() is true
    flag mapping end*/
}
