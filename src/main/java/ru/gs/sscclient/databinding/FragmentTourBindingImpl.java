/*
 * Concrete binding for fragment_tour that keeps four dirty bits: 0x1 for the observed
 * isRegisterAvailable LiveData, 0x2 for viewModel, 0x4 for isMapinformer and 0x8 for a full
 * refresh. executeBindings updates the registration button's visibility when 0x1, 0x2 or 0x8 is
 * set, and installs the two click listeners only on a full refresh. Clicks return through
 * _internalCallbackOnClick with the source id each listener was built with and go to whichever
 * viewModel is current at that moment.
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
 * Concrete binding of R.layout.fragment_tour.
 */
public class FragmentTourBindingImpl extends FragmentTourBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.titles, 2);
    // Only these three views are found by id; their indexes must match the casts in the private
    // constructor.
    sViewsWithIds.put(R.id.dynamic_image, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root, the three id views at 1 to 3, and the two buttons at 4 and 5, which are
    // found through their binding tags instead of by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observable slot, used for the isRegisterAvailable LiveData.
    super(bindingComponent, root, 1
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        , (android.widget.Button) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (com.viewpagerindicator.CirclePageIndicator) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags the buttons carried for mapping now that their slots are filled.
    this.continueButton.setTag(null);
    this.registrationButton.setTag(null);
    setRootTag(root);
    // The second argument is the source id handed back to _internalCallbackOnClick: 1 for the
    // continue button, 2 for registration.
    mCallback1 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
    mCallback2 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough: it is part of the visibility mask 0xb and is the listener bit itself.
      mDirtyFlags = 0x8L;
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
    // 104 and 46 are the same ids the setters pass to notifyPropertyChanged; any other id returns
    // false.
    if (104 == variableId) {
      setViewModel((ru.gs.sscclient.ui.tour.TourViewModel) variable);
      return true;
    }
    if (46 == variableId) {
      setIsMapinformer((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ru.gs.sscclient.ui.tour.TourViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending full refresh or LiveData change that has not been bound yet.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public void setIsMapinformer(@Nullable java.lang.Boolean IsMapinformer) {
    this.mIsMapinformer = IsMapinformer;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 is the isRegisterAvailable LiveData; a change sets 0x1, and returning true makes
        // the base class request a rebind.
        if (fieldId == 0) { synchronized(this) { mDirtyFlags |= 0x1L; } return true; }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets a change during the pass set bits again and cause
      // another pass.
      mDirtyFlags = 0;
    }
    ru.gs.sscclient.ui.tour.TourViewModel viewModel = mViewModel;
    // 0xb = 0x8 | 0x2 | 0x1: a full refresh, a new viewModel or a LiveData change. For example
    // dirtyFlags 0x4 skips this block.
    if ((dirtyFlags & 0xbL) != 0) {
      androidx.lifecycle.LiveData<java.lang.Boolean> live0 = viewModel != null ? viewModel.isRegisterAvailable() : null;
      // Done inside the block so a new viewModel moves the observer to its LiveData; with no
      // viewModel the slot is cleared.
      updateLiveDataRegistration(0, live0);
      // safeUnbox turns a null value into false, so the button stays gone until the LiveData holds
      // true.
      boolean registerAvailable = live0 != null && androidx.databinding.ViewDataBinding.safeUnbox(live0.getValue());
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.registrationButton, registerAvailable);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Set only on a full refresh; the listeners read mViewModel at click time, so a new
      // viewModel needs no reinstall.
      this.continueButton.setOnClickListener(mCallback1);
      this.registrationButton.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    ru.gs.sscclient.ui.tour.TourViewModel viewModel = mViewModel;
    // Clicks that arrive before any viewModel is set are ignored.
    if (viewModel == null) {
      return;
    }
    // Source ids other than 1 and 2 do nothing.
    switch(sourceId) {
      case 1:
        viewModel.continueBtnClicked();
        break;
      case 2:
        viewModel.registrationBtnClicked();
        break;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
