/*
 * Binds the bounding-box objects sheet to a view model whose boundingBoxLoadingState LiveData is
 * observed in slot 0. Setting the view model sets bit 0x2, a LiveData change sets 0x1 and
 * invalidateAll sets 0x4; any of these reaches the single 0x7 block of executeBindings. That block
 * re-reads the LiveData, re-registers it and splits the loading flag between the progress bar and
 * the other three views.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class FragmentBoundingBoxLayerObjectsSheetBindingImpl extends FragmentBoundingBoxLayerObjectsSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, at slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.guide_header_height, 5);
    }

    public FragmentBoundingBoxLayerObjectsSheetBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentBoundingBoxLayerObjectsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for the loading LiveData.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ExpandableListView) bindings[2]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clears the binding tags on the tagged views; the guideline at slot 5 was found by id and
        // is left alone.
        this.expandArrow.setTag(null);
        this.layersObjectsSheet.setTag(null);
        this.list.setTag(null);
        this.progressBar3.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to the full-refresh bit 0x4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 104 is accepted, routed to setViewModel; anything else returns false.
        boolean variableSet = true;
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x7 mask, so after a new model is set the next pass observes
            // that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBoundingBoxLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelBoundingBoxLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBoundingBoxLoadingState, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false with the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together so changes made during the pass schedule another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBoundingBoxLoadingState = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBoundingBoxLoadingState = false;
        boolean viewModelBoundingBoxLoadingStateNot = false;
        java.lang.Boolean viewModelBoundingBoxLoadingState1 = null;

        // Every bit this class sets is inside 0x7, so the whole block runs on any change. With a
        // null model the LiveData reference stays null and the slot 0 registration is cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.boundingBoxLoadingState
                    viewModelBoundingBoxLoadingState = viewModel.getBoundingBoxLoadingState();
                }
                // Points slot 0 at the current LiveData so later changes arrive through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelBoundingBoxLoadingState);


                // LiveData.getValue returns null until a value is set, and the unboxing below then
                // gives false.
                if (viewModelBoundingBoxLoadingState != null) {
                    // read viewModel.boundingBoxLoadingState.getValue()
                    viewModelBoundingBoxLoadingState1 = viewModelBoundingBoxLoadingState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoundingBoxLoadingState)
                androidxDatabindingViewDataBindingSafeUnboxViewModelBoundingBoxLoadingState = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoundingBoxLoadingState1);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelBoundingBoxLoadingState)
                viewModelBoundingBoxLoadingStateNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelBoundingBoxLoadingState;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Loading true gives true only to progressBar3 and false to the arrow, list and text;
            // not loading, or a null value, reverses each of them.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.expandArrow, viewModelBoundingBoxLoadingStateNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.list, viewModelBoundingBoxLoadingStateNot);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.progressBar3, androidxDatabindingViewDataBindingSafeUnboxViewModelBoundingBoxLoadingState);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.textView8, viewModelBoundingBoxLoadingStateNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
