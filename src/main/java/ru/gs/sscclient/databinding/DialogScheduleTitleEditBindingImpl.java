/*
 * Concrete binding that writes the title variable into setTitleEditText. It uses two dirty bits:
 * 0x1 is set by setTitle, and 0x2 is set by invalidateAll. executeBindings clears both under the
 * lock and calls setText whenever either bit was set. So the constructor's first pass writes the
 * current title, null at first, and each later setTitle call rewrites the text on the next pass.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gs.sscclient.BR;
import ru.gs.sscclient.R;

/**
 * Slot 0 is the root, found by its layout tag; the layout and the edit text are found by id. The
 * title variable is the edit text's text.
 */
public class DialogScheduleTitleEditBindingImpl extends DialogScheduleTitleEditBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The layout takes slot 1 and the edit text takes slot 2; the private constructor casts them
    // in that order.
    sViewsWithIds.put(R.id.set_title_layout, 1);
    sViewsWithIds.put(R.id.set_title_edit_text, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogScheduleTitleEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots are mapped: the root, the layout and the edit text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogScheduleTitleEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending bits, but 0x2 alone still passes the 0x3 mask in
      // executeBindings, so the title is rewritten.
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
    boolean variableSet = true;
    // Any other id leaves variableSet false, so the caller knows the variable does not belong to
    // this layout.
    if (BR.title == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // OR-ing keeps a pending 0x2 from invalidateAll rather than overwriting it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = mTitle;
    // For example, after setTitle the flags are 0x1, and 0x1 & 0x3 is nonzero, so setText runs;
    // after a completed pass the flags are 0 and the text is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.setTitleEditText, title);
    }
  }

  /**
   * Starts at 0x2, so a full pass is pending even before the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0x2L;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
  flag mapping end*/
}
