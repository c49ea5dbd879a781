/*
 * Declares the typed view references and bindable values for the invite-link row, plus the static
 * ways to obtain a binding for it. Inflating or binding goes through ViewDataBinding with the
 * item_user_info_invite_link layout, which yields the concrete subclass. That subclass supplies
 * the setters that store mInviteLink and mIsLoading and refresh the views. The getters only return
 * the stored fields, so they return null until the matching setter has run.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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

public abstract class ItemUserInfoInviteLinkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final ProgressBar generatingLinkProgress;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageButton icShareImageButton;

  @NonNull
  public final AppCompatTextView personalLinkDescriptionTv;

  @NonNull
  public final AppCompatTextView personalLinkTitleTv;

  @NonNull
  public final AppCompatTextView personalLinkTv;

  @NonNull
  public final ConstraintLayout userInfoSheetLayout;

  /**
   * Nullable. In the subclass a null link always hides the share button, whatever the loading
   * state.
   */
  @Bindable
  protected String mInviteLink;

  /**
   * Boxed so it can be null. The subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The subclass passes the views positionally, so the parameter order must match the casts in its
   * constructor.
   */
  protected ItemUserInfoInviteLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout buttonsContainer, ProgressBar generatingLinkProgress, Guideline guidelineEnd,
      Guideline guidelineStart, AppCompatImageButton icShareImageButton,
      AppCompatTextView personalLinkDescriptionTv, AppCompatTextView personalLinkTitleTv,
      AppCompatTextView personalLinkTv, ConstraintLayout userInfoSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.generatingLinkProgress = generatingLinkProgress;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.icShareImageButton = icShareImageButton;
    this.personalLinkDescriptionTv = personalLinkDescriptionTv;
    this.personalLinkTitleTv = personalLinkTitleTv;
    this.personalLinkTv = personalLinkTv;
    this.userInfoSheetLayout = userInfoSheetLayout;
  }

  /**
   * Implemented by the subclass, which also marks the link dirty and requests a rebind.
   */
  public abstract void setInviteLink(@Nullable String inviteLink);

  @Nullable
  public String getInviteLink() {
    return mInviteLink;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ItemUserInfoInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, the root only supplies
    // layout parameters and is not changed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout and returns its binding. The type argument only fixes
    // the cast.
    return ViewDataBinding.<ItemUserInfoInviteLinkBinding>inflateInternal(inflater, R.layout.item_user_info_invite_link, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoInviteLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoInviteLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the row is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemUserInfoInviteLinkBinding>inflateInternal(inflater, R.layout.item_user_info_invite_link, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserInfoInviteLinkBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoInviteLinkBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout, since the lookup is keyed by its layout id and the
    // result is cast to this type.
    return (ItemUserInfoInviteLinkBinding)bind(bindingComponent, view, R.layout.item_user_info_invite_link);
  }
}
