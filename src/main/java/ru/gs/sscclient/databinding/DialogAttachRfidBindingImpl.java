/*
 * Binds the RFID attach dialog's views to its view model. Setting either variable, or an emission
 * from any of the three view model StateFlows, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads only the sources whose bits are set, re-registers their flows in
 * slots 0 to 2, and passes derived booleans to goneUnless for the affected views. isLoading sets
 * the progress bar against the image and its container, uiState chooses between the confirm and
 * search layouts, a non-null formedResult sets both buttons, and isUseDebugList sets the recycler.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.StateFlow;

import ru.gs.sscclient.R;

public class DialogAttachRfidBindingImpl extends DialogAttachRfidBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 9 to 27. Slots 1 to 8 are the views whose tags the
        // constructor clears, and slot 0 is the root, giving 28 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeRangeSlider, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.guideline_top, 12);
        sViewsWithIds.put(R.id.guideline_down, 13);
        sViewsWithIds.put(R.id.title_text_view, 14);
        sViewsWithIds.put(R.id.main_container, 15);
        sViewsWithIds.put(R.id.appCompatTextView, 16);
        sViewsWithIds.put(R.id.found_epc, 17);
        sViewsWithIds.put(R.id.count_text_view, 18);
        sViewsWithIds.put(R.id.get_closer_text_view, 19);
        sViewsWithIds.put(R.id.rfid_id_text_view, 20);
        sViewsWithIds.put(R.id.rssi_text_view, 21);
        sViewsWithIds.put(R.id.date_text_view, 22);
        sViewsWithIds.put(R.id.object_info_text_view, 23);
        sViewsWithIds.put(R.id.guideline9, 24);
        sViewsWithIds.put(R.id.guideline11, 25);
        sViewsWithIds.put(R.id.dismiss_button, 26);
        sViewsWithIds.put(R.id.guideline_half, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAttachRfidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DialogAttachRfidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one each for isLoading, uiState and formedResult; these are the slot
        // ids passed to updateStateFlowRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        // The tags used to locate these views during mapping are cleared, so the views carry no
        // leftover tag.
        this.againButton.setTag(null);
        this.attachButton.setTag(null);
        this.avdImageView.setTag(null);
        this.confirmLayout.setTag(null);
        this.constraintLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        // Unlike the others, the recycler keeps a fixed string tag, so any lookup by tag depends
        // on this exact value.
        this.recycler.setTag("debug_recycler_view");
        this.searchLayout.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with only flag 5 set. Every mask in executeBindings includes
        // that flag, so each view is bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by flag 5, which
                // on its own selects every block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is from a change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves both variables unchanged and returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel) variable);
        }
        else if (53 == variableId) {
            setIsUseDebugList((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 is in the isLoading, uiState and formedResult masks, so a new model re-reads
            // and re-registers all three flows. The recycler is left alone, since 0x8 & 0x30 is 0.
            mDirtyFlags |= 0x8L;
        }
        // Property listeners on this binding are notified right away; the view update itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsUseDebugList(@Nullable java.lang.Boolean IsUseDebugList) {
        this.mIsUseDebugList = IsUseDebugList;
        synchronized(this) {
            // Flag 4 appears only in masks 0x30 and none of the view model masks, so a new
            // debug-list value touches the recycler and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered flow emits, and a true return makes the binding request a
        // rebind. Slot numbers not listed here return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUiState((StateFlow<ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiState>) object, fieldId);
            case 2 :
                return onChangeViewModelFormedResult((StateFlow<ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiRFIDTag>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 marks the flow dirty; any other id returns false, and no rebind follows.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 selects only the isLoading block, so the three loading-driven
                        // views are the only ones updated.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(StateFlow<ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiState> ViewModelUiState, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x2 falls only in masks 0x2a and 0x2f, so a uiState emission redraws
                        // just the confirm and search layouts.
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormedResult(StateFlow<ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiRFIDTag> ViewModelFormedResult, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x4 selects only the formedResult block, so the two buttons are the
                        // only views updated.
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts as false or null, so a missing view model or flow yields
        // false for each flag.
        boolean viewModelGetValueUiStateIsConfirming = false;
        boolean viewModelIsLoadingGetValue = false;
        StateFlow<java.lang.Boolean> viewModelIsLoading = null;
        ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel viewModel = mViewModel;
        java.lang.Boolean isUseDebugList = mIsUseDebugList;
        StateFlow<ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiState> viewModelUiState = null;
        boolean viewModelIsLoadingGetValueNot = false;
        boolean viewModelGetValueUiStateIsScanning = false;
        StateFlow<ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiRFIDTag> viewModelFormedResult = null;
        boolean viewModelFormedResultNotNull = false;
        ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiState viewModelGetValueUiState = null;

        // 0x2f is the union of flags 0, 1, 2, 3 and 5, so any change related to the view model
        // enters; a lone isUseDebugList change skips straight to the recycler.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // This is called even when the flow is null; with null, the slot's previous
                    // listener is dropped, so a replaced or cleared model stops triggering this
                    // binding.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue(), null counts as false
                        viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                    }

                // read !viewModel.isLoading.getValue()
                viewModelIsLoadingGetValueNot = !viewModelIsLoadingGetValue;
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelGetValueUiState = viewModelUiState.getValue();
                    }


                    // Any state other than CONFIRMING or SCANNING, or a null one, leaves both
                    // flags false, so both layouts get false together.
                    if (viewModelGetValueUiState != null) {
                        // read viewModel.uiState.getValue().isConfirming
                        viewModelGetValueUiStateIsConfirming = viewModelGetValueUiState.equals(ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiState.CONFIRMING);
                        // read viewModel.uiState.getValue().isScanning
                        viewModelGetValueUiStateIsScanning = viewModelGetValueUiState.equals(ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagViewModel.UiState.SCANNING);
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formedResult
                        viewModelFormedResult = viewModel.getFormedResult();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelFormedResult);


                    // Only whether the value is null is read; the tag's contents are not used in
                    // this binding.
                    if (viewModelFormedResult != null) {
                        // read viewModel.formedResult.getValue()
                        viewModelFormedResultNotNull = (viewModelFormedResult.getValue()) != (null);
                    }
            }
        }
        // 0x30 is flags 4 and 5, and a null isUseDebugList unboxes to false.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.recycler, ViewDataBinding.safeUnbox(isUseDebugList));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Both buttons get the same flag, so they always change as a pair.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.againButton, viewModelFormedResultNotNull);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.attachButton, viewModelFormedResultNotNull);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // CONFIRMING and SCANNING are distinct values, so at most one of these two layouts
            // gets true.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.confirmLayout, viewModelGetValueUiStateIsConfirming);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.searchLayout, viewModelGetValueUiStateIsScanning);
        }
        // This uses the same mask as the block that computed these values, so they are applied
        // only after being read; with a different mask, a view could be fed the false defaults.
        if ((dirtyFlags & 0x29L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.avdImageView, viewModelIsLoadingGetValueNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.constraintLayout3, viewModelIsLoadingGetValueNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.progressBar, viewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.uiState
        flag 2 (0x4L): viewModel.formedResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): isUseDebugList
        flag 5 (0x20L): null
    flag mapping end*/
}
