/*
 * Shows a Department's name in the subtitle text of the department item. setDepartment stores the
 * value, sets dirty bit 0x1, notifies property 17 and requests a rebind. invalidateAll instead
 * sets bit 0x2. executeBindings takes and clears the flags under the lock, and when either bit is
 * set it reads getName and writes it to subTitleTextView, or null when no department is set.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.Department;

public class ItemDepartmentBindingImpl extends ItemDepartmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views without binding expressions need an id here; the subtitle and root are found by
    // their tags at slots 1 and 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_end, 2);
    sViewsWithIds.put(R.id.guideline_start, 3);
    sViewsWithIds.put(R.id.arrow_icon, 4);
  }

  public ItemDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, subtitle 1, the two guidelines 2 and 3, and the arrow icon 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDepartmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the tags mapBindings read for the two bound views before the root tag is set to this
    // binding.
    this.subTitleTextView.setTag(null);
    this.userInfoButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, kept apart from the department bit 0x1 so a full refresh
      // still passes the 0x3 test below.
      mDirtyFlags = 0x2L;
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
    // 17 is the id for the department variable; any other id leaves state unchanged and returns
    // false.
    if (17 == variableId) {
      setDepartment((Department) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDepartment(@Nullable Department Department) {
    // The field is written before the flag, so a rebind triggered by the flag reads the new
    // department.
    this.mDepartment = Department;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding of property 17 before the rebind is requested.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter call made during this pass sets
      // fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String departmentName = null;
    ru.gs.sscclient.jext.multi.Department department = mDepartment;

    // 0x3 covers both bits: after setDepartment the flags are 0x1, and after invalidateAll they
    // are 0x2, and either gives a nonzero result.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null department leaves departmentName null, so the subtitle text is cleared rather than
      // keeping an old name.
      if (department != null) {
        // read department.name
        departmentName = department.getName();
      }
    }
    // The same mask as the read step, so the text is written exactly when the name was recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, departmentName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there are no field changes to react to.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
