/*
 * Abstract binding for the layout fragment_comments_field, holding its views as final fields and
 * one bindable Boolean, isLoading. The static inflate and bind overloads without a component pass
 * the library's default component to the deprecated ones that take it.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;

public abstract class FragmentCommentsFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatTextView fieldTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton sendCommentButton;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Nullable; stored by setIsLoading in a subclass and returned unchanged by getIsLoading.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Views arrive already cast by the subclass; this class only keeps the references.
   */
  protected FragmentCommentsFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, Guideline endGuideline,
      AppCompatTextView fieldTitle, RecyclerView recyclerView,
      AppCompatImageButton sendCommentButton, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.endGuideline = endGuideline;
    this.fieldTitle = fieldTitle;
    this.recyclerView = recyclerView;
    this.sendCommentButton = sendCommentButton;
    this.startGuideline = startGuideline;
  }

  /**
   * Implementations store the flag and schedule a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentCommentsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_comments_field; root supplies layout parameters and becomes the parent
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentCommentsFieldBinding>inflateInternal(inflater, R.layout.fragment_comments_field, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCommentsFieldBinding>inflateInternal(inflater, R.layout.fragment_comments_field, null, false, component);
  }

  public static FragmentCommentsFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the returned binding
    // belonging to it.
    return (FragmentCommentsFieldBinding)bind(component, view, R.layout.fragment_comments_field);
  }
}
