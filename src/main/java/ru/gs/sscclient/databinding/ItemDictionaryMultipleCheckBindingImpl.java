/*
 * Drives a multiple-choice dictionary row: one checked text view shows the item's dictionary value
 * name and its isSelected state. setItem stores the item, sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x4. executeBindings reads the name and selection when either bit is set,
 * so the checkmark and label always change together. setViewModel only stores the model and does
 * not trigger a rebind.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel;
import ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem;

public class ItemDictionaryMultipleCheckBindingImpl extends ItemDictionaryMultipleCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because both views, the root and the checked text view, are found by their tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

  public ItemDictionaryMultipleCheckBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: root 0 and checked text view 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemDictionaryMultipleCheckBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
        );
    // The root is kept privately only so its tag can be cleared.
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.multipleCheckedTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; with the item bit 0x1 it makes the 0x5 mask.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 55 is the item id and 104 the view model id; other ids return false.
    if (55 == variableId) {
      setItem((UiDictionaryValueItem) variable);
    }
    else if (104 == variableId) {
      setViewModel((BaseDictionariesListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UiDictionaryValueItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires property 55 for listeners, then schedules the rebind that updates the checkmark.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BaseDictionariesListViewModel ViewModel) {
    // Stores the view model without setting a dirty bit or requesting a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and reset under the lock, so a concurrent setItem triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Starts false, so a null item unchecks the row instead of leaving it checked.
    boolean booleanIsSelected = false;
    ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem Item = mItem;
    java.lang.String itemDictionaryValueName = null;
    ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem itemDictionaryValue = null;

    // Runs for the item bit 0x1 or the invalidate-all bit 0x4, since 0x5 covers both.
    if ((dirtyFlags & 0x5L) != 0) {

        // isSelected is read from the item itself, not from its dictionary value.
        if (Item != null) {
            // read Item.dictionaryValue
            itemDictionaryValue = Item.getDictionaryValue();
            // read Item.isSelected
            booleanIsSelected = Item.isSelected();
        }

        // A null dictionary value leaves the name null, clearing the label.
        if (itemDictionaryValue != null) {
            // read Item.dictionaryValue.name
            itemDictionaryValueName = itemDictionaryValue.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Checked state and text are written in the same pass, so a recycled row never shows a stale
      // checkmark beside a new name.
      this.multipleCheckedTextView.setChecked(booleanIsSelected);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multipleCheckedTextView, itemDictionaryValueName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
