/*
 * Binds a ContactRepository.Contact to one Material Chip and shows the contact's name as the chip
 * text. setChip, or setVariable with id 9, stores the contact, sets dirty bit 0x1 and asks for a
 * rebind. invalidateAll sets bit 0x2 for a full refresh. executeBindings later takes and clears
 * the bits under the instance lock and writes the label when either bit is set.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.arch.data.contacts.ContactRepository;

public class ItemContactChipCloseableBindingImpl extends ItemContactChipCloseableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemContactChipCloseableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view count of 1 means mapBindings collects only the root view, which is the chip, into
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContactChipCloseableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[0]
            );
        // Clears the tag that mapBindings used to find the chip, so the view's tag is free for
        // other uses.
        this.contactLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is absorbed; the mask 0x3 in
                // executeBindings covers both bits, so no update is lost.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is this layout's id for the chip variable; any other id returns false so the caller
        // knows the variable does not belong here.
        if (9 == variableId) {
            setChip((ContactRepository.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChip(@Nullable ContactRepository.Contact Chip) {
        this.mChip = Chip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setChip that races with
            // this pass sets a fresh bit and triggers another rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chipName = null;
        ru.gs.sscclient.arch.data.contacts.ContactRepository.Contact chip = mChip;

        // 0x3 means the chip changed (0x1) or a full refresh (0x2); for example, dirty 0x1 & 0x3 =
        // 0x1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chip != null) {
                    // read chip.name
                    chipName = chip.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null chip leaves chipName null, so the label is set to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactLabel, chipName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chip
        flag 1 (0x2L): null
        flag mapping end*/
}
