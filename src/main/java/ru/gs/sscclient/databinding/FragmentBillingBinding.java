/*
 * Declares the abstract binding for the billing fragment layout. It holds final references to the
 * layout's toolbar, cards, text views, containers and guidelines, plus four bindable variables: a
 * billing view model delegate, a subscription error, a statistic error flag and a tariffs
 * visibility flag. Subclasses supply the setters for these variables. The static inflate and bind
 * methods create or attach the binding for R.layout.fragment_billing, and the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it
 * explicitly.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegate;

public abstract class FragmentBillingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView allRatesTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat availableTariffs;

  @NonNull
  public final Guideline beginGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LinearLayoutCompat currentLimitsContainer;

  @NonNull
  public final LinearLayoutCompat currentTariffContainer;

  @NonNull
  public final AppCompatTextView currentTariffName;

  @NonNull
  public final AppCompatTextView currentTariffPurchaseInfo;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView pendingTariffName;

  @NonNull
  public final AppCompatTextView pendingTariffPurchaseInfo;

  @NonNull
  public final MaterialCardView pendingTariffView;

  @NonNull
  public final MaterialCardView statisticErrorCardView;

  @NonNull
  public final AppCompatTextView statisticErrorTextView;

  @NonNull
  public final MaterialCardView tariffLimitsInfoCardView;

  @NonNull
  public final AppCompatTextView tariffLimitsInfoTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final MaterialCardView warningView;

  /**
   * The bindable variables are protected so that subclass setters can write them. Each getter
   * below returns the last stored value, which is null until something sets it.
   */
  @Bindable
  protected BillingViewModelDelegate mBillingViewModel;

  @Bindable
  protected Exception mSubscriptionError;

  /**
   * Boxed Booleans, so both flags may be null as well as true or false.
   */
  @Bindable
  protected Boolean mHasStatisticError;

  @Bindable
  protected Boolean mIsTariffsVisible;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed-value slots. The view
   * arguments are stored in the order given, so the caller must pass them in exactly this order.
   */
  protected FragmentBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView allRatesTitle, AppBarLayout appbar,
      LinearLayoutCompat availableTariffs, Guideline beginGuideline, Guideline bottomGuideline,
      LinearLayoutCompat currentLimitsContainer, LinearLayoutCompat currentTariffContainer,
      AppCompatTextView currentTariffName, AppCompatTextView currentTariffPurchaseInfo,
      Guideline endGuideline, AppCompatTextView pendingTariffName,
      AppCompatTextView pendingTariffPurchaseInfo, MaterialCardView pendingTariffView,
      MaterialCardView statisticErrorCardView, AppCompatTextView statisticErrorTextView,
      MaterialCardView tariffLimitsInfoCardView, AppCompatTextView tariffLimitsInfoTextView,
      Toolbar toolbar, Guideline topGuideline, MaterialCardView warningView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRatesTitle = allRatesTitle;
    this.appbar = appbar;
    this.availableTariffs = availableTariffs;
    this.beginGuideline = beginGuideline;
    this.bottomGuideline = bottomGuideline;
    this.currentLimitsContainer = currentLimitsContainer;
    this.currentTariffContainer = currentTariffContainer;
    this.currentTariffName = currentTariffName;
    this.currentTariffPurchaseInfo = currentTariffPurchaseInfo;
    this.endGuideline = endGuideline;
    this.pendingTariffName = pendingTariffName;
    this.pendingTariffPurchaseInfo = pendingTariffPurchaseInfo;
    this.pendingTariffView = pendingTariffView;
    this.statisticErrorCardView = statisticErrorCardView;
    this.statisticErrorTextView = statisticErrorTextView;
    this.tariffLimitsInfoCardView = tariffLimitsInfoCardView;
    this.tariffLimitsInfoTextView = tariffLimitsInfoTextView;
    this.toolbar = toolbar;
    this.topGuideline = topGuideline;
    this.warningView = warningView;
  }

  /**
   * Left abstract for the concrete binding; the getter only reads back mBillingViewModel.
   */
  public abstract void setBillingViewModel(@Nullable BillingViewModelDelegate billingViewModel);

  @Nullable
  public BillingViewModelDelegate getBillingViewModel() {
    return mBillingViewModel;
  }

  public abstract void setSubscriptionError(@Nullable Exception subscriptionError);

  @Nullable
  public Exception getSubscriptionError() {
    return mSubscriptionError;
  }

  public abstract void setHasStatisticError(@Nullable Boolean hasStatisticError);

  @Nullable
  public Boolean getHasStatisticError() {
    return mHasStatisticError;
  }

  public abstract void setIsTariffsVisible(@Nullable Boolean isTariffsVisible);

  @Nullable
  public Boolean getIsTariffsVisible() {
    return mIsTariffsVisible;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_billing under root, attaching it only when attachToRoot is true,
    // and returns the binding typed as this class.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentBillingBinding>inflateInternal(inflater, R.layout.fragment_billing, null, false, component);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to the fragment_billing layout, since that layout id is
    // passed to bind.
    return (FragmentBillingBinding)bind(component, view, R.layout.fragment_billing);
  }
}
