/*
 * Declares the binding for the item_user_info_email layout. It holds final references to the six
 * views of R.layout.item_user_info_email and two bindable values, a UserInfoViewModelDelegate and
 * the email string. Callers create it with inflate or attach it to an existing view with bind;
 * both pass the layout id to ViewDataBinding. Data is then supplied through the abstract setters,
 * and the getters return the protected fields those setters fill.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;

@SuppressWarnings("unchecked")
public abstract class ItemUserInfoEmailBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView emailTextTitleView;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatImageButton emailUserIcon;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout userInfoSheetLayout;

  /**
   * Current values passed to the setters; the getters return them as they stand, which may be null
   * before any setter runs.
   */
  @Bindable
  protected UserInfoViewModelDelegate mViewModel;

  @Bindable
  protected String mEmail;

  /**
   * Takes the views in field order; _localFieldCount is the number of observable slots the
   * subclass watches.
   */
  protected ItemUserInfoEmailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView emailTextTitleView,
      @NonNull AppCompatTextView emailTextView, @NonNull AppCompatImageButton emailUserIcon,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout userInfoSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTextTitleView = emailTextTitleView;
    this.emailTextView = emailTextView;
    this.emailUserIcon = emailUserIcon;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.userInfoSheetLayout = userInfoSheetLayout;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModelDelegate viewModel);

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public UserInfoViewModelDelegate getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  /**
   * Inflates with the default component; when attachToRoot is false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static ItemUserInfoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoEmailBinding>inflateInternal(inflater, R.layout.item_user_info_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching the root.
   */
  @NonNull
  @Deprecated
  public static ItemUserInfoEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserInfoEmailBinding>inflateInternal(inflater, R.layout.item_user_info_email, null, false, component);
  }

  @NonNull
  public static ItemUserInfoEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_user_info_email; the cast relies on that layout id
   * selecting this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemUserInfoEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserInfoEmailBinding)bind(component, view, R.layout.item_user_info_email);
  }
}
