/*
 * Implements the tasks-count item binding. It shows the count as text and wires three click
 * listeners that each forward to the view model current at click time. It also passes the
 * account's edit-rights result to goneUnless for the button row. Dirty bits track the work: 0x1
 * for the count, 0x2 for the view model, and 0x4 for a full refresh. executeBindings updates the
 * text on 0x1 or 0x4, but it attaches listeners and applies the rights check only on 0x4. A view
 * model change therefore needs no view work, because the listeners read mViewModel lazily.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;

public class ItemUserInfoTasksCountBindingImpl extends ItemUserInfoTasksCountBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 7 go to the guidelines and tasksInWorkTv. The constructor reads slot 0 as the
        // root, 1 as the count text, 2 as the row and 3 and 4 as the buttons.
        sViewsWithIds.put(R.id.guideline_start, 5);
        sViewsWithIds.put(R.id.guideline_end, 6);
        sViewsWithIds.put(R.id.tasks_in_work_tv, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemUserInfoTasksCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoTasksCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.assignToBtn.setTag(null);
        this.createTaskToBtn.setTag(null);
        this.linearLayout3.setTag(null);
        // The root is kept in a private field so the full-refresh pass can attach the root click
        // listener to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tasksCountTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback35 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 3);
        mCallback33 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x4. That bit alone both attaches listeners and sets the text,
                // because the text mask 0x5 includes it.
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
        // 83: id of "tasksCount", 104: id of "viewModel"
        if (83 == variableId) {
            // Wrong value types throw ClassCastException at these casts rather than being ignored.
            setTasksCount((java.lang.Integer) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTasksCount(@Nullable Integer TasksCount) {
        this.mTasksCount = TasksCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    public void setViewModel(@Nullable UserInfoViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is not in either mask that executeBindings tests, so this rebind updates no
            // views. New clicks still reach the new delegate because the handlers read the field
            // when they run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base was given zero local fields, so no observable changes are
        // watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock keeps a setter that runs during this
            // pass from being lost; its bits schedule the next pass.
            mDirtyFlags = 0;
        }
        // field tasksCount
        java.lang.Integer tasksCount = mTasksCount;
        // field viewModel
        ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate viewModel = mViewModel;
        // Runs on a count change or a full refresh. For example, a count of 12 shows "12", and a
        // null count is unboxed by safeUnbox to 0 and shows "0".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tasksCountTv, (((dirtyFlags) & 0x5L) != 0) ? java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(tasksCount)) : null);
        }
        // Listeners and the edit-rights check run only on a full refresh, so a change in rights
        // shows up only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.assignToBtn.setOnClickListener(mCallback34);
            this.createTaskToBtn.setOnClickListener(mCallback35);
            // Reads AppAccount.get() during the bind pass. Whatever that call returns at that
            // moment decides the row's visibility until the next full refresh.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.linearLayout3, ru.gs.sscclient.mymodels.AppAccount.get().hasEditRights());
            this.mboundView0.setOnClickListener(mCallback33);
        }
    }

    // sourceId: 1 = root view, 2 = assign button, 3 = create task button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call use the
        // same reference even if the setter runs in between.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, a click does nothing instead of throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowUserTasksButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAssignTaskButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateNewTaskButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tasksCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
