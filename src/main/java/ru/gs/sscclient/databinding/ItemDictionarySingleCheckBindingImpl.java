/*
 * Binds one dictionary value row: a root LinearLayoutCompat and a checked text view whose checked
 * state and text follow the item's selected flag and its dictionary value name. Setters record
 * dirty bits under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, and it pushes values to the view only when the item bit or the full-invalidate bit
 * is set. The view model is accepted and stored but plays no part in binding.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDictionarySingleCheckBindingImpl extends ItemDictionarySingleCheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemDictionarySingleCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for two views: slot 0 is the root layout and slot 1 is the
        // checked text view handed to the superclass. Both static tables are null because the
        // layout has no included layouts and no views located by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDictionarySingleCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once the views are mapped, so the view tree does not keep the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.singleCheckedTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit, so the first pass
        // binds the item even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4 remains; since 0x4 & 0x5 is nonzero,
                // the next executeBindings rewrites both the checked state and the text.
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
        // Ids that match neither branch fall through to false, telling the caller this layout
        // declares no such variable; a matched id given an object of the wrong type throws
        // ClassCastException at the cast.
        if (55 == variableId) {
            setItem((ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is ORed in so a pending full invalidate is not lost, and notifyPropertyChanged lets
     * observers of this binding see the change.
     */
    public void setItem(@Nullable ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, as
     * executeBindings reads nothing from the view model.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setter called while binding runs
            // marks a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.base.dictionarieslist.UiDictionaryValueItem item = mItem;
        java.lang.String itemDictionaryValueName = null;
        ru.gs.sscclient.ui.base.dictionarieslist.DictionaryItem itemDictionaryValue = null;
        boolean itemSelected = false;

        // Mask 0x5 is the item bit plus the full-invalidate bit. Example: flags 0x2 give 0x2 & 0x5
        // = 0, so nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item, or an item whose dictionary value is null, leaves selected false
                // and name null, so the row is shown unchecked with empty text.
                if (item != null) {
                    // read item.dictionaryValue
                    itemDictionaryValue = item.getDictionaryValue();
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if (itemDictionaryValue != null) {
                    // read item.dictionaryValue.name
                    itemDictionaryValueName = itemDictionaryValue.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.singleCheckedTextView.setChecked(itemSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singleCheckedTextView, itemDictionaryValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
