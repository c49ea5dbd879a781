/*
 * Binds a wizard step row. One WizardStep and the WizardViewModel drive the circle text view, the
 * step container, the divider line and the next button through wizard binding adapters. The row
 * embeds a second binding for the included item_wizard_step_item layout. Invalidation, pending
 * checks, the lifecycle owner and each binding pass are all passed on to that child binding so the
 * two stay in step. Any setter call or invalidation reruns all four adapters together, since each
 * adapter takes both variables.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

public class ItemWizardStep1BindingImpl extends ItemWizardStep1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in total; the include sits inside the view in slot 3, and its binding is
        // stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(3, 
            new String[] {"item_wizard_step_item"},
            new int[] {5},
            new int[] {R.layout.item_wizard_step_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expressions get slots 6 to 13, so they can be handed to
        // the constructor as fields.
        sViewsWithIds.put(R.id.step_tap_layout, 6);
        sViewsWithIds.put(R.id.step_title_text_view, 7);
        sViewsWithIds.put(R.id.stepHeightGuideline, 8);
        sViewsWithIds.put(R.id.startTextGuideline, 9);
        sViewsWithIds.put(R.id.startPaddingGuideline, 10);
        sViewsWithIds.put(R.id.endPaddingGuideline, 11);
        sViewsWithIds.put(R.id.topButtonGuideline, 12);
        sViewsWithIds.put(R.id.bottomContentGuideline, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ru.gs.sscclient.databinding.ItemWizardStepItemBinding mboundView2;

    public ItemWizardStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 hold the root, circle, divider, container and button, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemWizardStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots: neither variable is watched for field changes here.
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
        this.circleImageView.setTag(null);
        this.container.setTag(null);
        this.materialDivider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 5 holds the included layout's own binding rather than a view.
        this.mboundView2 = (ru.gs.sscclient.databinding.ItemWizardStepItemBinding) bindings[5];
        // Registers the child so the base class treats it as part of this binding.
        setContainedBinding(this.mboundView2);
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a first or forced pass redraws the included layout too.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the child has work, even when this binding's own flags
        // are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 55 and 104 are the ones the two setters notify; any other id returns false.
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
        synchronized(this) {
            // ORed in, so bits from calls made before the next pass accumulate.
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
        // The included layout gets the same owner, so its lifecycle-aware bindings follow this
        // row.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.model.wizard.WizardStep item = mItem;
        ru.gs.sscclient.ui.wizard.WizardViewModel viewModel = mViewModel;
        // 0x7 covers all three bits. For example, a lone setViewModel gives 0x2 & 0x7 = 0x2, so
        // all four adapters rerun with the current item, which may still be null.
        if ((dirtyFlags & 0x7L) != 0) {

            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.circleColorByStep(this.circleImageView, item, viewModel);
            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.fillStepItems(this.container, item, viewModel);
            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.lineColorByStep(this.materialDivider, item, viewModel);
            ru.gs.sscclient.ui.wizard.WizardBindingAdaptersKt.textByStep(this.nextButton, item, viewModel);
        }
        // Sits outside the mask check, so the child's pending bindings run on every pass of this
        // row, even one with no dirty bits of its own.
        executeBindingsOn(mboundView2);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
