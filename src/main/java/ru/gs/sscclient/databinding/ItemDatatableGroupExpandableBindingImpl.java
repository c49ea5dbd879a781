/*
 * Fills a group header row from an ExpandableDataTableGroup and sends clicks on its inner
 * LinearLayout to the view model's expandGroup. setGroup and setViewModel set dirty bits 0x1 and
 * 0x2 and ask for a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits
 * under the lock. A group change or full refresh updates the arrow through expandableAnim, the
 * subtitle through dataTablesCount and the title text, while only a full refresh attaches
 * mCallback118. The click handler reads mGroup and mViewModel as they are when the click arrives.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;
import ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup;

public class ItemDatatableGroupExpandableBindingImpl extends ItemDatatableGroupExpandableBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root ConstraintLayout from bindings[0]; it gets no bound values, only its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public ItemDatatableGroupExpandableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: root at 0, inner layout at 1, title at 2, subtitle at 3 and arrow
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDatatableGroupExpandableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow the superclass parameter order: arrow [4], layout [1], subtitle [3],
        // title [2].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.collapseArrow.setTag(null);
        this.constraintLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The source id 1 is handed back as sourceId when the inner layout is clicked.
        mCallback118 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 25 selects group and 104 selects viewModel; any other id returns false.
        if (25 == variableId) {
            setGroup((ExpandableDataTableGroup) variable);
        }
        else if (104 == variableId) {
            setViewModel((DataTablesViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable ExpandableDataTableGroup Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable DataTablesViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask 0x5 nor 0x4, so a view model change alone updates no
            // view; the click handler reads mViewModel directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
        ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup group = mGroup;
        ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate viewModel = mViewModel;
        java.lang.String groupName = null;
        int groupDataTablesCount = 0;

        // 0x5 means the group changed (0x1) or a full refresh (0x4); for example, dirty 0x2 & 0x5
        // = 0, so nothing is re-read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null group leaves the name null and the count 0.
                if (group != null) {
                    // read group.name
                    groupName = group.getName();
                    // read group.dataTablesCount
                    groupDataTablesCount = group.getDataTablesCount();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the whole group rather than a value taken from it; on a null group the
            // adapter receives null.
            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.expandableAnim(this.collapseArrow, group);
            ru.gs.sscclient.ui.base.map.layers.LayersViewBindingAdaptersKt.dataTablesCount(this.subTitle, groupDataTablesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, groupName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The click target is constraintLayout2, not the root mboundView0, so clicks elsewhere
            // in the row are not handled here.
            this.constraintLayout2.setOnClickListener(mCallback118);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // group
        ru.gs.sscclient.ui.base.map.layers.ExpandableDataTableGroup group = mGroup;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only viewModel is checked for null; group is passed to expandGroup as it is, which may
        // be null.
        if (viewModelJavaLangObjectNull) {


            viewModel.expandGroup(group);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag mapping end*/
}
