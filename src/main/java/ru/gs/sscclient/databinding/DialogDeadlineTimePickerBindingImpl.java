/*
 * Concrete binding for the deadline time picker dialog. It maps the view tree into a five-slot
 * array, hands the holder and the three pickers to the parent constructor, and keeps the root
 * LinearLayout itself. No variables are bound, so rebinding only sets and clears the dirty word
 * under a lock on this object.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class DialogDeadlineTimePickerBindingImpl extends DialogDeadlineTimePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The holder takes slot 1 and the pickers slots 2 to 4. Slot 0 is the root, so mapBindings
    // gets a count of 5.
    sViewsWithIds.put(R.id.deadline_holder, 1);
    sViewsWithIds.put(R.id.day_picker, 2);
    sViewsWithIds.put(R.id.hour_picker, 3);
    sViewsWithIds.put(R.id.minute_picker, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogDeadlineTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogDeadlineTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, so the indices do not ascend: the day
    // picker from slot 2 comes before the holder from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.NumberPicker) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.NumberPicker) bindings[3]
        , (android.widget.NumberPicker) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, because it has no variables.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero word counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so executing only clears the pending state.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
