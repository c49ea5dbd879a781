/*
 * Binds one server-list row: the root linear layout gets a click listener and the text view shows
 * the server's name. setViewModel and setServer store their value, mark a dirty bit under a lock
 * and schedule a rebind. executeBindings takes and clears the bits, sets the name when the server
 * or a full invalidate is pending, and attaches the listener only on a full invalidate. Clicks
 * read the current fields and pass the server to the view model's onServerRowClicked.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemServerListBindingImpl extends ItemServerListBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the constructor takes the root from slot 0 and the name view from slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback36;

    public ItemServerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, for the root layout and the name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemServerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Both mapped views lose their tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.serverName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback36 is created, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which falls inside the 0x6 mask and so also
                // refreshes the name.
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
        // Returns false for ids this layout does not declare; null values pass the cast and are
        // stored.
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel) variable);
        }
        else if (73 == variableId) {
            setServer((ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server) variable);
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
            // Bit 0x1 is outside both masks below, so a new view model triggers a rebind that
            // changes no view; the click path reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setServer(@Nullable ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server Server) {
        this.mServer = Server;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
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
        ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel viewModel = mViewModel;
        ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server server = mServer;
        java.lang.String serverGetName = null;

        // Example: setServer alone leaves dirtyFlags 0x2; 0x2 & 0x6 is nonzero, so the name is
        // read, while 0x2 & 0x4 is zero and the listener is left as is. A null server leaves the
        // name null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (server != null) {
                    // read server.getName()
                    serverGetName = server.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null name from a null server is passed on as well, replacing the earlier text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverName, serverGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // server
        ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment.Server server = mServer;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel viewModel = mViewModel;



        // A null view model drops the click; the server, even if null, goes to onServerRowClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onServerRowClicked(server);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): server
    flag mapping end*/
}
