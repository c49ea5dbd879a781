/*
 * Binds the billing screen's layout to four inputs: a subscription error, two nullable Boolean
 * flags and a view model whose isBillingLoading StateFlow is observed. Each setter stores its
 * value, sets its own bit in mDirtyFlags and requests a rebind; a change in the flow reaches
 * onFieldChange and sets bit 0x1. executeBindings then takes and clears the bits under the object
 * lock and updates only the views whose masks match, so a new input needs its own bit and must be
 * added to every mask it affects.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * All pending-change state lives in mDirtyFlags and is guarded by synchronizing on this.
 */
public class FragmentBillingBindingImpl extends FragmentBillingBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve through sIncludes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 7 to 23 are found by id, while slots 0
     * to 6 are views carrying binding tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.current_tariff_container, 9);
        sViewsWithIds.put(R.id.current_tariff_name, 10);
        sViewsWithIds.put(R.id.current_tariff_purchase_info, 11);
        sViewsWithIds.put(R.id.current_limits_container, 12);
        sViewsWithIds.put(R.id.statistic_error_text_view, 13);
        sViewsWithIds.put(R.id.tariff_limits_info_card_view, 14);
        sViewsWithIds.put(R.id.tariff_limits_info_text_view, 15);
        sViewsWithIds.put(R.id.pending_tariff_view, 16);
        sViewsWithIds.put(R.id.pending_tariff_name, 17);
        sViewsWithIds.put(R.id.pending_tariff_purchase_info, 18);
        sViewsWithIds.put(R.id.available_tariffs, 19);
        sViewsWithIds.put(R.id.begin_guideline, 20);
        sViewsWithIds.put(R.id.end_guideline, 21);
        sViewsWithIds.put(R.id.top_guideline, 22);
        sViewsWithIds.put(R.id.bottom_guideline, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    public FragmentBillingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 24 must cover every slot used, the highest being 23 for the bottom
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentBillingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, used for the isBillingLoading flow; each
        // cast must match the view type at that slot or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.google.android.material.card.MaterialCardView) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
        );
        // Clearing the tags on slots 0 to 6 removes the binding markers that mapBindings used to
        // find these views.
        this.allRatesTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.statisticErrorCardView.setTag(null);
        this.warningView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come last: it replaces the all-ones initial value of mDirtyFlags with 0x20 and
        // schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit; every mask tested in executeBindings includes it, so
            // each bound view is updated.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; an unknown id returns false and changes
     * nothing, while a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setSubscriptionError((java.lang.Exception) variable);
        } else if (52 == variableId) {
            setIsTariffsVisible((java.lang.Boolean) variable);
        } else if (29 == variableId) {
            setHasStatisticError((java.lang.Boolean) variable);
        } else if (6 == variableId) {
            setBillingViewModel((ru.gs.sscclient.ui.billing.BillingViewModelDelegate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Same pattern in all four setters: store, set its own bit, notify listeners of the id, then
     * request a rebind. Here the bit is 0x2, which only the 0x22 blocks test.
     */
    @Override
    public void setSubscriptionError(@Nullable java.lang.Exception SubscriptionError) {
        this.mSubscriptionError = SubscriptionError;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setIsTariffsVisible(@Nullable java.lang.Boolean IsTariffsVisible) {
        this.mIsTariffsVisible = IsTariffsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setHasStatisticError(@Nullable java.lang.Boolean HasStatisticError) {
        this.mHasStatisticError = HasStatisticError;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 0x10 falls inside the 0x31 mask, so a new view model makes executeBindings read its
     * isBillingLoading flow again and move the observer to it.
     */
    @Override
    public void setBillingViewModel(@Nullable ru.gs.sscclient.ui.billing.BillingViewModelDelegate BillingViewModel) {
        this.mBillingViewModel = BillingViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; slot 0 is the only one in use, so any other
     * slot yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBillingViewModelIsBillingLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBillingViewModelIsBillingLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> BillingViewModelIsBillingLoading, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1; other ids return false and leave
        // the flags as they are.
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
        // Reading and zeroing the flags in one synchronized block means a setter running during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once so every view in this pass sees the same values.
        java.lang.Exception subscriptionError = mSubscriptionError;
        boolean subscriptionErrorJavaLangObjectNull = false;
        java.lang.Boolean isTariffsVisible = mIsTariffsVisible;
        java.lang.Boolean hasStatisticError = mHasStatisticError;
        ru.gs.sscclient.ui.billing.BillingViewModelDelegate billingViewModel = mBillingViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> billingViewModelGetIsBillingLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTariffsVisible = false;
        boolean isBillingLoadingNot = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasStatisticError = false;
        boolean isBillingLoading = false;

        // 0x22 is the error bit 0x2 or the full-refresh bit 0x20; for example flags 0x02 enter
        // this block while 0x04 skip it.
        if ((dirtyFlags & 0x22L) != 0) {


            // read (subscriptionError != null)
            subscriptionErrorJavaLangObjectNull = (subscriptionError) != (null);
        }
        if ((dirtyFlags & 0x24L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isTariffsVisible)
                androidxDatabindingViewDataBindingSafeUnboxIsTariffsVisible = androidx.databinding.ViewDataBinding.safeUnbox(isTariffsVisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasStatisticError)
                androidxDatabindingViewDataBindingSafeUnboxHasStatisticError = androidx.databinding.ViewDataBinding.safeUnbox(hasStatisticError);
        }
        // 0x31 covers the flow-change bit 0x1, the view model bit 0x10 and full refresh 0x20. With
        // a null view model the flow stays null and isBillingLoading comes out false, since a null
        // flow or a null value both unbox to false.
        if ((dirtyFlags & 0x31L) != 0) {



                if (billingViewModel != null) {
                    // read billingViewModel.isBillingLoading
                    billingViewModelGetIsBillingLoading = billingViewModel.isBillingLoading();
                }
                // Points slot 0 at the current flow, or clears it when the flow is null, so later
                // emissions come back through onFieldChange.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, billingViewModelGetIsBillingLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelIsBillingLoading)
                isBillingLoading = androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelGetIsBillingLoading != null ? billingViewModelGetIsBillingLoading.getValue() : null);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(billingViewModelIsBillingLoading)
                isBillingLoadingNot = !isBillingLoading;
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs on bit 0x4 or 0x20; a null isTariffsVisible is passed as false.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.allRatesTitle, androidxDatabindingViewDataBindingSafeUnboxIsTariffsVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress bar and the scroll view always receive opposite values: loading true
            // gives true to the bar and false to the scroll view.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView1, isBillingLoading);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.mboundView2, isBillingLoadingNot);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The error text and the warning card follow the same error object; the card receives
            // true exactly when the error is non-null.
            ru.gs.sscclient.ui.billing.BillingBindingAdaptersKt.textByError(this.mboundView5, subscriptionError);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.warningView, subscriptionErrorJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null hasStatisticError reaches the card as false.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.statisticErrorCardView, androidxDatabindingViewDataBindingSafeUnboxHasStatisticError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
