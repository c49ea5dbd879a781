/*
 * Locates the views of the fragment_phone_number_confilct_with_organization layout and runs an
 * update cycle with nothing to bind. mapBindings sorts the tree into five slots, and the private
 * constructor keeps the root LinearLayout and hands slots 1 to 4 to the base fields. invalidateAll
 * sets the single dirty bit and schedules a rebind that executeBindings only clears.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Concrete binding of R.layout.fragment_phone_number_confilct_with_organization.
 */
public class FragmentPhoneNumberConfilctWithOrganizationBindingImpl extends FragmentPhoneNumberConfilctWithOrganizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are found by id; slot 0 is the root, matched by its layout tag.
    sViewsWithIds.put(R.id.subtitle_text_view, 1);
    sViewsWithIds.put(R.id.card_description, 2);
    sViewsWithIds.put(R.id.continue_in_his_org, 3);
    sViewsWithIds.put(R.id.back_to_change_number, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPhoneNumberConfilctWithOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneNumberConfilctWithOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag; setRootTag then stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading under the same lock as the writers gives a consistent value, since Java does not
      // guarantee that an unsynchronized long read is atomic.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no id matches and every change is refused.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
