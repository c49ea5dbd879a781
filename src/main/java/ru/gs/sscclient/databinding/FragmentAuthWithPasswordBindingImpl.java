/*
 * Binds the login-with-password screen to five variables (login text, password text, server URL,
 * hasEsia and a view model) and to the view model's isLoading LiveData, and forwards two button
 * taps to the view model. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. isLoading is observed as local field 0, so its changes arrive through
 * onFieldChange as bit 0x1. Click listeners are attached only in a full pass, which invalidateAll
 * requests from the constructor.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

/**
 * Implements the Listener so that both click listeners call back into _internalCallbackOnClick,
 * which tells them apart by source id 1 or 2.
 */
public class FragmentAuthWithPasswordBindingImpl extends FragmentAuthWithPasswordBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array that mapBindings fills; slots 6 to 9 are
     * found by id and are only handed to the base class, never updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_entering_container_parent, 6);
        sViewsWithIds.put(R.id.enter_login_and_password_tv, 7);
        sViewsWithIds.put(R.id.continue_button_container, 8);
        sViewsWithIds.put(R.id.privacy_policy_text_view, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback114;
    /**
     * The source ids given below are the case labels in _internalCallbackOnClick: mCallback114 (id
     * 1) goes on the continue button, mCallback115 (id 2) on authWithEsiaButton.
     */
    private final android.view.View.OnClickListener mCallback115;

    /**
     * mapBindings walks root and fills a 10-slot array (indices 0 to 9), which the private
     * constructor unpacks.
     */
    public FragmentAuthWithPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthWithPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields (only viewModel.isLoading()). The casts
        // follow the base constructor's parameter order, and each index must hold a view of the
        // cast type or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the view tags of the six views this class updates; the id-located views in slots
        // 6 to 9 are left untouched.
        this.authWithEsiaButton.setTag(null);
        this.container.setTag(null);
        this.loginEt.setTag(null);
        this.loginWithPasswordContinueBt.setTag(null);
        this.loginWithPasswordProgressBar.setTag(null);
        this.passwordEt.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback114 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mCallback115 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        // Runs after both listeners exist, because the full pass it requests (bit 0x40) is the
        // only one that attaches them; it also replaces the all-ones starting value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x40 alone matches every mask in executeBindings (0x62,
        // 0x51, 0x48 and 0x40), so any bits pending before are covered.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still due; it is read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps numeric variable ids to setters that pass the same id to notifyPropertyChanged. An
        // unknown id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (61 == variableId) {
            setLoginInput((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setServerUrl((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setHasEsia((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel) variable);
        }
        else if (66 == variableId) {
            setPasswordInput((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the field, set its bit under the lock, notify that
     * property id, then request a rebind, so the next pass sees both the new value and its bit.
     * Login is bit 0x2 and password is 0x20.
     */
    public void setLoginInput(@Nullable java.lang.String LoginInput) {
        this.mLoginInput = LoginInput;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x4, so a new URL changes no view; the value is read
     * only when the continue button is clicked.
     */
    public void setServerUrl(@Nullable java.lang.String ServerUrl) {
        this.mServerUrl = ServerUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setHasEsia(@Nullable java.lang.Boolean HasEsia) {
        this.mHasEsia = HasEsia;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x10 makes the next pass call viewModel.isLoading() again and move the LiveData
     * observation to the new view model, or drop it when the view model is null.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setPasswordInput(@Nullable java.lang.String PasswordInput) {
        this.mPasswordInput = PasswordInput;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot passed to updateLiveDataRegistration for isLoading; any other
        // id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting 0x1 and returning true lets the base
        // class schedule a rebind that touches only the views under mask 0x51.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works from one snapshot.
        java.lang.String loginInput = mLoginInput;
        java.lang.String serverUrl = mServerUrl;
        java.lang.Boolean hasEsia = mHasEsia;
        ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel viewModel = mViewModel;
        java.lang.String passwordInput = mPasswordInput;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasEsia = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom2 = null;
        java.lang.Boolean viewModelIsLoadingCom4 = null;
        boolean loginInputLengthGt0 = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom3 = null;
        boolean passwordInputLengthGt0 = false;
        boolean loginInputLengthGt0AndroidxDatabindingViewDataBindingSafeUnboxPasswordInputLengthGt0 = false;

        // 0x62 is login (0x2), password (0x20) and full (0x40). A null login counts as length 0.
        // The result sets branch bit 0x100 (non-empty) or 0x80 (empty), only in the local copy.
        if ((dirtyFlags & 0x62L) != 0) {


                // read loginInput
                loginInputLengthGt0 = (((loginInput) != null) ? ((loginInput).length()) : (0)) > 0;
            if((dirtyFlags & 0x62L) != 0) {
                if(loginInputLengthGt0) {
                        // Only 0x100 lets the password length be read below; with an empty login,
                        // passwordInputLengthGt0 stays false.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // read hasEsia
        androidxDatabindingViewDataBindingSafeUnboxHasEsia = androidx.databinding.ViewDataBinding.safeUnbox(hasEsia);

        // 0x51 is the isLoading value (0x1), viewModel (0x10) and full (0x40). With no view model
        // the LiveData is null, its registration is cleared and the value unboxes to false.
        if ((dirtyFlags & 0x51L) != 0) {

                // read viewModel.isLoading()
                viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            // Registering on every matching pass keeps the observer on whatever LiveData the
            // current view model returns. Below, Com2 holds isLoading and Com1 its negation: a
            // null value gives Com2 false and Com1 true.
            updateLiveDataRegistration(0, viewModelIsLoading);

                // read viewModel.isLoading().getValue()
                viewModelIsLoadingCom4 = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingCom4);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom1 = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom2);
        }
        // Guarded by 0x100, so the password is read only when the login is non-empty; a null
        // password counts as length 0.
        if ((dirtyFlags & 0x100L) != 0) {

                // read passwordInput.length()
                passwordInputLengthGt0 = (((passwordInput) != null) ? ((passwordInput).length()) : (0)) > 0;
        }
        // True only when both inputs are non-empty. Login "abc" with password "" gives true, then
        // false, so false overall; a null login short-circuits to false without reading the
        // password.
        if ((dirtyFlags & 0x62L) != 0) {

                // read ((loginInput) != null) ? ((loginInput).length()) : (0) > 0 ? passwordInputLengthGt0 : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom3 = loginInputLengthGt0 ? passwordInputLengthGt0 : false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(((loginInput) != null) ? ((loginInput).length()) : (0) > 0 ? passwordInputLengthGt0 : false)
                loginInputLengthGt0AndroidxDatabindingViewDataBindingSafeUnboxPasswordInputLengthGt0 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom3);
        }
        // batch finished
        if ((dirtyFlags & 0x48L) != 0) {

            // hasEsia was unboxed above on every pass, so a null hasEsia reaches goneUnless as
            // false.
            ViewBindingAdaptersKt.goneUnless(this.authWithEsiaButton, androidxDatabindingViewDataBindingSafeUnboxHasEsia);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // While loading (Com2 true), authWithEsiaButton and both text fields are disabled,
            // textVisibleUnless gets true for the continue button and goneUnless gets true for the
            // progress bar; every value flips when loading ends.
            this.authWithEsiaButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom1);
            ViewBindingAdaptersKt.enabled(this.loginEt, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom1);
            ViewBindingAdaptersKt.textVisibleUnless(this.loginWithPasswordContinueBt, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom2);
            ViewBindingAdaptersKt.goneUnless(this.loginWithPasswordProgressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom2);
            ViewBindingAdaptersKt.enabled(this.passwordEt, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingCom1);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full pass; later partial passes leave these listeners attached.
            this.authWithEsiaButton.setOnClickListener(mCallback115);
            this.loginWithPasswordContinueBt.setOnClickListener(mCallback114);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Recomputed whenever login or password changes; the loading state plays no part in
            // this enabled flag.
            this.loginWithPasswordContinueBt.setEnabled(loginInputLengthGt0AndroidxDatabindingViewDataBindingSafeUnboxPasswordInputLengthGt0);
        }
    }
    /**
     * Both click listeners land here with their source id. Values are read from the fields at
     * click time, not from the last binding pass, and a click with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel viewModel = mViewModel;
                // passwordInput
                java.lang.String passwordInput = mPasswordInput;
                // loginInput
                java.lang.String loginInput = mLoginInput;
                // serverUrl
                java.lang.String serverUrl = mServerUrl;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Arguments go in the order serverUrl, login, password; any of them may be
                    // null.
                    viewModel.onEnterBtnClicked(serverUrl, loginInput, passwordInput);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 2, the authWithEsiaButton tap, passes no input values.
                    viewModel.onEsiaButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): loginInput
        flag 2 (0x4L): serverUrl
        flag 3 (0x8L): hasEsia
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): passwordInput
        flag 6 (0x40L): null
        flag 7 (0x80L): loginInput.length() > 0 is false
        flag 8 (0x100L): loginInput.length() > 0 is true
    flag mapping end*/
}
