/*
 * Implements the organization-name binding. It resolves the six views from the inflated layout,
 * keeps a bit set of pending changes, and on rebind copies the name into subTitleTextView.
 * setOrganizationName stores the value, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under the object's lock and writes the
 * text when either bit is set. Nothing observable is registered, so onFieldChange never marks
 * anything dirty.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gs.sscclient.R;

public class ItemUserInfoMainOrganizationBindingImpl extends ItemUserInfoMainOrganizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed at these fixed indices of
        // the bindings array. The subtitle and the root, at indices 1 and 0, are found through
        // their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 2);
        sViewsWithIds.put(R.id.guideline_end, 3);
        sViewsWithIds.put(R.id.title_text_view, 4);
        sViewsWithIds.put(R.id.arrow_icon, 5);
    }

    public ItemUserInfoMainOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoMainOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 agrees with onFieldChange, which has no observable fields to
        // react to.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (Guideline) bindings[3]
            , (Guideline) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // The tags used to locate these views are cleared once the views have been captured.
        this.subTitleTextView.setTag(null);
        this.userInfoOrganizationLayout.setTag(null);
        setRootTag(root);
        // Sets only the invalidate bit, replacing the all-ones field initializer. Because 0x2 lies
        // inside the 0x3 mask, the first executeBindings still writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 65 is the id this binding accepts for the organization name. Any other id leaves the
        // name unchanged and returns false.
        if (65 == variableId) {
            setOrganizationName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrganizationName(@Nullable String OrganizationName) {
        this.mOrganizationName = OrganizationName;
        // The lock keeps this update from interleaving with executeBindings, which takes and
        // zeroes mDirtyFlags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            // Swapping to zero under the lock means a setter call arriving after this point sets a
            // fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String organizationName = mOrganizationName;
        // Example: after setOrganizationName alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero,
        // so the text is written. When nothing is pending, 0 & 0x3 is zero and the view is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subTitleTextView, organizationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): organizationName
        flag 1 (0x2L): null
    flag mapping end*/
}
