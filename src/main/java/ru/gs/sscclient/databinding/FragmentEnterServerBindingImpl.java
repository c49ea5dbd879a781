/*
 * Drives the enter-server screen from its ChangeServerViewModel. It observes two LiveData values,
 * the loading state and the public-server visibility, and pushes them into the continue button,
 * the progress bar and the alternative button. It also attaches the TextWatcher to the edit text
 * and forwards both button clicks to the view model. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes those bits under the lock and
 * updates only the views they select. The click listeners are built once and read mViewModel when
 * a click happens.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class FragmentEnterServerBindingImpl extends FragmentEnterServerBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 and 6 are found by id. Slots 0–4 hold the views that carry bindings, and
        // their tags are cleared after mapping.
        sViewsWithIds.put(R.id.server_input_layout, 5);
        sViewsWithIds.put(R.id.continue_button_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public FragmentEnterServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEnterServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1 for the two LiveData values
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Each view in slots 0–4 has its tag reset to null, and setRootTag stores this binding on
        // the root.
        this.alternativeWayLayout.setTag(null);
        this.continueButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverChooseProgressBar.setTag(null);
        this.serverEnterEditText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mCallback101 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, so the first full rebind attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 on its own makes every block in executeBindings run, because each mask
                // tested there includes 0x10.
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
        // 104 and 106 are the ids these setters pass to notifyPropertyChanged. Any other id is
        // left unset and returns false.
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel) variable);
        }
        else if (106 == variableId) {
            setWatcher((android.text.TextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches both LiveData masks (0x15 and 0x16) but not the listener or watcher
            // masks. A new view model therefore re-reads and re-observes both values, but the
            // listeners are not reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setWatcher(@Nullable android.text.TextWatcher Watcher) {
        this.mWatcher = Watcher;
        synchronized(this) {
            // 0x8 matches only mask 0x18, so changing the watcher rebinds just the edit text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration: 0 for isLoading and
        // 1 for the public-server visibility. Returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPublicServerTextViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a change reported with field id 0 sets flag 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPublicServerTextViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPublicServerTextViewVisible, int fieldId) {
        // Same rule as for isLoading, but it sets flag 0x2.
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
            // A change that arrives during this pass sets new bits for the next pass instead of
            // being lost when the flags are cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPublicServerTextViewVisible = null;
        android.text.TextWatcher watcher = mWatcher;
        java.lang.Boolean viewModelIsPublicServerTextViewVisibleGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublicServerTextViewVisibleGetValue = false;

        // 0x17 combines both LiveData masks. If none of the bits 0x1, 0x2, 0x4 or 0x10 is set,
        // neither value is read.
        if ((dirtyFlags & 0x17L) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        // Runs even when viewModel is null, so observer slot 0 always follows the
                        // current LiveData object, or none.
                        updateLiveDataRegistration(0, viewModelIsLoading);

                        if (viewModelIsLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                }


                // Example: when isPublicServerTextViewVisible emits, flag 0x2 is set and 0x16
                // matches. The value is re-read and unboxed, and only the alternative button is
                // rebound below.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPublicServerTextViewVisible()
                            viewModelIsPublicServerTextViewVisible = viewModel.isPublicServerTextViewVisible();
                        }
                        updateLiveDataRegistration(1, viewModelIsPublicServerTextViewVisible);

                        if (viewModelIsPublicServerTextViewVisible != null) {
                            // read viewModel.isPublicServerTextViewVisible().getValue()
                            viewModelIsPublicServerTextViewVisibleGetValue = viewModelIsPublicServerTextViewVisible.getValue();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPublicServerTextViewVisible().getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublicServerTextViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPublicServerTextViewVisibleGetValue);
                }
        }
        // Flag 0x10 is set only by invalidateAll, so the listeners are attached on the first pass
        // and after each full invalidation, not on a plain view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.alternativeWayLayout.setOnClickListener(mCallback101);
            this.continueButton.setOnClickListener(mCallback100);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.alternativeWayLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsPublicServerTextViewVisibleGetValue);
        }
        // One unboxed loading value drives both the continue button and the progress bar, so they
        // change together. A null view model or a null LiveData value unboxes to false.
        if ((dirtyFlags & 0x15L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.textVisibleUnless(this.continueButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.serverChooseProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Reapplied whenever the watcher flag or the full-rebind flag is set; the watcher
            // passed may be null.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.bindTextWatcher(this.serverEnterEditText, watcher);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check uses the local copy. When no view model is set, the click is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContinueButtonClicked();
                }
                break;
            }
            case 2: {

                // viewModel
                ru.gs.sscclient.ui.signin.changeserver.enterserver.ChangeServerViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;



                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // Reached from alternativeWayLayout, whose listener carries source id 2.
                    viewModel1.onPublicServersTextViewClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isPublicServerTextViewVisible()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): watcher
        flag 4 (0x10L): null
    flag mapping end*/
}
