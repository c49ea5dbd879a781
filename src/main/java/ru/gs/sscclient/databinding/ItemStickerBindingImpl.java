/*
 * Concrete sticker binding whose root is a single text view showing the sticker's title.
 * setSticker stores the sticker, marks bit 0x1 and requests a rebind. executeBindings then copies
 * and clears the mask, and when 0x1 or the full-rebind bit 0x4 is set it reads the title and
 * writes it to the view.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStickerBindingImpl extends ItemStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    private long mDirtyFlags = -1L;

    public ItemStickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means a full rebind and is covered by the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, and any other id
        // returns false without a change.
        if (78 == variableId) {
            setSticker((ru.gs.sscclient.jext.multi.Sticker) variable);
        }
        else if (105 == variableId) {
            setVm((ru.gs.sscclient.ui.stickers.StickersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSticker(@Nullable ru.gs.sscclient.jext.multi.Sticker Sticker) {
        this.mSticker = Sticker;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ru.gs.sscclient.ui.stickers.StickersViewModel Vm) {
        // Only stores the field, with no dirty bit, no property notification and no rebind.
        // executeBindings never reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.jext.multi.Sticker sticker = mSticker;
        java.lang.String stickerTitle = null;

        // 0x5 is 0x1 plus 0x4, so this runs on a new sticker or a full rebind. A null sticker
        // leaves the title null, and that null goes to setText as is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (sticker != null) {
                    // read sticker.title
                    stickerTitle = sticker.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, stickerTitle);
        }
    }
}
