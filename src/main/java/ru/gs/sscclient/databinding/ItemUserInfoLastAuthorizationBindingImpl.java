/*
 * Shows the last-authentication time. setLastAuthentication stores the long, sets bit 0x1 and
 * requests a rebind, and executeBindings passes the stored value to the lastAuthenticateDate
 * adapter for the date view. invalidateAll sets bit 0x2, which the constructor uses so the first
 * pass runs the adapter even if no value was set, passing 0.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt;

public class ItemUserInfoLastAuthorizationBindingImpl extends ItemUserInfoLastAuthorizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views take slots 2 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 2);
    sViewsWithIds.put(R.id.guideline_end, 3);
    sViewsWithIds.put(R.id.phone_number_text_view, 4);
  }

  // status bit
  private long mDirtyFlags = -1L;

  public ItemUserInfoLastAuthorizationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 and 1 hold the tagged root and date view, and 2 to 4 hold the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUserInfoLastAuthorizationBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (Guideline) bindings[3], (Guideline) bindings[2], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0]);
    this.date.setTag(null);
    this.userInfoSheetLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This single bit is included in the 0x3 mask in executeBindings, so it forces the date to
        // be refreshed.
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
    if (56 == variableId) {
      // The cast to Long is unboxed into the long parameter, so a null variable throws a
      // NullPointerException instead of returning false.
      setLastAuthentication((Long) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLastAuthentication(long LastAuthentication) {
    this.mLastAuthentication = LastAuthentication;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long lastAuthentication = mLastAuthentication;

    // 0x3 covers both bits, so every pass that finds any pending bit refreshes the date.
    if ((dirtyFlags & 0x3L) != 0) {
      UserInfoBindingAdaptersKt.lastAuthenticateDate(this.date, lastAuthentication);
    }
  }
}
