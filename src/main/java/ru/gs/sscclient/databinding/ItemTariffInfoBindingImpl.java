/*
 * Binds a tariff card to four inputs: a subscription's content, the state of a subscription
 * operation, a billing view model and a flag for whether a next subscription exists. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears those bits under the lock and updates only the views that depend on them, mostly through
 * the billing binding adapters. A click on the button goes through a callback object with source
 * id 1 back into _internalCallbackOnClick. That method reads the current view model and
 * subscription and asks the view model to buy the subscription's product.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Implements the callback listener interface so the button's click object can call back into
 * _internalCallbackOnClick on this binding.
 */
public class ItemTariffInfoBindingImpl extends ItemTariffInfoBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to slots 5 to 13 of the bindings
        // array. Slots 0 to 4 are the views that are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tasks_item_month_offer_value, 5);
        sViewsWithIds.put(R.id.users_item_month_offer_value, 6);
        sViewsWithIds.put(R.id.photos_item_month_offer_value, 7);
        sViewsWithIds.put(R.id.also_text_view, 8);
        sViewsWithIds.put(R.id.begin_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.top_guideline, 11);
        sViewsWithIds.put(R.id.bottom_guideline, 12);
        sViewsWithIds.put(R.id.price_guideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ItemTariffInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array: the five tagged views plus
        // the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTariffInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the superclass constructor. A local field
        // count of 0 means nothing observable is watched, which is why onFieldChange never has
        // work to do. Slot 1, the inner ConstraintLayout, is kept only in mboundView1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so the tags no longer hold
        // binding markers.
        this.button.setTag(null);
        this.materialCardView.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.priceTextView.setTag(null);
        this.tariffNameTextView.setTag(null);
        // Links the root view to this binding so that later lookups of the binding from the view
        // find it.
        setRootTag(root);
        // listeners
        mCallback40 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // Runs last, so every view field and mCallback40 already exist before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone. Bit 0x10 is inside both masks 0x1b
                // and 0x11, and it is the only bit that attaches the click listener, so this one
                // bit refreshes every bound view.
                mDirtyFlags = 0x10L;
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
        // Ids 79, 81, 6 and 32 are the variable ids that the setters below also pass to
        // notifyPropertyChanged. An unknown id returns false, and a value of the wrong type fails
        // the cast with a ClassCastException.
        if (79 == variableId) {
            setSubscription((ru.gs.sscclient.model.billing.SubscriptionContent) variable);
        }
        else if (81 == variableId) {
            setSubscriptionOperationLoadingState((ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState) variable);
        }
        else if (6 == variableId) {
            setBillingViewModel((ru.gs.sscclient.ui.billing.BillingViewModelDelegate) variable);
        }
        else if (32 == variableId) {
            setHaveNextSubscription((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable ru.gs.sscclient.model.billing.SubscriptionContent Subscription) {
        // The field is written outside the lock and only the flag update is synchronized.
        // notifyPropertyChanged(79) informs property listeners, and requestRebind schedules
        // executeBindings.
        this.mSubscription = Subscription;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionOperationLoadingState(@Nullable ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState SubscriptionOperationLoadingState) {
        this.mSubscriptionOperationLoadingState = SubscriptionOperationLoadingState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setBillingViewModel(@Nullable ru.gs.sscclient.ui.billing.BillingViewModelDelegate BillingViewModel) {
        // Bit 0x4 is outside every mask in executeBindings, so this setter alone changes no view.
        // The new view model is read only when the button is clicked.
        this.mBillingViewModel = BillingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setHaveNextSubscription(@Nullable java.lang.Boolean HaveNextSubscription) {
        this.mHaveNextSubscription = HaveNextSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them inside the lock means a setter that runs during this
        // bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ru.gs.sscclient.model.billing.SubscriptionContent subscription = mSubscription;
        java.lang.String subscriptionTitle = null;
        ru.gs.rest.models.multi.billing.tariffs.Limits subscriptionLimits = null;
        ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState subscriptionOperationLoadingState = mSubscriptionOperationLoadingState;
        ru.gs.sscclient.ui.billing.BillingViewModelDelegate billingViewModel = mBillingViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxHaveNextSubscription = false;
        java.lang.Boolean haveNextSubscription = mHaveNextSubscription;

        // Mask 0x1b covers the subscription (0x1), the loading state (0x2), the next-subscription
        // flag (0x8) and full invalidation (0x10). safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x1bL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(haveNextSubscription)
                    androidxDatabindingViewDataBindingSafeUnboxHaveNextSubscription = androidx.databinding.ViewDataBinding.safeUnbox(haveNextSubscription);
        }
        // Mask 0x11 covers a changed subscription or a full invalidation. For example, after
        // setSubscriptionOperationLoadingState alone the flags are 0x2: 0x2 & 0x11 is 0, so title
        // and limits stay null and are not used, and 0x2 & 0x1b is nonzero, so only the button is
        // updated.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read subscription != null
                    boolean subscriptionJavaLangObjectNull = false;
                    // read subscription
                    subscriptionJavaLangObjectNull = (subscription) != (null);
                // A null subscription leaves the title and limits null, and those nulls are still
                // passed to the adapters below.
                if (subscriptionJavaLangObjectNull) {

                    // read subscription.limits
                    subscriptionLimits = subscription.getLimits();
                    // read subscription.title
                    subscriptionTitle = subscription.getTitle();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation and stays on the button
            // afterwards.
            this.button.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The button receives all three inputs together whenever any one of them changed, so
            // its state is always derived from the current combination.
            ru.gs.sscclient.ui.billing.BillingBindingAdaptersKt.setButtonBySubscriptionContent(this.button, subscription, subscriptionOperationLoadingState, androidxDatabindingViewDataBindingSafeUnboxHaveNextSubscription);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The three limit views, the price and the title are refreshed together, with the
            // limits possibly null.
            ru.gs.sscclient.ui.billing.BillingBindingAdaptersKt.storageMemoryLimitOffer(this.photosItemMonthOfferValue, subscriptionLimits);
            ru.gs.sscclient.ui.billing.BillingBindingAdaptersKt.setTariffPrice(this.priceTextView, subscription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tariffNameTextView, subscriptionTitle);
            ru.gs.sscclient.ui.billing.BillingBindingAdaptersKt.taskLimitOffer(this.tasksItemMonthOfferValue, subscriptionLimits);
            ru.gs.sscclient.ui.billing.BillingBindingAdaptersKt.usersLimitOffer(this.usersItemMonthOfferValue, subscriptionLimits);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // billingViewModel
        ru.gs.sscclient.ui.billing.BillingViewModelDelegate billingViewModel = mBillingViewModel;
        // subscription
        ru.gs.sscclient.model.billing.SubscriptionContent subscription = mSubscription;
        // billingViewModel != null && subscription != null
        boolean billingViewModelJavaLangObjectNull = false;
        // billingViewModel != null
        boolean billingViewModelJavaLangObjectNull1 = false;
        // subscription != null
        boolean subscriptionJavaLangObjectNull = false;

        // The click does nothing unless both the view model and the subscription are set at the
        // moment of the click. sourceId is not checked because this binding creates only one
        // callback.
        billingViewModelJavaLangObjectNull = ((billingViewModel) != (null)) && ((subscription) != (null));
        if (billingViewModelJavaLangObjectNull) {
            billingViewModelJavaLangObjectNull1 = (billingViewModel) != (null);
            subscriptionJavaLangObjectNull = (subscription) != (null);
            if (billingViewModelJavaLangObjectNull1 && subscriptionJavaLangObjectNull) {

                // Asks the view model to buy the product taken from the current subscription, not
                // from a value captured when the binding last ran.
                billingViewModel.buyBasePlans(subscription.getProduct());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): subscription
    flag 1 (0x2L): subscriptionOperationLoadingState
    flag 2 (0x4L): billingViewModel
    flag 3 (0x8L): haveNextSubscription
    flag 4 (0x10L): null
  flag mapping end*/
}
