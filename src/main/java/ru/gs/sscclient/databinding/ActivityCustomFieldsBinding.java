/*
 * Declares the typed binding for the activity_custom_fields layout: the add-field button and the
 * recycler as fields, plus a bindable ChooseCustomFieldsViewModel. Instances come from the static
 * inflate or bind factories, which resolve the default binding component and end in
 * ViewDataBinding's inflateInternal or bind with this layout id. The view model is assigned
 * through the abstract setViewModel so the concrete class can flag the change and schedule a
 * rebind, while the getter only returns the stored reference.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsViewModel;

public abstract class ActivityCustomFieldsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addCustomFieldBtn;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by setViewModel in the concrete class; null until set.
   */
  @Bindable
  protected ChooseCustomFieldsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; both views arrive
   * already located in the inflated layout.
   */
  protected ActivityCustomFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addCustomFieldBtn, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCustomFieldBtn = addCustomFieldBtn;
    this.recycler = recycler;
  }

  /**
   * Implementations must store the model and schedule a rebind; assigning mViewModel directly
   * would leave the views showing old values.
   */
  public abstract void setViewModel(@Nullable ChooseCustomFieldsViewModel viewModel);

  @Nullable
  public ChooseCustomFieldsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomFieldsBinding>inflateInternal(inflater, R.layout.activity_custom_fields, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root is left to the caller.
    return ViewDataBinding.<ActivityCustomFieldsBinding>inflateInternal(inflater, R.layout.activity_custom_fields, null, false, component);
  }

  public static ActivityCustomFieldsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_custom_fields.
    return (ActivityCustomFieldsBinding)bind(component, view, R.layout.activity_custom_fields);
  }
}
