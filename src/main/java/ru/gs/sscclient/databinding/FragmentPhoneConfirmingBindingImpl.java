/*
 * Wires fragment_phone_confirming to a PhoneConfirmingViewModel. Setting the model, or a change in
 * one of its two observed LiveData values (isLoading and phoneNumber), ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then copies and clears the flags under the lock and
 * refreshes only the views whose bits were set. The loading value enables or disables the root and
 * drives the progress bar, the phone number feeds the SMS description text, and two click
 * listeners pass taps on noCodeBtn and reportAboutProblem to the model.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class FragmentPhoneConfirmingBindingImpl extends FragmentPhoneConfirmingBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 4 have no entry in this table. They are the views whose tags the constructor
    // clears, alongside the root at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_entering_container_parent, 5);
    sViewsWithIds.put(R.id.phone_entering_switcher, 6);
    sViewsWithIds.put(R.id.timer_tv, 7);
    sViewsWithIds.put(R.id.code_edit_text_layout, 8);
    sViewsWithIds.put(R.id.code_edit_text, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback78;
  /**
   * Both listeners are created once in the constructor, with source ids 2 and 1, and
   * _internalCallbackOnClick uses those ids to choose the model method.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback77;

  public FragmentPhoneConfirmingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0, four views at 1 to 4, and the five ids listed in sViewsWithIds at
    // 5 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneConfirmingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 matches the two LiveData fields that onFieldChange watches, local ids 0 and 1.
    super(bindingComponent, root, 2
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ViewSwitcher) bindings[6]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // The root LinearLayout is kept in a private field because executeBindings passes it to
    // enableAllViews.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Tags are cleared on the root and the four views that executeBindings updates, and then
    // setRootTag marks the root.
    this.mboundView0.setTag(null);
    this.noCodeBtn.setTag(null);
    this.progressBar.setTag(null);
    this.reportAboutProblem.setTag(null);
    this.smsSendingDesc.setTag(null);
    setRootTag(root);
    // listeners
    mCallback78 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
    // Source id 1 (mCallback77) is attached to noCodeBtn and source id 2 (mCallback78) to
    // reportAboutProblem in executeBindings.
    mCallback77 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is tested on its own for the listeners and is also inside both masks 0xd and 0xe. A
        // full invalidation therefore re-reads both LiveData values and attaches the listeners
        // again.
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
    // Only variable id 104 is accepted, the same id that setViewModel announces. Any other id
    // leaves the model unchanged and returns false.
    if (104 == variableId) {
      setViewModel((ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0xd and 0xe, so a new model causes both LiveData fields to be read
      // and registered again from that model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for isLoading and 1 for
    // phoneNumber. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelPhoneNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
    // Only fieldId 0 sets bit 0x1 and returns true. Other ids leave the flags alone and return
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
    // Same rule for phoneNumber: only fieldId 0 sets bit 0x2.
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
      // The flags are copied and cleared in one locked step, so bits that another thread sets
      // after this point are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
    java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsLoading = false;
    ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel viewModel = mViewModel;
    java.lang.String viewModelPhoneNumberGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneNumber = null;

    // Mask 0xd covers isLoading (0x1), the model (0x4) and full invalidation (0x8). Example: after
    // only setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, which is nonzero, so this branch
    // runs.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.isLoading
          viewModelIsLoading = viewModel.isLoading();
        }
        // Called even when the value is null, so slot 0 always follows the current model's
        // isLoading object.
        updateLiveDataRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
          // read viewModel.isLoading.getValue()
          androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = viewModelIsLoading.getValue();
        }

        // safeUnbox turns a null Boolean into false, so a missing model or an unset value counts
        // as not loading. In that case the root receives true and the progress bar receives false.
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        // read !ViewModelIsLoading
        androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
    }
    // Mask 0xe covers phoneNumber (0x2), the model and full invalidation. A change to isLoading
    // alone (0x1) skips this branch, since 0x1 & 0xe = 0.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.phoneNumber
          viewModelPhoneNumber = viewModel.getPhoneNumber();
        }
        // Slot 1 follows the current model's phoneNumber LiveData, or is given null when there is
        // no model.
        updateLiveDataRegistration(1, viewModelPhoneNumber);


        if (viewModelPhoneNumber != null) {
          // read viewModel.phoneNumber.getValue()
          viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The root gets the negated value and the progress bar the raw value, so the two calls
      // always receive opposite booleans.
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.enableAllViews(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxNotViewModelIsLoading);
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.invisibleUnless(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading);
    }
    // Listeners are attached only when bit 0x8 is set, because they are fixed objects that read
    // mViewModel only when a tap happens.
    if ((dirtyFlags & 0x8L) != 0) {

      this.noCodeBtn.setOnClickListener(mCallback77);
      this.reportAboutProblem.setOnClickListener(mCallback78);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // A null model or an unset phone number passes null to setMainText.
      ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingBindingAdapterKt.setMainText(this.smsSendingDesc, viewModelPhoneNumberGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number given to each OnClickListener in the constructor: 1 for noCodeBtn and
    // 2 for reportAboutProblem.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap before setViewModel, or after the model is set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onNoCodeBtnClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same guard for reportAboutProblem taps, which call onDiagnosticProblemSmsClicked only
        // when a model is present.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onDiagnosticProblemSmsClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isLoading
      flag 1 (0x2L): viewModel.phoneNumber
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
