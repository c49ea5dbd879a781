/*
 * Exposes the add button, the add-by-RFID button and the main container of
 * layout_datatable_objects_custom_field, plus one bound Boolean, isDeviceSupportRfid. A caller
 * sets the flag through the abstract setter and reads it back through the getter. The static
 * inflate and bind methods build instances from the layout.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public abstract class LayoutDatatableObjectsCustomFieldBinding extends ViewDataBinding {
  @NonNull
  public final Button addButton;

  @NonNull
  public final Button addByRfidButton;

  @NonNull
  public final LinearLayoutCompat mainContainer;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its value until something
   * assigns it.
   */
  @Bindable
  protected Boolean mIsDeviceSupportRfid;

  protected LayoutDatatableObjectsCustomFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addButton, Button addByRfidButton,
      LinearLayoutCompat mainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addByRfidButton = addByRfidButton;
    this.mainContainer = mainContainer;
  }

  public abstract void setIsDeviceSupportRfid(@Nullable Boolean isDeviceSupportRfid);

  /**
   * Returns the field directly, so the getter reflects only what has been stored in
   * mIsDeviceSupportRfid.
   */
  @Nullable
  public Boolean getIsDeviceSupportRfid() {
    return mIsDeviceSupportRfid;
  }

  @NonNull
  public static LayoutDatatableObjectsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDatatableObjectsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDatatableObjectsCustomFieldBinding>inflateInternal(inflater, R.layout.layout_datatable_objects_custom_field, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root.
   */
  @NonNull
  public static LayoutDatatableObjectsCustomFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDatatableObjectsCustomFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDatatableObjectsCustomFieldBinding>inflateInternal(inflater, R.layout.layout_datatable_objects_custom_field, null, false, component);
  }

  public static LayoutDatatableObjectsCustomFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds with an explicit component instead of the default one; the view must come from this
   * layout, because the result is cast to this type.
   */
  @Deprecated
  public static LayoutDatatableObjectsCustomFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDatatableObjectsCustomFieldBinding)bind(component, view, R.layout.layout_datatable_objects_custom_field);
  }
}
