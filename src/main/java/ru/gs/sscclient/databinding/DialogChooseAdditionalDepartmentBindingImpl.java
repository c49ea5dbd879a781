/*
 * Concrete binding for the additional department dialog. It maps the view tree into a two-slot
 * array, with the root FrameLayout in slot 0 and the dropdown layout in slot 1. The view model can
 * be set through setViewModel or through the general setVariable, but no expression reads it, so
 * executeBindings only clears the dirty word and never touches a view.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class DialogChooseAdditionalDepartmentBindingImpl extends DialogChooseAdditionalDepartmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The dropdown layout takes slot 1 because slot 0 holds the root, which is why mapBindings
    // gets a count of 2.
    sViewsWithIds.put(R.id.additional_departments_dropdown_layout, 1);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public DialogChooseAdditionalDepartmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogChooseAdditionalDepartmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that a first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // setViewModel never sets a bit, so after construction this word is either 0x2 or 0.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // For any id other than 104 this returns false, telling the caller that the variable does not
    // belong to this layout.
    boolean variableSet = true;
    // 104 is the generated id of the "viewModel" variable
    if (104 == variableId) {
      // A non-null object that is not an EnterPasswordViewModel makes this cast throw
      // ClassCastException, while null passes through and clears the model.
      setViewModel((ru.gs.sscclient.ui.dialogs.enterpassword.EnterPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.gs.sscclient.ui.dialogs.enterpassword.EnterPasswordViewModel ViewModel) {
    // Only stores the model. It sets no dirty bit and requests no rebind, so this call does not
    // update any view.
    this.mViewModel = ViewModel;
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
