/*
 * Binds one department row: the text view shows the department's name, and a click anywhere on the
 * row is passed to the view model with that department. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock and updates only the views that depend on them. The view model is never used for
 * drawing; it is read only when the row is clicked.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DepartmentListItemBindingImpl extends DepartmentListItemBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings receives no included-layout table and no extra id table.
     */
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
    private final android.widget.LinearLayout mboundView0;
    // click callback for the whole row
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public DepartmentListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 matches the private constructor's casts: index 0 is the root LinearLayout
        // and index 1 is the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DepartmentListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.departmentName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones starting value with just 0x4, so the first executeBindings
        // writes the name and attaches the listener.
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
        // 17 and 104 are the ids these setters also pass to notifyPropertyChanged. Any other id
        // returns false, so the caller learns the variable is not part of this layout.
        if (17 == variableId) {
            setDepartment((ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDepartment(@Nullable ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department Department) {
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
            // The flags are copied and cleared inside the lock. A setter that runs during this
            // pass then sets its bit for the next pass, and that bit is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String departmentName = null;
        ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department department = mDepartment;
        ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel viewModel = mViewModel;

        // Mask 0x5 means department or full invalidate. A change to viewModel alone (0x2) leaves
        // the text unchanged. If department is null, the name stays null and the text is set to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (department != null) {
                    // read department.name
                    departmentName = department.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentName, departmentName);
        }
        // The listener is attached only on a full invalidate, since it reads the current fields at
        // click time instead of capturing them here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback76);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // department
        ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment.Department department = mDepartment;
        // viewModel
        ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListViewModel viewModel = mViewModel;



        // viewModel.onDepartmentRowClicked(department)
        boolean viewModelOnDepartmentRowClickedDepartmentJavaLangObjectNull = false;

        // A null department is still passed on; only a null view model suppresses the call.
        viewModelOnDepartmentRowClickedDepartmentJavaLangObjectNull = (viewModel) != (null);
        if (viewModelOnDepartmentRowClickedDepartmentJavaLangObjectNull) {


            viewModel.onDepartmentRowClicked(department);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): department
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
