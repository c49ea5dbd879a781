/*
 * Gives typed access to the item_choose_field_variant row: its check box as a public field, plus
 * the UiField item the row displays. Overloads without a component argument pass the default
 * binding component to their deprecated twins, which inflate or bind by this layout's id. The
 * subclass stores setItem's argument in mItem, so getItem returns the last item set, or null
 * before any call.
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
 * The views of item_choose_field_variant and the values bound to them.
 */
public abstract class ItemChooseFieldVariantBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox3;

  @Bindable
  protected ru.gs.sscclient.ui.dialogs.taskslist.copytask.UiField mItem;

  protected ItemChooseFieldVariantBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox checkBox3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox3 = checkBox3;
  }

  /**
   * Implementations store the item and schedule a rebind, so the check box changes only when
   * bindings execute.
   */
  public abstract void setItem(@Nullable ru.gs.sscclient.ui.dialogs.taskslist.copytask.UiField item);

  @Nullable
  public ru.gs.sscclient.ui.dialogs.taskslist.copytask.UiField getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChooseFieldVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseFieldVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseFieldVariantBinding>inflateInternal(inflater, R.layout.item_choose_field_variant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseFieldVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseFieldVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no container layout parameters.
    return ViewDataBinding.<ItemChooseFieldVariantBinding>inflateInternal(inflater, R.layout.item_choose_field_variant, null, false, component);
  }

  public static ItemChooseFieldVariantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseFieldVariantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseFieldVariantBinding)bind(component, view, R.layout.item_choose_field_variant);
  }
}
