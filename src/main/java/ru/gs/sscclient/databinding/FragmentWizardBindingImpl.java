/*
 * Links the fragment_wizard views to a WizardViewModel, so that tapping the done button calls the
 * model. The constructor maps four view slots, hands two to the parent as fields, keeps the root
 * and the button here, and marks all bindings dirty. setVm and setVariable record the change in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears the flags and resets
 * the button's click listener.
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
 * Concrete binding of R.layout.fragment_wizard: the organisation line, the steps and the done button.
 */
public class FragmentWizardBindingImpl extends FragmentWizardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.organization_name_text_view, 1);
    sViewsWithIds.put(R.id.steps_recycler_view, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.Button mboundView3;

  public FragmentWizardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots in total: two come from the id map, and slot 3 is the button, located by its
    // binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentWizardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    // Storing this binding on the root lets it be found again from the view; invalidateAll then
    // schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything and bit 0x1 means vm changed; executeBindings checks both
      // through the 0x3 mask.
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
    // 105 is the id that setVm sends to notifyPropertyChanged; any other id returns false, meaning
    // the variable does not belong to this layout.
    if (105 == variableId) {
      setVm((ru.gs.sscclient.ui.wizard.WizardViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable ru.gs.sscclient.ui.wizard.WizardViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and zeroed under the lock, so a setVm that arrives during the pass sets a
      // fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gs.sscclient.ui.wizard.WizardViewModel vm = mVm;
    // A null vm removes the listener; otherwise the lambda calls the vm read above, not whatever
    // mVm holds at click time.
    if ((dirtyFlags & 0x3L) != 0) {
      // The done button: vm.onDoneClicked()
      this.mboundView3.setOnClickListener(vm == null ? null : v -> vm.onDoneClicked());
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
