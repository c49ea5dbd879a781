/*
 * Base type for the invite-mail screen binding, exposing the six views the layout hands over and
 * five bindable values read back by the getters. The setters are abstract, so the subclass decides
 * how a new value reaches the views. The static inflate and bind methods build an instance from
 * R.layout.fragment_invite_mail. The shorter overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailViewModel;

public abstract class FragmentInviteMailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar activityInviteMailProgressBar;

  @NonNull
  public final MaterialButton cancelBt;

  @NonNull
  public final AppCompatTextView depIdTv;

  @NonNull
  public final Button inviteMailContinueBt;

  @NonNull
  public final AppCompatTextView inviteMailTv;

  @NonNull
  public final ImageView mailIv;

  /**
   * Set through setViewModel; null until a view model is supplied.
   */
  @Bindable
  protected InviteMailViewModel mViewModel;

  /**
   * Primitive, so getIsError reports false before any setIsError call.
   */
  @Bindable
  protected boolean mIsError;

  @Bindable
  protected String mButtonText;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mDepId;

  /**
   * Views arrive already cast by the subclass; _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected FragmentInviteMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar activityInviteMailProgressBar, MaterialButton cancelBt,
      AppCompatTextView depIdTv, Button inviteMailContinueBt, AppCompatTextView inviteMailTv,
      ImageView mailIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityInviteMailProgressBar = activityInviteMailProgressBar;
    this.cancelBt = cancelBt;
    this.depIdTv = depIdTv;
    this.inviteMailContinueBt = inviteMailContinueBt;
    this.inviteMailTv = inviteMailTv;
    this.mailIv = mailIv;
  }

  /**
   * The implementation in this document stores the value, marks its dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable InviteMailViewModel viewModel);

  @Nullable
  public InviteMailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsError(boolean isError);

  public boolean getIsError() {
    return mIsError;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setMessage(@Nullable String message);

  public String getMessage() {
    return mMessage;
  }

  public abstract void setDepId(@Nullable String depId);

  public String getDepId() {
    return mDepId;
  }

  @NonNull
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component; attachToRoot decides whether the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteMailBinding>inflateInternal(inflater, R.layout.fragment_invite_mail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form; it goes through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is returned unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentInviteMailBinding>inflateInternal(inflater, R.layout.fragment_invite_mail, null, false, component);
  }

  public static FragmentInviteMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteMailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from fragment_invite_mail.
    return (FragmentInviteMailBinding)bind(component, view, R.layout.fragment_invite_mail);
  }
}
