/*
 * Connects the phone entering screen to a PhoneEnteringViewModel through a bitmask of dirty flags.
 * setViewModel and LiveData change callbacks set bits and request a rebind. executeBindings then
 * takes and clears the mask, re-registers the two observed LiveData values in local slots 0 and 1
 * from the current model, and updates only the views whose inputs changed. The two click listeners
 * are built once and attached on a full rebind. Their clicks return through
 * _internalCallbackOnClick, which calls the view model method chosen by source id.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Binds the phone entering screen: the progress bar follows viewModel.isLoading, the password
 * sign-in button follows viewModel.authWithPasswordAvailable, and both buttons call the view model.
 */
public class FragmentPhoneEnteringBindingImpl extends FragmentPhoneEnteringBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 are found by id and take no values; slots 1 to 3 are tagged views whose tags
    // the constructor clears.
    sViewsWithIds.put(R.id.phone_number_edit_text_layout, 4);
    sViewsWithIds.put(R.id.phone_number_edit_text, 5);
    sViewsWithIds.put(R.id.privacy_policy_text_view, 6);
  }
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Each listener carries a source id, 1 or 2, that _internalCallbackOnClick switches on; both are
   * fixed for the binding's life.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentPhoneEnteringBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneEnteringBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields: 0 is viewModel.isLoading and 1 is viewModel.authWithPasswordAvailable.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        );
    // Drops the tags mapBindings used to locate these views; setRootTag then stores this binding
    // on the root.
    this.authWithPassword.setTag(null);
    this.nextStep.setTag(null);
    this.phoneEnteringContainerParent.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
    mCallback2 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
    // Comes after the listeners exist, because the first full pass attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask with the full-rebind bit 0x8. Both value guards (0xd, 0xe) include it,
        // so the next pass refreshes every view and attaches the listeners.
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
    // 104 is the variable id this binding dispatches to setViewModel; other ids return false.
    if (104 == variableId) {
      setViewModel((ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both guards, 0xd and 0xe, so a new model makes the next pass fetch and
      // re-register both LiveData values.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; other slots are ignored.
        return onChangeLiveData(0x1L, fieldId);
      case 1 :
        return onChangeLiveData(0x2L, fieldId);
    }
    return false;
  }
  private boolean onChangeLiveData(long flag, int fieldId) {
    // fieldId 0 is the whole-value change a LiveData reports. Only then is the bit set and true
    // returned, which makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAuthWithPasswordAvailable = null;
    boolean isLoading = false;
    boolean authWithPasswordAvailable = false;
    // Read once, so both blocks and both views use the same model even if setViewModel runs during
    // the pass.
    ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel viewModel = mViewModel;

    // 0xd = isLoading (0x1) | viewModel (0x4) | full rebind (0x8).
    if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          viewModelIsLoading = viewModel.isLoading();
        }
        // Runs even when the model or its LiveData is null, which drops the registration for slot
        // 0 instead of leaving an old LiveData observed; slot 1 below works the same way.
        updateLiveDataRegistration(0, viewModelIsLoading);
        if (viewModelIsLoading != null) {
          // safeUnbox maps a null value to false, so before isLoading has a value the screen
          // counts as not loading.
          isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
        }
    }
    // 0xe = authWithPasswordAvailable (0x2) | viewModel (0x4) | full rebind (0x8).
    if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          viewModelAuthWithPasswordAvailable = viewModel.getAuthWithPasswordAvailable();
        }
        updateLiveDataRegistration(1, viewModelAuthWithPasswordAvailable);
        if (viewModelAuthWithPasswordAvailable != null) {
          // A null value gives false here too, so authWithPasswordAvailable counts as off until it
          // is set.
          authWithPasswordAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthWithPasswordAvailable.getValue());
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Example: isLoading true passes false to enableAllViews for the container and true to
      // invisibleUnless for the progress bar; false does the reverse.
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.enableAllViews(this.phoneEnteringContainerParent, !isLoading);
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.invisibleUnless(this.progressBar, isLoading);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.authWithPassword, authWithPasswordAvailable);
    }
    // Only the full-rebind bit attaches listeners; they never change, so value-only updates skip
    // this.
    if ((dirtyFlags & 0x8L) != 0) {
      this.nextStep.setOnClickListener(mCallback1);
      this.authWithPassword.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    ru.gs.sscclient.ui.signin.phoneentering.PhoneEnteringViewModel viewModel = mViewModel;
    // Clicks before a model is set, or after it is cleared, do nothing.
    if (viewModel == null) {
      return;
    }
    switch(sourceId) {
      case 1:
        // Source ids match the constructor: 1 is the nextStep listener and 2 is the
        // authWithPassword listener.
        viewModel.onNextButtonClicked();
        break;
      case 2:
        viewModel.onAuthWithPasswordClicked();
        break;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.authWithPasswordAvailable
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
