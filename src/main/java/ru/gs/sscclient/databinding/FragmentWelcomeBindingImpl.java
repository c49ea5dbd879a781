/*
 * Drives the welcome screen's download progress bar from the progress LiveData of a
 * WelcomeViewModel. Setting the view model, or a change in that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads the
 * current progress value and writes its max and current counts into the bar. Only the progress bar
 * is bound; the other views are held for callers.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached by id with their slots; slot 0 is the root and slot 1 the progress bar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.imageView1, 3);
        sViewsWithIds.put(R.id.textView4, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the progress LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.downloadingBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this replaces it with 0x4, the full-rebind
                // bit, which lies inside the single mask 0x7 used by executeBindings.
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
        // Other ids are rejected with false; a value of another type makes the cast throw.
        if (7 == variableId) {
            setBindingViewModel((ru.gs.sscclient.ui.welcome.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingViewModel(@Nullable ru.gs.sscclient.ui.welcome.WelcomeViewModel BindingViewModel) {
        this.mBindingViewModel = BindingViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as replaced, so the next pass re-reads and re-registers
            // its progress LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingViewModelProgress((androidx.lifecycle.LiveData<ru.gs.sscclient.domain.welcome.DownloadProgress>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingViewModelProgress(androidx.lifecycle.LiveData<ru.gs.sscclient.domain.welcome.DownloadProgress> BindingViewModelProgress, int fieldId) {
        // A change of the whole value (fieldId 0) marks bit 0x1; other field ids are ignored.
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
            // Copy, then clear under the lock, so flags set mid-pass are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<ru.gs.sscclient.domain.welcome.DownloadProgress> bindingViewModelProgress = null;
        ru.gs.sscclient.ui.welcome.WelcomeViewModel bindingViewModel = mBindingViewModel;
        ru.gs.sscclient.domain.welcome.DownloadProgress bindingViewModelProgressGetValue = null;
        int bindingViewModelProgressGetValueProgressBarCurrent = 0;
        int bindingViewModelProgressGetValueProgressBarMax = 0;

        // Mask 0x7 covers all three flags, so any pass with a flag set re-reads the progress.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bindingViewModel != null) {
                    // read bindingViewModel.getProgress()
                    bindingViewModelProgress = bindingViewModel.getProgress();
                }
                updateLiveDataRegistration(0, bindingViewModelProgress);


                if (bindingViewModelProgress != null) {
                    // read bindingViewModel.getProgress().getValue()
                    bindingViewModelProgressGetValue = bindingViewModelProgress.getValue();
                }


                // With no view model, no LiveData or no value yet, both counts stay 0 and the bar
                // gets max 0 and progress 0.
                if (bindingViewModelProgressGetValue != null) {
                    // read bindingViewModel.getProgress().getValue().getProgressBarCurrent()
                    bindingViewModelProgressGetValueProgressBarCurrent = bindingViewModelProgressGetValue.getProgressBarCurrent();
                    // read bindingViewModel.getProgress().getValue().getProgressBarMax()
                    bindingViewModelProgressGetValueProgressBarMax = bindingViewModelProgressGetValue.getProgressBarMax();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Max goes first because ProgressBar clamps progress to its current max: with an old
            // max of 10 and new values 50 of 100, setting progress first would store 10.
            this.downloadingBar.setMax(bindingViewModelProgressGetValueProgressBarMax);
            this.downloadingBar.setProgress(bindingViewModelProgressGetValueProgressBarCurrent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingViewModel.progress
        flag 1 (0x2L): bindingViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
