/*
 * Shows a Department's name in the item_additional_department row. The constructor maps three
 * slots, passes the name text and the remove button to the parent, and marks everything dirty.
 * setDepartment or setVariable records the change and requests a rebind. executeBindings takes and
 * clears the flags and, when either bit is set, writes the department's name to the text view.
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
 * Concrete binding of R.layout.item_additional_department.
 */
public class ItemAdditionalDepartmentBindingImpl extends ItemAdditionalDepartmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the remove button is mapped by id; the name text fills slot 1 through its binding tag,
    // which the constructor clears afterwards.
    sViewsWithIds.put(R.id.remove_icon, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemAdditionalDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemAdditionalDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.departmentNameTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind and 0x1 a new department; both pass the 0x3 check in
      // executeBindings.
      mDirtyFlags = 0x2L;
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
    // 17 is the id that setDepartment sends to notifyPropertyChanged; any other id is rejected
    // with false.
    if (17 == variableId) {
      setDepartment((ru.gs.sscclient.jext.multi.Department) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDepartment(@Nullable ru.gs.sscclient.jext.multi.Department Department) {
    this.mDepartment = Department;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setDepartment during the pass sets a new bit
      // and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gs.sscclient.jext.multi.Department department = mDepartment;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null department sets null text, leaving the name blank; the adapter skips the update
      // when the text has not changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentNameTextView, department != null ? department.getName() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
