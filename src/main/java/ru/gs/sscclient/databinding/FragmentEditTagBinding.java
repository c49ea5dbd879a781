/*
 * Declares the six views of the tag edit layout that have ids, with no bindable variables, and the
 * static entry points that inflate or bind that layout through ViewDataBinding.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;

public abstract class FragmentEditTagBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar editToolbar;

  @NonNull
  public final AppCompatTextView modeTitleTextView;

  @NonNull
  public final TextInputEditText nameTextInputEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText selectColorEditText;

  @NonNull
  public final TextInputLayout selectColorLayout;

  /**
   * The local field count tells ViewDataBinding how many observable slots to reserve; the views
   * must come in this order and are fixed once assigned.
   */
  protected FragmentEditTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar editToolbar, AppCompatTextView modeTitleTextView,
      TextInputEditText nameTextInputEditText, TextInputLayout nameTextInputLayout,
      TextInputEditText selectColorEditText, TextInputLayout selectColorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editToolbar = editToolbar;
    this.modeTitleTextView = modeTitleTextView;
    this.nameTextInputEditText = nameTextInputEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.selectColorEditText = selectColorEditText;
    this.selectColorLayout = selectColorLayout;
  }

  @NonNull
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; attachToRoot decides whether the view is
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to ViewDataBinding, which builds the binding for
    // R.layout.fragment_edit_tag.
    return ViewDataBinding.<FragmentEditTagBinding>inflateInternal(inflater, R.layout.fragment_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is not attached and no parent layout parameters are applied.
    return ViewDataBinding.<FragmentEditTagBinding>inflateInternal(inflater, R.layout.fragment_edit_tag, null, false, component);
  }

  @NonNull
  public static FragmentEditTagBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding returns for this layout id has this type.
    return (FragmentEditTagBinding)bind(component, view, R.layout.fragment_edit_tag);
  }
}
