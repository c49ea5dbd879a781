/*
 * Exposes the organisation name text and the import button of item_import_contact_section, and
 * creates or attaches the binding. Each factory overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. That twin inflates the layout by
 * resource id, and bind wraps a view already built from it. No variable is declared here, so
 * anything these views show must be set on the fields directly.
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
 * The views of item_import_contact_section: the users list's import contacts row.
 */
public abstract class ItemImportContactSectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view found by id.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView organizationNameTextView;

  /**
   * Assigned in the constructor like the text view. This binding sets no click action on it.
   */
  @NonNull
  public final android.widget.Button importButton;

  protected ItemImportContactSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView organizationNameTextView, android.widget.Button importButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.organizationNameTextView = organizationNameTextView;
    this.importButton = importButton;
  }

  /**
   * A given root supplies the layout parameters, and with attachToRoot true the inflated view is
   * also added to it.
   */
  @NonNull
  public static ItemImportContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImportContactSectionBinding>inflateInternal(inflater, R.layout.item_import_contact_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemImportContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemImportContactSectionBinding>inflateInternal(inflater, R.layout.item_import_contact_section, null, false, component);
  }

  /**
   * The view must be the root of an item_import_contact_section layout, because the result is cast
   * to this type.
   */
  public static ItemImportContactSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportContactSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImportContactSectionBinding)bind(component, view, R.layout.item_import_contact_section);
  }
}
