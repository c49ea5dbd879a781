/*
 * Makes the add-server row clickable. Once bound, a click on the row calls
 * openDetermineServerDialog on the current ServerListViewModel. No LiveData is observed, so the
 * dirty flags only record a new view model (0x1) or a full invalidation (0x2), and only the latter
 * installs the click listener. The listener reads mViewModel at click time, so a view model set
 * later still receives clicks without another binding pass.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class AddServerListItemBindingImpl extends AddServerListItemBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the image view found by id; slot 0 holds the row itself, for the 2 slots
        // mapped below.
        sViewsWithIds.put(R.id.add_name_iv, 1);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public AddServerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddServerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.addServerRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // mCallback28 is assigned just before this call, so it is non-null when the first pass,
        // triggered by bit 0x2, installs it on the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is never a field change to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel ViewModel = mViewModel;
        // Only the invalidateAll bit installs the listener. setViewModel's bit 0x1 leads to a pass
        // that changes no view, since the callback reads mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addServerRow.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel ViewModel = mViewModel;



        // Uses a local copy of mViewModel so the check and the call see the same reference; a null
        // view model makes the click do nothing, and sourceId is not consulted.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.openDetermineServerDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
