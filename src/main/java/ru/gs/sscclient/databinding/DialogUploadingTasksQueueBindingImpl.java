/*
 * Concrete binding for the upload-queue dialog that turns three plain inputs into view
 * visibilities. Each setter stores its value, sets one dirty bit (isEmpty 0x1, isLoading 0x2,
 * state 0x4) and requests a rebind; invalidateAll sets 0x8 to force everything. executeBindings
 * then recomputes only the groups whose bits are dirty: list and status text, empty hint, progress
 * bar and repeat button, each through goneUnless. Bits from 0x10 upward live only inside one pass
 * and record which branch a derived boolean took.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class DialogUploadingTasksQueueBindingImpl extends DialogUploadingTasksQueueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the guidelines, divider and cancel button are found by id, in slots 6 to 9. Slots 0
        // to 5 hold the root and the views that executeBindings updates, cast from bindings[0] to
        // bindings[5] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 6);
        sViewsWithIds.put(R.id.guideline_end, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.cancel_button, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUploadingTasksQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogUploadingTasksQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false and updates come only from the setters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.queueEmpty.setTag(null);
        this.queueProgressBar.setTag(null);
        this.recycler.setTag(null);
        this.repeatNowButton.setTag(null);
        this.statusOfWorks.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask used in executeBindings (0xb, 0xa, 0xc), so a full
                // refresh recomputes every view.
                mDirtyFlags = 0x8L;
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
        // Ids 42, 45 and 77 route to the three setters; any other id returns false.
        if (42 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (77 == variableId) {
            setState((ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo.RunningState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0xb, so a new isEmpty recomputes the list, status text and
            // empty hint but leaves the progress bar and repeat button alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 lies in both 0xb and 0xa, so a loading change refreshes the list group and
            // the progress bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo.RunningState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, which covers just the repeat button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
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
            // Snapshotting and clearing under the lock lets a setter running during this pass
            // schedule another pass instead of losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean isLoading = mIsLoading;
        ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo.RunningState state = mState;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmpty = false;
        boolean isNotEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        boolean isNotLoading = false;
        boolean isEmptyAndNotLoading = false;
        boolean isNotEmptyAndNotLoading = false;
        boolean isFailed = false;
        boolean statePLANNEDLAUNCH = false;

        // Runs when isEmpty, isLoading or a full refresh is dirty. A null isEmpty unboxes to
        // false, so it counts as not empty. Bits 0x80/0x40 record the unboxed value and 0x20/0x10
        // its negation, so exactly one of 0x80 and 0x20 ends up set, which the 0xa0 test below
        // relies on.
        if ((dirtyFlags & 0xbL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isEmpty)
            androidxDatabindingViewDataBindingSafeUnboxIsEmpty = androidx.databinding.ViewDataBinding.safeUnbox(isEmpty);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                    isNotEmpty = false;
                }
                else {
                    isNotEmpty = true;
                }
            if ((dirtyFlags & 0xbL) != 0) {
                if(isNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if(state == ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo.RunningState.PLANNED_LAUNCH) {
                    statePLANNEDLAUNCH = true;
                }
                else {
                    statePLANNEDLAUNCH = false;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(statePLANNEDLAUNCH) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xa0 is set whenever the block above ran, so isNotLoading comes from the current
        // mIsLoading even when only isEmpty changed; a null isLoading gives isNotLoading true.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
            androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            isNotLoading = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
        }
        // Bit 0x100 means the state is not PLANNED_LAUNCH, and only then is the FAILED comparison
        // made; a null state lands here and yields false.
        if ((dirtyFlags & 0x100L) != 0) {

                if(state == ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo.RunningState.FAILED) {
                    isFailed = true;
                }
                else {
                    isFailed = false;
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // the list is shown only when there is data and nothing is loading, the empty hint only when there is none
            if(isNotEmpty) {
                    isNotEmptyAndNotLoading = isNotLoading;
            }
            if(androidxDatabindingViewDataBindingSafeUnboxIsEmpty) {
                    isEmptyAndNotLoading = isNotLoading;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // PLANNED_LAUNCH sets isFailed to true although the FAILED test was skipped, so
                // the repeat button gets true for FAILED or PLANNED_LAUNCH and false for any other
                // state.
                if(statePLANNEDLAUNCH) {
                    isFailed = statePLANNEDLAUNCH;
                }
        }
        // Groups whose bits are clean are skipped, so a view is updated only when an input it
        // depends on was dirty.
        if ((dirtyFlags & 0xbL) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.queueEmpty, isEmptyAndNotLoading);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.recycler, isNotEmptyAndNotLoading);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.statusOfWorks, isNotEmptyAndNotLoading);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives isLoading unboxed, with null counted as false.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.queueProgressBar, androidxDatabindingViewDataBindingSafeUnboxIsLoading);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.repeatNowButton, isFailed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
