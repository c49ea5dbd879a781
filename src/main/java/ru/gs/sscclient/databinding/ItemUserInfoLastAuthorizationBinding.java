/*
 * Declares the views and the bindable timestamp for the last-authorization row, plus inflate and
 * bind entry points. These resolve to the concrete subclass through the
 * item_user_info_last_authorization layout. The value is a primitive long, so it starts at 0 and
 * can never be null. The subclass setter stores it and triggers the update of the date view.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemUserInfoLastAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView phoneNumberTextView;

  @NonNull
  public final ConstraintLayout userInfoSheetLayout;

  /**
   * Stays 0 until the setter runs. The getter returns it unchanged.
   */
  @Bindable
  protected long mLastAuthentication;

  /**
   * The subclass passes the views positionally, so any reordering here must be matched in its
   * casts.
   */
  protected ItemUserInfoLastAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView date, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatTextView phoneNumberTextView, ConstraintLayout userInfoSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.phoneNumberTextView = phoneNumberTextView;
    this.userInfoSheetLayout = userInfoSheetLayout;
  }

  /**
   * Takes a primitive, so a value routed through setVariable must be a non-null Long.
   */
  public abstract void setLastAuthentication(long lastAuthentication);

  public long getLastAuthentication() {
    return mLastAuthentication;
  }

  @NonNull
  public static ItemUserInfoLastAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoLastAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id selects the binding class, and the type argument fixes the cast.
    return ViewDataBinding.<ItemUserInfoLastAuthorizationBinding>inflateInternal(inflater, R.layout.item_user_info_last_authorization, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoLastAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoLastAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the row is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemUserInfoLastAuthorizationBinding>inflateInternal(inflater, R.layout.item_user_info_last_authorization, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoLastAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoLastAuthorizationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from this layout for the lookup by layout id to yield this
    // type.
    return (ItemUserInfoLastAuthorizationBinding)bind(bindingComponent, view, R.layout.item_user_info_last_authorization);
  }
}
