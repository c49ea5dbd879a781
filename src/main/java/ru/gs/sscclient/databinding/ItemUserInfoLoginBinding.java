/*
 * Holds the views and the bindable login string for the login row, and offers inflate and bind
 * entry points that each end in ViewDataBinding with the item_user_info_login layout. The root
 * layout is not exposed here; the subclass keeps it privately. The getter returns null until the
 * subclass setter has stored a value.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemUserInfoLoginBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatTextView loginTextView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  /**
   * Nullable. The subclass passes it unchanged to the text adapter.
   */
  @Bindable
  protected String mLogin;

  /**
   * The subclass passes the views positionally, so the parameter order must match its casts.
   */
  protected ItemUserInfoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, AppCompatTextView loginTextView,
      AppCompatTextView subTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loginTextView = loginTextView;
    this.subTitleTextView = subTitleTextView;
  }

  /**
   * Implemented by the subclass, which marks the login dirty and requests a rebind.
   */
  public abstract void setLogin(@Nullable String login);

  @Nullable
  public String getLogin() {
    return mLogin;
  }

  @NonNull
  public static ItemUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemUserInfoLoginBinding>inflateInternal(inflater, R.layout.item_user_info_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row is not attached.
    return ViewDataBinding.<ItemUserInfoLoginBinding>inflateInternal(inflater, R.layout.item_user_info_login, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoLoginBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout, because the lookup is keyed by its layout id.
    return (ItemUserInfoLoginBinding)bind(bindingComponent, view, R.layout.item_user_info_login);
  }
}
