/*
 * Concrete field_news_type binding that binds no variables itself but drives a nested binding for
 * its included layout. sIncludes tells mapBindings to build that nested binding into slot 2 from
 * the include inside the slot 1 container. The constructor registers it with setContainedBinding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to it, so the included views update in the same pass as the outer ones.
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
 * Slot 0 is the root, found by its layout tag; the other views are found by id or by their binding tag. Nothing is bound.
 */
public class FieldNewsTypeBindingImpl extends FieldNewsTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: root, chooseContractLayout, and the included binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits in the view at slot 1; its binding goes to slot 2 and is inflated from
    // R.layout.item_task_field_with_image.
    sIncludes.setIncludes(1, new String[] {"item_task_field_with_image"}, new int[] {2}, new int[] {R.layout.item_task_field_with_image});
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FieldNewsTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FieldNewsTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (ru.gs.sscclient.databinding.ItemTaskFieldWithImageBinding) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.chooseContractLayout.setTag(null);
    // Makes this binding the container of the included one, so a rebind the included binding
    // requests is routed through this one.
    setContainedBinding(this.fieldLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // A full invalidation also marks the included binding; otherwise its views would stay as they
    // were.
    fieldLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, so a single check covers both.
    if (fieldLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Without this, LiveData used by the included layout would not be observed with the same
    // owner.
    fieldLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in this pass, even though this binding writes no
    // views itself.
    executeBindingsOn(fieldLayout);
  }

  private long mDirtyFlags = 1L;
}
