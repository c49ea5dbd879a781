/*
 * Enables or disables the add button of item_composite_field from the isButtonEnabled variable.
 * One dirty bit is shared by construction, invalidateAll and setIsButtonEnabled, and setVariable
 * routes id 37 to that same setter. executeBindings takes and clears the bit under the lock and
 * then sets the button's enabled state.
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
 * variable rebinds every bound view.
 */
public class ItemCompositeFieldBindingImpl extends ItemCompositeFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.add_button, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemCompositeFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots in total; the container and the add button both come from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCompositeFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 37 matches the id that the setter sends to notifyPropertyChanged; other ids return false.
    if (37 == variableId) {
      setIsButtonEnabled((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setIsButtonEnabled(@Nullable java.lang.Boolean isButtonEnabled) {
    this.mIsButtonEnabled = isButtonEnabled;
    synchronized(this) {
      // Plain assignment works because bit 1 is the only flag this binding uses.
      mDirtyFlags = 1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and zeroing the bit under the lock lets a change made during the pass schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isButtonEnabled = mIsButtonEnabled;
    if (dirtyFlags != 0) {
      // The null check guards the unboxing, and null counts as false, so only Boolean.TRUE enables
      // the button; null and false both disable it.
      addButton.setEnabled(isButtonEnabled != null && isButtonEnabled);
    }
  }

  private long mDirtyFlags = 1L;
}
