/*
 * Base binding for a tariff card. It exposes thirteen views of R.layout.item_tariff_info: three
 * text views, five guidelines, a button, a card and three plain views. It also holds four bindable
 * variables: a billing view model delegate, the subscription content, its operation loading state
 * and whether a next subscription exists. Getters return the protected fields, while the setters
 * are abstract for a subclass to implement. Static factories inflate the layout or bind an
 * existing view, and the plain overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed ones.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.arch.data.billing.SubscriptionOperationLoadingState;
import ru.gs.sscclient.model.billing.SubscriptionContent;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegate;

public abstract class ItemTariffInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView alsoTextView;

  /**
   * The five Guideline fields (begin, bottom, end, price and top) are held like the other views,
   * as final references set once by the constructor.
   */
  @NonNull
  public final Guideline beginGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button button;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialCardView materialCardView;

  /**
   * Declared as a plain View, as are the tasks and users month-offer views, so callers get no
   * narrower type.
   */
  @NonNull
  public final View photosItemMonthOfferValue;

  @NonNull
  public final Guideline priceGuideline;

  @NonNull
  public final AppCompatTextView priceTextView;

  @NonNull
  public final AppCompatTextView tariffNameTextView;

  @NonNull
  public final View tasksItemMonthOfferValue;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final View usersItemMonthOfferValue;

  /**
   * All four variables start null, and each has an abstract setter for a subclass to implement.
   */
  @Bindable
  protected BillingViewModelDelegate mBillingViewModel;

  @Bindable
  protected SubscriptionContent mSubscription;

  @Bindable
  protected SubscriptionOperationLoadingState mSubscriptionOperationLoadingState;

  /**
   * A boxed Boolean, so its getter can return null as well as true or false.
   */
  @Bindable
  protected Boolean mHaveNextSubscription;

  protected ItemTariffInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView alsoTextView, Guideline beginGuideline, Guideline bottomGuideline,
      Button button, Guideline endGuideline, MaterialCardView materialCardView,
      View photosItemMonthOfferValue, Guideline priceGuideline, AppCompatTextView priceTextView,
      AppCompatTextView tariffNameTextView, View tasksItemMonthOfferValue, Guideline topGuideline,
      View usersItemMonthOfferValue) {
    // Each parameter is stored in the field of the same name, and nothing is checked for null
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.alsoTextView = alsoTextView;
    this.beginGuideline = beginGuideline;
    this.bottomGuideline = bottomGuideline;
    this.button = button;
    this.endGuideline = endGuideline;
    this.materialCardView = materialCardView;
    this.photosItemMonthOfferValue = photosItemMonthOfferValue;
    this.priceGuideline = priceGuideline;
    this.priceTextView = priceTextView;
    this.tariffNameTextView = tariffNameTextView;
    this.tasksItemMonthOfferValue = tasksItemMonthOfferValue;
    this.topGuideline = topGuideline;
    this.usersItemMonthOfferValue = usersItemMonthOfferValue;
  }

  public abstract void setBillingViewModel(@Nullable BillingViewModelDelegate billingViewModel);

  @Nullable
  public BillingViewModelDelegate getBillingViewModel() {
    return mBillingViewModel;
  }

  public abstract void setSubscription(@Nullable SubscriptionContent subscription);

  @Nullable
  public SubscriptionContent getSubscription() {
    return mSubscription;
  }

  public abstract void setSubscriptionOperationLoadingState(
      @Nullable SubscriptionOperationLoadingState subscriptionOperationLoadingState);

  @Nullable
  public SubscriptionOperationLoadingState getSubscriptionOperationLoadingState() {
    return mSubscriptionOperationLoadingState;
  }

  public abstract void setHaveNextSubscription(@Nullable Boolean haveNextSubscription);

  /**
   * Returns null when nothing has been set.
   */
  @Nullable
  public Boolean getHaveNextSubscription() {
    return mHaveNextSubscription;
  }

  @NonNull
  public static ItemTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the actual inflation for R.layout.item_tariff_info.
    return ViewDataBinding.<ItemTariffInfoBinding>inflateInternal(inflater, R.layout.item_tariff_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflate, with no parent root and attachToRoot false.
    return ViewDataBinding.<ItemTariffInfoBinding>inflateInternal(inflater, R.layout.item_tariff_info, null, false, component);
  }

  public static ItemTariffInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTariffInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the tariff layout to ItemTariffInfoBinding.
    return (ItemTariffInfoBinding)bind(component, view, R.layout.item_tariff_info);
  }
}
