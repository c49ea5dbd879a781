/*
 * Concrete binding for the layer objects sheet. It fills its parent's fields from a seven-slot
 * view array and keeps only a dirty-flag word, since the layout declares no variables. setVariable
 * stores nothing, and executeBindings only clears the flags.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class FragmentLayerObjectsSheetBindingImpl extends FragmentLayerObjectsSheetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 6. Slot 0 holds the root, which needs no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guide_header_height, 1);
    sViewsWithIds.put(R.id.sheet_header_shadow, 2);
    sViewsWithIds.put(R.id.layer_name, 3);
    sViewsWithIds.put(R.id.collapse_arrow, 4);
    sViewsWithIds.put(R.id.search_on_layer, 5);
    sViewsWithIds.put(R.id.show_more, 6);
  }

  public FragmentLayerObjectsSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers the root in slot 0 plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentLayerObjectsSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes layerObjectsSheet, and the other slots follow the id table. For
    // example, collapseArrow comes from slot 4 and showMore from slot 6.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageButton) bindings[5]
        , (android.view.View) bindings[2]
        , (android.widget.ImageButton) bindings[6]
        );
    // Clears the root's tag before setRootTag records this binding on it.
    this.layerObjectsSheet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
    // Returns true for any id and value without storing either.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no variables or expressions, executing bindings only resets the flags to 0.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
