/*
 * Declares the views of the organization edit layout that have ids, plus one bindable view-model
 * variable, and the static entry points that inflate or bind that layout. Each inflate and bind
 * overload without a component argument forwards to its deprecated counterpart with
 * DataBindingUtil's default component. Those counterparts hand the layout resource
 * R.layout.fragment_edit_organization to ViewDataBinding, which creates the concrete binding.
 * setViewModel is left abstract for that concrete binding to supply.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.editorganization.EditOrganizationViewModel;

public abstract class FragmentEditOrganizationBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressTextInputEditText;

  @NonNull
  public final TextInputLayout addressTextInputLayout;

  @NonNull
  public final Toolbar editOrganizationToolbar;

  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Both max-users fields are assigned once by the constructor and stay fixed, like every view
   * field here.
   */
  @NonNull
  public final TextInputLayout maxUsersInputLayout;

  @NonNull
  public final TextInputEditText maxUsersInputLayoutEditText;

  @NonNull
  public final AppCompatTextView modeTitleTextView;

  @NonNull
  public final TextInputEditText nameTextInputEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText phoneTextInputEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final MaterialButton showDetailsButton;

  /**
   * Written by the concrete setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected EditOrganizationViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve; the view
   * arguments must come in this order.
   */
  protected FragmentEditOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressTextInputEditText, TextInputLayout addressTextInputLayout,
      Toolbar editOrganizationToolbar, TextInputEditText emailTextInputEditText,
      TextInputLayout emailTextInputLayout, TextInputLayout maxUsersInputLayout,
      TextInputEditText maxUsersInputLayoutEditText, AppCompatTextView modeTitleTextView,
      TextInputEditText nameTextInputEditText, TextInputLayout nameTextInputLayout,
      TextInputEditText phoneTextInputEditText, TextInputLayout phoneTextInputLayout,
      MaterialButton showDetailsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextInputEditText = addressTextInputEditText;
    this.addressTextInputLayout = addressTextInputLayout;
    this.editOrganizationToolbar = editOrganizationToolbar;
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.maxUsersInputLayout = maxUsersInputLayout;
    this.maxUsersInputLayoutEditText = maxUsersInputLayoutEditText;
    this.modeTitleTextView = modeTitleTextView;
    this.nameTextInputEditText = nameTextInputEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.showDetailsButton = showDetailsButton;
  }

  /**
   * The concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EditOrganizationViewModel viewModel);

  @Nullable
  public EditOrganizationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under the given parent using the default binding component; attachToRoot decides
    // whether the view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to ViewDataBinding, which builds the binding for this layout id.
    return ViewDataBinding.<FragmentEditOrganizationBinding>inflateInternal(inflater, R.layout.fragment_edit_organization, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is not attached and no parent layout parameters are applied.
    return ViewDataBinding.<FragmentEditOrganizationBinding>inflateInternal(inflater, R.layout.fragment_edit_organization, null, false, component);
  }

  @NonNull
  public static FragmentEditOrganizationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditOrganizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this layout id has this type.
    return (FragmentEditOrganizationBinding)bind(component, view, R.layout.fragment_edit_organization);
  }
}
