/*
 * Binds the fields-control layout. The only view that depends on data is the keyboard bottom
 * sheet, which follows showKeyboardBottomSheet. mapBindings fills thirteen slots: eleven views by
 * id, plus the root and the bottom sheet in slots 0 and 1. The setter sets flag 0x1 and requests a
 * rebind. executeBindings passes the unboxed value to goneUnless for the bottom sheet when that
 * flag or the full-rebind flag 0x2 is set. No LiveData or observable field is watched.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class FragmentFieldsControlBindingImpl extends FragmentFieldsControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 has no id entry because it is the bottom sheet, which carries the binding; the
        // constructor clears its tag and the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.bottom_app_bar, 6);
        sViewsWithIds.put(R.id.current_page_number, 7);
        sViewsWithIds.put(R.id.prev_page, 8);
        sViewsWithIds.put(R.id.next_page, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.left_button, 11);
        sViewsWithIds.put(R.id.right_button, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFieldsControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at slot 0 plus slots 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFieldsControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange never causes a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.bottomappbar.BottomAppBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.Space) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (ru.gs.sscclient.widget.VerticalViewPager) bindings[5]
            );
        this.keyboardBottomSheet.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. Mask 0x3 includes it, so the first pass sets the
                // bottom sheet from the current value.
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
        // Only id 75 is recognised, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false.
        if (75 == variableId) {
            setShowKeyboardBottomSheet((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowKeyboardBottomSheet(@Nullable java.lang.Boolean ShowKeyboardBottomSheet) {
        this.mShowKeyboardBottomSheet = ShowKeyboardBottomSheet;
        synchronized(this) {
            // Setting the value marks flag 0x1 even if it is unchanged, so each call leads to
            // another binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the value unboxed and applied is the one that was current at
        // the start of this pass.
        java.lang.Boolean showKeyboardBottomSheet = mShowKeyboardBottomSheet;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowKeyboardBottomSheet = false;

        // Example: after setShowKeyboardBottomSheet(null), the flags are 0x1, 0x1 & 0x3 is
        // nonzero, safeUnbox(null) gives false, and goneUnless receives false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showKeyboardBottomSheet)
                androidxDatabindingViewDataBindingSafeUnboxShowKeyboardBottomSheet = androidx.databinding.ViewDataBinding.safeUnbox(showKeyboardBottomSheet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.keyboardBottomSheet, androidxDatabindingViewDataBindingSafeUnboxShowKeyboardBottomSheet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showKeyboardBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
