/*
 * Fills a dictionary row from a UiDictionaryValueItem: the value's name goes to the title, its
 * subtitle to the subtitle text, and its logo URI to the icon through setDictionaryIcon. setItem
 * stores the item, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x4. executeBindings
 * runs when either bit is set and writes null for any part it cannot read. setViewModel only
 * stores the model: it sets no bit and requests no rebind, and executeBindings never reads it.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel;
import ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem;

public class ItemDictionaryBindingImpl extends ItemDictionaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the guideline has no binding expression, so it alone is found by id, at slot 4; icon,
    // title and subtitle are found by tag at slots 1 to 3.
    sViewsWithIds.put(R.id.guideline4, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDictionaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: root 0, icon 1, title 2, subtitle 3, guideline 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemDictionaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.iconImageView.setTag(null);
    // The root has no public field, so it is kept here to clear its tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleTextView.setTag(null);
    this.titleTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit; the item bit is 0x1, and together they form the 0x5 mask
      // used in executeBindings.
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
    // 55 selects the item and 104 the view model; any other id returns false and changes nothing.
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
    // Listeners on this binding learn of property 55 before the rebind is scheduled.
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BaseDictionariesListViewModel ViewModel) {
    // Only the field changes, so this call alone does not refresh the row.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and reset under the lock so that setItem during the pass starts
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDictionaryValueSubtitle = null;
    java.lang.String itemDictionaryValueName = null;
    ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem Item = mItem;
    android.net.Uri itemDictionaryValueLogoUri = null;
    ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem itemDictionaryValue = null;

    // 0x5 is the item bit 0x1 plus the invalidate-all bit 0x4; flags of 0x1 or 0x4 both pass the
    // test.
    if ((dirtyFlags & 0x5L) != 0) {



        // A null item leaves itemDictionaryValue null, and then all three outputs stay null.
        if (Item != null) {
            // read Item.dictionaryValue
            itemDictionaryValue = Item.getDictionaryValue();
        }


        // Name, subtitle and logo URI are read together, so the row never mixes values from two
        // dictionary entries.
        if (itemDictionaryValue != null) {
            // read Item.dictionaryValue.name
            itemDictionaryValueName = itemDictionaryValue.getName();
            // read Item.dictionaryValue.subtitle
            itemDictionaryValueSubtitle = itemDictionaryValue.getSubtitle();
            // read Item.dictionaryValue.logoUri
            itemDictionaryValueLogoUri = itemDictionaryValue.getLogoUri();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Writes are guarded by the same mask as the reads, so views change only when values were
      // recomputed; a missing value is passed on as null.
      ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItemsAdapterKt.setDictionaryIcon(this.iconImageView, itemDictionaryValueLogoUri);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, itemDictionaryValueSubtitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemDictionaryValueName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched by this binding.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
