/*
 * Fills the import user row from an ImportedUser and sends a tap on the row to the view model's
 * editImportedUser. Each setter stores its value, raises its own bit in mDirtyFlags (0x1 for the
 * contact, 0x2 for the view model) and requests a rebind. invalidateAll raises 0x4.
 * executeBindings reads and clears the flags under the object's lock, then rewrites both texts and
 * the root's click listener when any of the three bits is set.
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
public class ItemImportUserBindingImpl extends ItemImportUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots must match the casts in the private constructor: 1 is the name and 2 the phone.
    sViewsWithIds.put(R.id.user_name_text_view, 1);
    sViewsWithIds.put(R.id.user_phone_text_view, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemImportUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemImportUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's matching tag, then setRootTag stores this binding on the root for later
    // lookups from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit and is kept apart from the two variable bits.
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
    boolean variableSet = true;
    // Dispatches on the BR id. Any id other than the two variables returns false, so the caller
    // knows the value was not taken.
    if (BR.importedContact == variableId) {
      setImportedContact((ru.gs.sscclient.model.importuser.ImportedUser) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ru.gs.sscclient.ui.importusers.ImportUsersViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setImportedContact(@Nullable ru.gs.sscclient.model.importuser.ImportedUser ImportedContact) {
    // The field is written before the flag is raised, so the pass that the flag triggers sees the
    // new user.
    this.mImportedContact = ImportedContact;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.importedContact);
    super.requestRebind();
  }

  public void setViewModel(@Nullable ru.gs.sscclient.ui.importusers.ImportUsersViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x2 marks the view model. The same pass also redoes the texts, because all three bits
    // share one mask.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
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
    // Both fields are copied into final locals so the click lambda captures fixed values that
    // later setter calls cannot change.
    final ru.gs.sscclient.model.importuser.ImportedUser importedContact = mImportedContact;
    final ru.gs.sscclient.ui.importusers.ImportUsersViewModel viewModel = mViewModel;
    // The mask 0x7 covers all three bits. Example: setting only the view model gives 0x2, and 0x2
    // & 0x7 = 2, so both texts and the listener are rebuilt. The root gets a listener only when
    // both the contact and the view model are non-null; otherwise its listener is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      // A null contact writes null to both texts, which empties them.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, importedContact != null ? importedContact.getFio() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhoneTextView, importedContact != null ? importedContact.getPhone() : null);
      // viewModel.editImportedUser(importedContact)
      this.mboundView0.setOnClickListener(importedContact == null || viewModel == null ? null : v -> viewModel.editImportedUser(importedContact));
    }
  }

  /**
   * Starts with the full-rebind bit set, so the first pass writes the texts and the listener.
   */
  private long mDirtyFlags = 0x4L;
}
