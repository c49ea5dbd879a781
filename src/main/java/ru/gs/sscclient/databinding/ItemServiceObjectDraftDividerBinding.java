/*
 * Declares the base binding for the draft-divider list item, which exposes the layout's single
 * text view. Its static factories inflate R.layout.item_service_object_draft_divider or bind an
 * existing view. Each non-deprecated factory supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its Object-typed twin, which calls into ViewDataBinding.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class ItemServiceObjectDraftDividerBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass located.
   */
  @NonNull
  public final AppCompatTextView itemServiceObject;

  /**
   * The local field count goes straight to ViewDataBinding, and
   * ItemServiceObjectDraftDividerBindingImpl passes 0.
   */
  protected ItemServiceObjectDraftDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView itemServiceObject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemServiceObject = itemServiceObject;
  }

  @NonNull
  public static ItemServiceObjectDraftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemServiceObjectDraftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates the layout and creates its binding. With
    // attachToRoot false the row is not added to root, and root only supplies layout parameters.
    return ViewDataBinding.<ItemServiceObjectDraftDividerBinding>inflateInternal(inflater, R.layout.item_service_object_draft_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceObjectDraftDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemServiceObjectDraftDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemServiceObjectDraftDividerBinding>inflateInternal(inflater, R.layout.item_service_object_draft_divider, null, false, component);
  }

  public static ItemServiceObjectDraftDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemServiceObjectDraftDividerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to the divider type.
    return (ItemServiceObjectDraftDividerBinding)bind(component, view, R.layout.item_service_object_draft_divider);
  }
}
