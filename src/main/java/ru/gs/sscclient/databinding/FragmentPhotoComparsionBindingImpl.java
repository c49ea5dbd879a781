/*
 * Concrete binding for fragment_photo_comparsion that tracks its state with one dirty flag,
 * mDirtyFlags, shared by the setters, onFieldChange and executeBindings and always touched under
 * the instance lock. A bind re-reads vm.getPercentage() and vm.isLoading(), moves the LiveData
 * observers in slots 0 and 1 to them, then passes the percentage with allowablePercentage to
 * setImageViewBackgroundBy for percentTextView and the loading state to goneUnless for
 * progressBar. The constructor must finish mapping views before invalidateAll schedules the first
 * bind.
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
 * Slot 0 is the root, found by its layout tag; the other views are found by id. Any change of a
 * variable or of an observed LiveData rebinds every bound view.
 */
public class FragmentPhotoComparsionBindingImpl extends FragmentPhotoComparsionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its index in the bindings array; these indexes must match the ones the
    // private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.modes, 1);
    sViewsWithIds.put(R.id.compare_view, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.percent_text_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings fills an array of 5 entries: the root at 0 and the four id views at 1 to 4.
   */
  public FragmentPhotoComparsionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPhotoComparsionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots that executeBindings registers with
    // updateLiveDataRegistration.
    super(bindingComponent, root, 2
        , (ru.gs.cameralibrary.camerawithpattern.views.EnumerableRadioGroup) bindings[1]
        , (ru.gs.sscclient.widget.CompareComponentsContainer) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root carried for mapping now that its slot is filled.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Schedules the first bind; until a bind runs, the views show nothing taken from the
    // variables.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR: a single bit covers every binding in this class.
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false so the caller can tell the variable is not part of this layout.
    if (105 == variableId) {
      setVm((ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel) variable);
      return true;
    }
    else if (2 == variableId) {
      setAllowablePercentage((java.lang.Float) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Notifies property callbacks with the same id that setVariable maps to this setter.
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public void setAllowablePercentage(@Nullable java.lang.Float allowablePercentage) {
    this.mAllowablePercentage = allowablePercentage;
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Any observed LiveData changing marks the whole binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running during the bind sets the flag
      // again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonViewModel vm = mVm;
    java.lang.Float allowablePercentage = mAllowablePercentage;
    androidx.lifecycle.LiveData<java.lang.Float> live0 = vm != null ? vm.getPercentage() : null;
    // Runs even when nothing is dirty: passing the current LiveData replaces an observer on an
    // earlier one, and passing null when vm is null drops it.
    updateLiveDataRegistration(0, live0);
    java.lang.Float value0 = live0 != null ? live0.getValue() : null;
    androidx.lifecycle.LiveData<java.lang.Boolean> live1 = vm != null ? vm.isLoading() : null;
    updateLiveDataRegistration(1, live1);
    java.lang.Boolean value1 = live1 != null ? live1.getValue() : null;
    // The views are only updated when some change set the flag; the LiveData registrations above
    // run on every pass.
    if (dirtyFlags != 0) {
      // value0 and allowablePercentage may both be null here, for example before vm or the
      // percentage is set.
      ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonFragmentKtKt.setImageViewBackgroundBy(percentTextView, value0, allowablePercentage);
      // A null loading value, or no vm at all, counts as not loading, so goneUnless receives
      // false.
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(progressBar, value1 != null && value1);
    }
  }

  private long mDirtyFlags = 1L;
}
