/*
 * Concrete binding for the copy-field chooser that keeps one progress bar's visibility in step
 * with the view model's isLoading LiveData. setViewModel or invalidateAll set a dirty bit and
 * request a rebind. executeBindings then reads isLoading from the current model, re-registers the
 * observer in local slot 0 and passes the value to goneUnless. When that LiveData emits,
 * onFieldChange sets bit 0x1, so the next pass repeats the read.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class DialogTaskFiledCopyVariantsBindingImpl extends DialogTaskFiledCopyVariantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 hold views found by id. Slot 0 (the root) and slot 1 (the progress bar)
        // have no entry here, yet the constructor still casts bindings[0] and bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_of_works, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.choose_btn, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public DialogTaskFiledCopyVariantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTaskFiledCopyVariantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the isLoading LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. It lies in mask 0xd, so executeBindings re-reads
                // isLoading even if no view model was ever set.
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
        // Id 42 routes to setIsEmpty and 104 to setViewModel; any other id returns false, telling
        // the caller this binding does not hold that variable.
        if (42 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads mIsEmpty.
        this.mIsEmpty = IsEmpty;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in mask 0xd, so the next executeBindings reads isLoading from this
            // model; notifyPropertyChanged(104) informs listeners registered on this binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 signals a change of the LiveData's value. Only that case sets bit 0x1, and
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel viewModel = mViewModel;

        // Mask 0xd covers bits 0x1 (LiveData emitted), 0x4 (new view model) and 0x8 (full
        // refresh). Example: after setViewModel the flags are 0x4, 0x4 & 0xd = 0x4, so the block
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even with null, so switching to a null view model, or to one whose
                // isLoading is null, stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null value, or a missing view model, into false before goneUnless
            // receives it.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
