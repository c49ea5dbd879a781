/*
 * Declares the typed binding for the item_user_info_tags layout. It exposes the two guidelines and
 * the root ConstraintLayout, and it holds the nullable tag list that a subclass pushes into a chip
 * group. Instances come from the inflate and bind factories, which key ViewDataBinding on
 * R.layout.item_user_info_tags. The list is stored by reference, so later changes to it reach the
 * views only on a new setUserTags call or a rebind.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.Tag;

public abstract class ItemUserInfoTagsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This field is the layout's root view; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout userInfoSheetLayout;

  /**
   * Backing store for the bindable tag list. The setter stores the caller's list itself, and the
   * getter returns it unchanged, null included.
   */
  @Bindable
  protected List<Tag> mUserTags;

  /**
   * Stores views that the subclass has already resolved and forwards the base arguments unchanged.
   */
  protected ItemUserInfoTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ConstraintLayout userInfoSheetLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.userInfoSheetLayout = userInfoSheetLayout;
  }

  public abstract void setUserTags(@Nullable List<Tag> userTags);

  @Nullable
  public List<Tag> getUserTags() {
    return mUserTags;
  }

  @NonNull
  public static ItemUserInfoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent serves only for layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemUserInfoTagsBinding>inflateInternal(inflater, R.layout.item_user_info_tags, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserInfoTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserInfoTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent layout params.
    return ViewDataBinding.<ItemUserInfoTagsBinding>inflateInternal(inflater, R.layout.item_user_info_tags, null, false, component);
  }

  public static ItemUserInfoTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserInfoTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_user_info_tags; a view from another layout yields
    // another binding type.
    return (ItemUserInfoTagsBinding)bind(component, view, R.layout.item_user_info_tags);
  }
}
