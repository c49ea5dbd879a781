/*
 * Binds a WizardStep and a WizardViewModel to the wizard step row. The setters record which input
 * changed in a bit mask, and executeBindings later pushes both values through four adapters in
 * WizardBindingAdaptersKt. The constructor maps the layout's views into a fourteen-slot array,
 * hands them to the superclass, and keeps the root and the included step item binding for itself.
 * The included binding is invalidated, given the same lifecycle owner and executed together with
 * this one, so the two layouts stay in step.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class ItemWizardStepBindingImpl extends ItemWizardStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold the tagged views and slot 5 the included step item binding. Slots 6 to
        // 13 hold the views with ids listed below, for 14 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 3, the container, includes item_wizard_step_item, and that layout's
        // binding lands in slot 5.
        sIncludes.setIncludes(3, 
            new String[] {"item_wizard_step_item"},
            new int[] {5},
            new int[] {R.layout.item_wizard_step_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_tap_layout, 6);
        sViewsWithIds.put(R.id.step_title_text_view, 7);
        sViewsWithIds.put(R.id.stepHeightGuideline, 8);
        sViewsWithIds.put(R.id.startTextGuideline, 9);
        sViewsWithIds.put(R.id.startPaddingGuideline, 10);
        sViewsWithIds.put(R.id.endPaddingGuideline, 11);
        sViewsWithIds.put(R.id.topButtonGuideline, 12);
        sViewsWithIds.put(R.id.bottomContentGuideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final ru.gs.sscclient.databinding.ItemWizardStepItemBinding mboundView3;

    public ItemWizardStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 14-slot array first, so the private constructor
        // can pass its entries straight to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWizardStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.divider.MaterialDivider) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clears the layout tags through which mapBindings located these views.
        this.circleImageView.setTag(null);
        this.container.setTag(null);
        this.materialDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This assignment must come before invalidateAll below, because invalidateAll calls into
        // the included binding.
        this.mboundView3 = (ru.gs.sscclient.databinding.ItemWizardStepItemBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.nextButton.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind runs all four adapters even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 on its own means full invalidation, and any of
                // the three bits makes executeBindings run the adapters.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits, or if the included binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any id other than these two, variableSet becomes false, telling the caller that the
        // variable does not belong to this layout.
        if (55 == variableId) {
            setItem((ru.gs.sscclient.model.wizard.WizardStep) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.wizard.WizardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ru.gs.sscclient.model.wizard.WizardStep Item) {
        this.mItem = Item;
        // The flag update shares this object's lock with executeBindings, so a bit set during a
        // rebind is kept for the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gs.sscclient.ui.wizard.WizardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under one lock; a setter that runs after this block
        // sets a fresh bit, and a new rebind picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.model.wizard.WizardStep item = mItem;
        ru.gs.sscclient.ui.wizard.WizardViewModel viewModel = mViewModel;
        // The mask 0x7 covers item, viewModel and full invalidation. For example, after only
        // setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so all four adapters run with
        // the current item, which may still be null.
        if ((dirtyFlags & 0x7L) != 0) {
            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.circleColorByStep(this.circleImageView, item, viewModel);
            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.fillStepItems(this.container, item, viewModel);
            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.lineColorByStep(this.materialDivider, item, viewModel);
            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.textByStep(this.nextButton, item, viewModel);
        }
        // Runs the included binding's pending work after this layout's adapters have run.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
