/*
 * Binding for fragment_analytic that maps the root LinearLayout and thirteen children with ids
 * into the parent's final fields, then schedules one rebind. The layout has no variables or
 * observable fields, so a dirty flag guarded by the instance lock is its only state. invalidateAll
 * sets the flag, hasPendingBindings reads it, and executeBindings clears it.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;

public class FragmentAnalyticBindingImpl extends FragmentAnalyticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes in the array filled by mapBindings. They run 1 to 13, and
        // slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.drawer_layout_in_analytic_fragment, 2);
        sViewsWithIds.put(R.id.main_layout_in_analytic_fragment, 3);
        sViewsWithIds.put(R.id.filter_floating_bt, 4);
        sViewsWithIds.put(R.id.viewAnimator, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.progress_count, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.progress_text, 9);
        sViewsWithIds.put(R.id.fragment_analytic_content, 10);
        sViewsWithIds.put(R.id.error, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.drawer_in_analytic_fragment, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAnalyticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen slots with ids plus the root at slot 0. A smaller size would leave no
        // room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAnalyticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, the first
        // argument is cancel, whose id was put at 8, so it reads bindings[8].
        super(bindingComponent, root, 0
            , (ImageButton) bindings[8]
            , (FrameLayout) bindings[13]
            , (DrawerLayout) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (FloatingActionButton) bindings[4]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (Button) bindings[12]
            , (Toolbar) bindings[1]
            , (ViewAnimator) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that was read while mapping. setRootTag then stores this binding
        // on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The call must come last, after all fields are set, because it schedules a rebind of this
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays non-zero from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
