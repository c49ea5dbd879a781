/*
 * Holds typed references to the views of the fragment_mulitilineinput layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * factory without a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding with the layout id, and
 * ViewDataBinding decides which concrete instance comes back. The view fields are final and set
 * once in the constructor, so a subclass must supply every view when it is built.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.gs.sscclient.R;

public abstract class FragmentMulitilineinputBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final MaterialButton copyButton;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AppCompatTextView textView17;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments are stored exactly as given. The int count goes up to ViewDataBinding with
   * the component and root and gives the number of local fields the subclass observes, which is
   * zero in the implementation shown.
   */
  protected FragmentMulitilineinputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, MaterialButton copyButton, MaterialButton doneButton,
      TextInputEditText editText, Guideline guideline7, Guideline guideline8,
      TextInputLayout textInputLayout, AppCompatTextView textView17, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.copyButton = copyButton;
    this.doneButton = doneButton;
    this.editText = editText;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.textInputLayout = textInputLayout;
    this.textView17 = textView17;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMulitilineinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMulitilineinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added under root. When it is false, root
    // only supplies layout parameters, and root may also be null.
    return ViewDataBinding.<FragmentMulitilineinputBinding>inflateInternal(inflater, R.layout.fragment_mulitilineinput, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMulitilineinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMulitilineinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentMulitilineinputBinding>inflateInternal(inflater, R.layout.fragment_mulitilineinput, null, false, component);
  }

  public static FragmentMulitilineinputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMulitilineinputBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from
    // fragment_mulitilineinput.
    return (FragmentMulitilineinputBinding)bind(component, view, R.layout.fragment_mulitilineinput);
  }
}
