/*
 * Abstract binding for R.layout.item_datatable_object_field that holds final references to four
 * views: an image button, an edit text, a ConstraintLayout and a text view. It declares no
 * bindable variables or abstract setters, so callers work with the views directly. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call inflateInternal with this layout id, and bind attaches to an existing view.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemDatatableObjectFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatEditText numEditText;

  @NonNull
  public final ConstraintLayout objectLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Stores the four views passed by the subclass and forwards _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected ItemDatatableObjectFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton moreButton, AppCompatEditText numEditText,
      ConstraintLayout objectLayout, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreButton = moreButton;
    this.numEditText = numEditText;
    this.objectLayout = objectLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemDatatableObjectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatatableObjectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDatatableObjectFieldBinding>inflateInternal(inflater, R.layout.item_datatable_object_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDatatableObjectFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatatableObjectFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row without parent layout params.
    return ViewDataBinding.<ItemDatatableObjectFieldBinding>inflateInternal(inflater, R.layout.item_datatable_object_field, null, false, component);
  }

  @NonNull
  public static ItemDatatableObjectFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDatatableObjectFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for an existing view by this layout id and casts it to this type.
    return (ItemDatatableObjectFieldBinding)bind(component, view, R.layout.item_datatable_object_field);
  }
}
