/*
 * Puts the time of a TimeHeader into the one text view of item_time_header. setTimeHeader stores
 * the header, marks a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and writes the text. Until a header is set, the text written is null.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding of R.layout.item_time_header: the header's time goes into its text view.
 */
public class ItemTimeHeaderBindingImpl extends ItemTimeHeaderBinding {

  /**
   * Both are null: the root and the text view are found by the tags they carry in the layout,
   * filling the two slots of mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemTimeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTimeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the text even if no header is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind and 0x1 for a new header.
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
    if (ru.gs.sscclient.BR.timeHeader == variableId) {
      setTimeHeader((ru.gs.sscclient.ui.trackmap.TimeHeader) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setTimeHeader(@Nullable ru.gs.sscclient.ui.trackmap.TimeHeader TimeHeader) {
    this.mTimeHeader = TimeHeader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ru.gs.sscclient.BR.timeHeader);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taken and cleared under the lock the setter uses. A header set during this pass leaves a new
    // bit and another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gs.sscclient.ui.trackmap.TimeHeader timeHeader = mTimeHeader;
    // Mask 0x3 matches either bit, e.g. 0x1 after setTimeHeader or 0x2 after invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeHeader != null ? timeHeader.getTime() : null);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
