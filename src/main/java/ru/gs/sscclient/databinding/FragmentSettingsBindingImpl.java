/*
 * Concrete binding for fragment_settings that stores viewModel and account and keeps dirty bits
 * for them. setViewModel and setAccount OR their bit into mDirtyFlags under the lock but call
 * neither notifyPropertyChanged nor requestRebind; only invalidateAll schedules a pass.
 * executeBindings clears every bit, so hasPendingBindings is true from a setter call until the
 * next executePendingBindings.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * The layout binds no expression: viewModel and account are only held. Dirty bits: 0x1 viewModel,
 * 0x2 account, 0x4 means refresh everything.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // composeView is the only view found by id; its index 1 must match the cast in the private
        // constructor.
        sViewsWithIds.put(R.id.compose_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so pending bindings are reported before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at 0 and composeView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in this binding is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which clears the flags.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Compares against the BR ids; an unknown id leaves both variables untouched and returns
        // false.
        if (ru.gs.sscclient.BR.viewModel == variableId) {
            setViewModel((ru.gs.sscclient.ui.settings.SettingsViewModel) variable);
        }
        else if (ru.gs.sscclient.BR.account == variableId) {
            setAccount((ru.gs.sscclient.mymodels.AppAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits from earlier calls not yet bound: setViewModel then setAccount leaves
            // 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public void setAccount(@Nullable ru.gs.sscclient.mymodels.AppAccount Account) {
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there is no change to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the variables, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
