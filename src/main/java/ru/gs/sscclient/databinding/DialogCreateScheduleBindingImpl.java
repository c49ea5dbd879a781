/*
 * Concrete binding for the create schedule dialog, and the only Impl here that drives views from a
 * variable. setIsBoss stores the flag, sets dirty bit 0x1, notifies observers of property 36 and
 * asks for a rebind. Later, executeBindings copies and clears the flag word under a lock. If
 * either the isBoss bit or the invalidate-all bit 0x2 was set, it passes chooseOrgTextView and
 * orgSpinner, together with the current value, to goneUnless.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class DialogCreateScheduleBindingImpl extends DialogCreateScheduleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the two title views need id entries. Slots 1 and 2 (the label and the spinner) are
    // found by mapBindings without one, and slot 0 is the root, which gives a count of 5.
    sViewsWithIds.put(R.id.set_title_layout, 3);
    sViewsWithIds.put(R.id.title_edit_text, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogCreateScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DialogCreateScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.Spinner) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        );
    // Clears the tags of the label, the root and the spinner, which are the three views mapped
    // without an id entry.
    this.chooseOrgTextView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.orgSpinner.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is kept apart from the isBoss bit 0x1, yet it still matches the 0x3 mask in
        // executeBindings, so a full invalidation updates both views.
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
    // 36 is the generated id of the "isBoss" variable
    if (36 == variableId) {
      // If the variable is null, unboxing it throws NullPointerException; if it is not a Boolean,
      // the cast throws ClassCastException.
      setIsBoss((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsBoss(boolean IsBoss) {
    this.mIsBoss = IsBoss;
    synchronized(this) {
      // ORs in 0x1 rather than assigning, so a pending invalidate-all bit is kept.
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 36 are told about the change before the rebind is requested.
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing the word inside the lock means a setIsBoss that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean isBoss = mIsBoss;
    // Example: after construction the word is 0x2, and 0x2 & 0x3 is nonzero, so both views are
    // passed with isBoss false. A later setIsBoss(true) leaves 0x1, which also passes the check.
    if ((dirtyFlags & 0x3L) != 0) {
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(chooseOrgTextView, isBoss);
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(orgSpinner, isBoss);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields that could report a change.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isBoss
    flag mapping end*/
}
