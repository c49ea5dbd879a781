/*
 * Writes a UiContact's name and phone number into the two text views of the item_contact row.
 * setUiContact raises bit 0 of mDirtyFlags and requests a rebind, and invalidateAll raises bit 1.
 * executeBindings later reads and clears the bits under the object's lock and rewrites both texts
 * when either bit is set. The constructor maps the root and three children into a four-slot array
 * and passes slots 1 to 3 to the parent.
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
 * Slot 0 is the root, found by its layout tag; the other views are found by id. The contact's name
 * and phone number are the two texts; the photo is set by the adapter.
 */
public class ItemContactBindingImpl extends ItemContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the private constructor: 1 is the circle, 2 the
    // name and 3 the phone.
    sViewsWithIds.put(R.id.circle_view, 1);
    sViewsWithIds.put(R.id.contact_name_text_view, 2);
    sViewsWithIds.put(R.id.contact_phone_text_view, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's matching tag, then setRootTag stores this binding on the root so a lookup
    // from the view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 forces a full rebind even when no contact has been set.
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
    // Any other id returns false, which tells the caller the value was not taken.
    if (BR.uiContact == variableId) {
      setUiContact((ru.gs.sscclient.model.pickcontacts.UiContact) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUiContact(@Nullable ru.gs.sscclient.model.pickcontacts.UiContact UiContact) {
    // The field is written before the flag is raised, so the binding pass that the flag triggers
    // reads the new contact.
    this.mUiContact = UiContact;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.uiContact);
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
    // The field is read once into a local so that a concurrent setter cannot change the value
    // partway through the pass.
    ru.gs.sscclient.model.pickcontacts.UiContact uiContact = mUiContact;
    String name = null;
    String phone = null;
    // The mask 0x3 covers both bits. Example: after setUiContact alone the flags are 0x1, and 0x1
    // & 0x3 = 1, so both texts update. Right after construction the flags are 0x2, which also
    // passes, so null texts are written if no contact was set.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no contact, name and phone stay null and both views are emptied.
      if (uiContact != null) {
        name = uiContact.getContact().getName();
        phone = uiContact.getContact().getPhoneNumber();
      }
      TextViewBindingAdapter.setText(this.contactNameTextView, name);
      TextViewBindingAdapter.setText(this.contactPhoneTextView, phone);
    }
  }

  /**
   * Starts with bit 1 set, so the first binding pass writes the views.
   */
  private long mDirtyFlags = 0x2L;
  /* flag mapping
      flag 0 (0x1L): uiContact
      flag 1 (0x2L): null
  flag mapping end*/
}
