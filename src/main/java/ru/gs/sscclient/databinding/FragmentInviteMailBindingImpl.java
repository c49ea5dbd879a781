/*
 * Drives the invite-mail views from five variables and one LiveData. Each setter stores its value,
 * ORs in its own dirty bit, reports the property change and requests a rebind. executeBindings
 * later takes and clears the bits under the object lock and updates only the views whose inputs
 * changed. The view model's loading LiveData is observed as field 0, so a new loading value
 * arrives through onFieldChange, sets bit 0x1 and triggers the same visibility pass. Bit 0x40, set
 * by invalidateAll, is part of every mask tested.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInviteMailBindingImpl extends FragmentInviteMailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the views are found by their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentInviteMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root ConstraintLayout at 0 and the six child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInviteMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the loading LiveData, which updateLiveDataRegistration fills
        // at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.activityInviteMailProgressBar.setTag(null);
        this.cancelBt.setTag(null);
        this.depIdTv.setTag(null);
        this.inviteMailContinueBt.setTag(null);
        this.inviteMailTv.setTag(null);
        this.mailIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x40 bit is set; every mask tested in executeBindings includes it, so
                // each view is refreshed.
                mDirtyFlags = 0x40L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A change reported with field id 0 marks the loading bit; returning true asks the caller
        // to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the property ids that each matching setter also passes to
        // notifyPropertyChanged. An unknown id leaves the state untouched and returns false.
        if (63 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setDepId((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel) variable);
        }
        else if (43 == variableId) {
            // The value must be a non-null Boolean, since the cast unboxes it.
            setIsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        // Every setter follows the same order: store the value, set its bit under the lock, notify
        // listeners of the property id, then request a rebind.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDepId(@Nullable java.lang.String DepId) {
        this.mDepId = DepId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 alone makes executeBindings fetch the new view model's loading LiveData and
            // move the registration to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together means a setter called during this pass sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        boolean viewModelIsLoadingViewModelIsLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingViewModelIsLoadingBooleanNot = false;
        ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel viewModel = mViewModel;
        boolean isError = mIsError;
        java.lang.String buttonText = mButtonText;
        java.lang.String depId = mDepId;

        // 0x51 is 0x40, 0x10 and 0x1: a full refresh, a new view model or a new loading value.
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering null, as when the view model is absent, leaves nothing observed in
                // slot 0.
                updateLiveDataRegistration(0, viewModelIsLoading);

                // safeUnbox turns a null value into false, so an unset LiveData counts as not
                // loading.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingViewModelIsLoadingBoolean = safeUnbox(viewModelIsLoading.getValue());
                }

                viewModelIsLoadingViewModelIsLoadingBooleanNot = !viewModelIsLoadingViewModelIsLoadingBoolean;
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The progress bar receives the loading flag and the other five views receive its
            // negation, so the two groups always get opposite values. For example, isLoading true
            // passes true to the progress bar and false to the rest.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.activityInviteMailProgressBar, viewModelIsLoadingViewModelIsLoadingBoolean);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.cancelBt, viewModelIsLoadingViewModelIsLoadingBooleanNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.depIdTv, viewModelIsLoadingViewModelIsLoadingBooleanNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.inviteMailContinueBt, viewModelIsLoadingViewModelIsLoadingBooleanNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.inviteMailTv, viewModelIsLoadingViewModelIsLoadingBooleanNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mailIv, viewModelIsLoadingViewModelIsLoadingBooleanNot);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depIdTv, depId);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The continue button receives the negation of isError, so isError true passes false.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.enabled(this.inviteMailContinueBt, !isError);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteMailContinueBt, buttonText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteMailTv, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): message
        flag 2 (0x4L): buttonText
        flag 3 (0x8L): depId
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): isError
        flag 6 (0x40L): null
    flag mapping end*/
}
