/*
 * Concrete binding for the filter sheet. It copies views out of a seven-slot array, filled through
 * an id table, into its parent's fields, and tracks pending work in a single dirty-flag word. The
 * view model can be set directly or by variable id, but nothing reads it, so executeBindings only
 * clears the flags.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate;

public class FragmentLayerObjectsFilterSheetBindingImpl extends FragmentLayerObjectsFilterSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is the
   * root, so the ids take slots 1 to 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guide_header_height, 1);
    sViewsWithIds.put(R.id.cancel_button, 2);
    sViewsWithIds.put(R.id.open_filter_area, 3);
    sViewsWithIds.put(R.id.accept_filter, 4);
    sViewsWithIds.put(R.id.sheet_header_shadow, 5);
    sViewsWithIds.put(R.id.filter_recycler_view, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLayerObjectsFilterSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root plus the six views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLayerObjectsFilterSheetBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, acceptFilter
    // comes from slot 4 and cancelButton from slot 2, matching the id table.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared, then setRootTag stores this binding on the root view so a later
    // lookup of that view's binding finds this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only != 0 is ever tested, so any nonzero value marks bindings as pending until
        // executeBindings resets it.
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
      // Only id 104 is handled, by routing it to setViewModel. Any other id returns false, telling
      // the caller the variable does not belong to this layout.
      if (104 == variableId) {
        setViewModel((FilterViewModelDelegate) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FilterViewModelDelegate ViewModel) {
    // Stores the model without setting dirty flags or requesting a rebind, so this call by itself
    // causes no view update.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads the model, so executing only resets the flags. hasPendingBindings then stays
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
