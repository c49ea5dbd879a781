/*
 * Keeps one button of the custom-field layout in step with a single nullable Boolean input.
 * Setting that input through setIsDeviceSupportRfid or setVariable marks a dirty bit and requests
 * a rebind. executeBindings later takes and clears the bits under the lock, unboxes the value and
 * passes it with the button to goneUnless. The constructor maps the views, clears their tags and
 * calls invalidateAll, so the first pass runs even before any value is set.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class LayoutDatatableObjectsCustomFieldBindingImpl extends LayoutDatatableObjectsCustomFieldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The second argument is the view's slot in the bindings array that mapBindings fills.
        // Slots 2 and 3 are views with ids but no expressions, and the array size 4 passed below
        // must stay above the highest slot.
        sViewsWithIds.put(R.id.main_container, 2);
        sViewsWithIds.put(R.id.add_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDatatableObjectsCustomFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDatatableObjectsCustomFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing here is observed. Each cast must match the slot its
        // view was mapped to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // The tags were only markers for mapBindings, so they are cleared once the views are
        // found.
        this.addByRfidButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Assigning rather than OR-ing drops any pending 0x1,
                // which is harmless because 0x2 alone makes executeBindings recompute everything.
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
        // Any other id returns false so the caller can tell this binding holds no such variable.
        if (41 == variableId) {
            setIsDeviceSupportRfid((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeviceSupportRfid(@Nullable java.lang.Boolean IsDeviceSupportRfid) {
        this.mIsDeviceSupportRfid = IsDeviceSupportRfid;
        synchronized(this) {
            // 0x1 marks the RFID flag. Observers are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            // Copying and zeroing the bits under the lock means a setter that runs during the pass
            // sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDeviceSupportRfid = mIsDeviceSupportRfid;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid = false;

        // 0x3 covers both the flag bit and the full-refresh bit. Example: right after construction
        // the flags are 0x2 and the field is still null, so safeUnbox gives false and that false
        // goes to goneUnless.
        if ((dirtyFlags & 0x3L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isDeviceSupportRfid)
            androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid = androidx.databinding.ViewDataBinding.safeUnbox(isDeviceSupportRfid);
        }
        // This uses the same mask as above, so the button is only touched in passes where the
        // value was computed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.goneUnless(this.addByRfidButton, androidxDatabindingViewDataBindingSafeUnboxIsDeviceSupportRfid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IsDeviceSupportRfid
        flag 1 (0x2L): null
    flag mapping end*/
}
