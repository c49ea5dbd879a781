/*
 * Drives one CheckBox row for a single contract choice: executeBindings shows the contract's title
 * and checked state from mUiContract, and a click sends the contract to the view model.
 * setUiContract and setViewModel set dirty bits 0x1 and 0x2 and ask for a rebind, and
 * invalidateAll sets 0x4, which also attaches the click listener. A click goes from the CheckBox
 * through mCallback1, built with source id 1, to _internalCallbackOnClick. That method reads the
 * fields as they are when the click arrives, not the values last bound.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.jext.multi.Contract;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel;
import ru.gs.sscclient.ui.task.choosecontract.UiContract;

public class ItemContractBindingImpl extends ItemContractBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.CheckBox mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once here, so each full refresh attaches the same listener instance; the id 1
        // comes back as sourceId on a click.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks in executeBindings: 0x5 for text and checked state, and
                // 0x4 for the listener.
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
        // 91 selects uiContract and 104 selects viewModel; any other id returns false.
        if (91 == variableId) {
            setUiContract((UiContract) variable);
        }
        else if (104 == variableId) {
            setViewModel((ChooseContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiContract(@Nullable UiContract UiContract) {
        this.mUiContract = UiContract;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ChooseContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A view model change alone sets 0x2, which neither mask 0x5 nor 0x4 includes, so it
            // changes no view; the click handler reads mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Contract uiContractContract = null;
        ru.gs.sscclient.ui.task.choosecontract.UiContract uiContract = mUiContract;
        ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel viewModel = mViewModel;
        java.lang.String uiContractContractTitle = null;
        boolean uiContractChecked = false;

        // 0x5 means uiContract changed (0x1) or a full refresh (0x4); for example, dirty 0x3 & 0x5
        // = 0x1, so the title and checked state are computed again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (uiContract != null) {
                    // read uiContract.contract
                    uiContractContract = uiContract.getContract();
                    // read uiContract.checked
                    uiContractChecked = uiContract.isChecked();
                }


                // A null uiContract or a null contract leaves the title null and checked false.
                if (uiContractContract != null) {
                    // read uiContract.contract.title
                    uiContractContractTitle = uiContractContract.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, uiContractContractTitle);
            // Text and checked state are set in the same pass, so both come from the same
            // uiContract snapshot.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, uiContractChecked);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh (0x4); later variable changes leave the attached
            // listener in place.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // uiContract
        ru.gs.sscclient.ui.task.choosecontract.UiContract uiContract = mUiContract;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.task.choosecontract.ChooseContractViewModel viewModel = mViewModel;
        // uiContract != null
        boolean uiContractJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        uiContractJavaLangObjectNull = (uiContract) != (null);
        // Both viewModel and uiContract must be non-null, otherwise the click does nothing;
        // getContract() is passed on as returned, with no null check.
        if (viewModelJavaLangObjectNull) {
            if (uiContractJavaLangObjectNull) {

                viewModel.onContractSelected(uiContract.getContract());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiContract
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
