/*
 * Holds the handles of the fragment_phone_number_confilct_with_organization layout: two TextViews,
 * subtitleTextView and cardDescription, and two Buttons, continueInHisOrg and backToChangeNumber.
 * The inflate overloads build a new tree from that layout through inflateInternal, and the bind
 * overloads wrap a tree already inflated from it. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated one that takes it. The four fields are
 * final and set only once, by the protected constructor that the concrete subclass calls with the
 * views it found.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Binding for R.layout.fragment_phone_number_confilct_with_organization. The text of the conflict and its two buttons.
 */
public abstract class FragmentPhoneNumberConfilctWithOrganizationBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.Button backToChangeNumber;

  @NonNull
  public final android.widget.TextView cardDescription;

  @NonNull
  public final android.widget.Button continueInHisOrg;

  @NonNull
  public final android.widget.TextView subtitleTextView;

  /**
   * The arguments follow alphabetical field order, not position in the layout, so the subclass
   * passes slots 4, 2, 3 and 1 in that order.
   */
  protected FragmentPhoneNumberConfilctWithOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button backToChangeNumber, android.widget.TextView cardDescription, android.widget.Button continueInHisOrg, android.widget.TextView subtitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToChangeNumber = backToChangeNumber;
    this.cardDescription = cardDescription;
    this.continueInHisOrg = continueInHisOrg;
    this.subtitleTextView = subtitleTextView;
  }


  @NonNull
  public static FragmentPhoneNumberConfilctWithOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberConfilctWithOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneNumberConfilctWithOrganizationBinding>inflateInternal(inflater, R.layout.fragment_phone_number_confilct_with_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneNumberConfilctWithOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneNumberConfilctWithOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the root detached, for the caller to place.
    return ViewDataBinding.<FragmentPhoneNumberConfilctWithOrganizationBinding>inflateInternal(inflater, R.layout.fragment_phone_number_confilct_with_organization, null, false, component);
  }

  public static FragmentPhoneNumberConfilctWithOrganizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneNumberConfilctWithOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the cast narrows the library result to this type.
    return (FragmentPhoneNumberConfilctWithOrganizationBinding)bind(component, view, R.layout.fragment_phone_number_confilct_with_organization);
  }
}
