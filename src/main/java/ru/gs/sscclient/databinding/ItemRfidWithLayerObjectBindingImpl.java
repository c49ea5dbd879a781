/*
 * Binds a table-layout list row for an RFID read item. The constructor maps the row's eight views,
 * then invalidateAll marks the listener bit and schedules a rebind. setItem and setViewModel only
 * store their value, set a dirty bit and request a rebind. executeBindings attaches one click
 * listener to the root when the listener bit is set, and the click callback reads the current item
 * and view model at click time and passes the item to onItemClicked. The dirty-flag word is the
 * shared state, guarded by synchronizing on this.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class ItemRfidWithLayerObjectBindingImpl extends ItemRfidWithLayerObjectBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is the root table, so
        // slots 1 to 7 plus the root give the 8 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.object_info_table_row, 1);
        sViewsWithIds.put(R.id.object_title_text_view, 2);
        sViewsWithIds.put(R.id.date_text_view, 3);
        sViewsWithIds.put(R.id.rfid_id_text_view, 4);
        sViewsWithIds.put(R.id.rssi_text_view, 5);
        sViewsWithIds.put(R.id.attached_text_view, 6);
        sViewsWithIds.put(R.id.count_text_view, 7);
    }
    // views
    @NonNull
    private final android.widget.TableLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback117;

    public ItemRfidWithLayerObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped into an array of 8 slots before the private constructor casts them; the
        // count must cover the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRfidWithLayerObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 6 comes first and
        // slot 1 (the table row) fourth, so each cast index must stay matched to its sViewsWithIds
        // entry.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TableRow) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.TableLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first executeBindings can attach it; it also
        // replaces the field's all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending item or view-model bits are dropped, leaving only
                // 0x4, which no setter sets and which alone triggers the click-listener
                // assignment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than the two handled here return false, telling the caller this layout has no
        // such variable; a value of the wrong type fails the cast with ClassCastException, while
        // null passes through.
        if (55 == variableId) {
            setItem((ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel.UiRFIDListItem) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel.UiRFIDListItem Item) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super constructor got a count of 0), so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so bits a setter sets while the rest of this
            // method runs stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel.UiRFIDListItem item = mItem;
        ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel viewModel = mViewModel;
        // Item and view-model bits (0x1, 0x2) update no view here; only 0x4 from invalidateAll
        // reattaches the listener. Example: after setItem alone dirtyFlags is 0x1, and 0x1 & 0x4
        // is 0, so nothing runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback117);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel.UiRFIDListItem item = mItem;
        // viewModel
        ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Fields are read at click time, so a setItem after the last bind still reaches the click;
        // with a null view model the click is ignored, while a null item is passed to
        // onItemClicked as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
