/*
 * Shows a user's getFio and getLogin values in the two text views and makes the whole row call the
 * view model on a tap. setUser and setVm each set their own dirty bit and ask for a rebind.
 * executeBindings clears the bits and, if any bit was set, writes both texts and the listener in
 * one pass. The listener exists only while both user and vm are non-null.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.BR;
import ru.gs.sscclient.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id.
 */
public class ItemUserBindingImpl extends ItemUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: user_name_text_view is
    // bindings[1] and user_info_text_view is bindings[2].
    sViewsWithIds.put(R.id.user_name_text_view, 1);
    sViewsWithIds.put(R.id.user_info_text_view, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means a full rebind, 0x1 a new user and 0x2 a new view model.
      mDirtyFlags = 0x4L;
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
    // Returns false for ids other than user and vm, telling the caller the variable is not part of
    // this layout.
    boolean variableSet = true;
    if (BR.user == variableId) {
      setUser((ru.gs.sscclient.jext.multi.User) variable);
    }
    else if (BR.vm == variableId) {
      setVm((ru.gs.sscclient.ui.users.UsersFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUser(@Nullable ru.gs.sscclient.jext.multi.User User) {
    this.mUser = User;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.user);
    super.requestRebind();
  }

  public void setVm(@Nullable ru.gs.sscclient.ui.users.UsersFragmentViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Swapped out under the setters' lock, so a value set during the pass leaves a fresh bit for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ru.gs.sscclient.jext.multi.User user = mUser;
    // Copied to final locals, so the click lambda keeps the pair seen in this pass. If user is set
    // but vm is still null, e.g. after setUser alone, the root gets a null listener and taps do
    // nothing.
    final ru.gs.sscclient.ui.users.UsersFragmentViewModel vm = mVm;
    // Mask 0x7 covers every bit, so any change rewrites both texts and the listener; setVm alone
    // (0x2) still refreshes the names.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, user != null ? user.getFio() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoTextView, user != null ? user.getLogin() : null);
      // vm.onOpenUserInfoClicked(user)
      this.mboundView0.setOnClickListener(user == null || vm == null ? null : v -> vm.onOpenUserInfoClicked(user));
    }
  }

  private long mDirtyFlags = 0x4L;
}
