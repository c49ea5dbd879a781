/*
 * Holds typed references to the photo circle and to the name and phone texts of item_contact,
 * together with the UiContact they display. The inflate and bind factories create the concrete
 * binding. A caller then supplies the contact through setUiContact, which the subclass implements
 * to record it and schedule a refresh. getUiContact returns the value set last, or null before any
 * call.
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

import android.widget.TextView;
import de.hdodenhof.circleimageview.CircleImageView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.model.pickcontacts.UiContact;

/**
 * The views of item_contact and its one variable, the contact shown.
 */
public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactPhoneTextView;

  @Bindable
  protected UiContact mUiContact;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView circleView, TextView contactNameTextView, TextView contactPhoneTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.contactNameTextView = contactNameTextView;
    this.contactPhoneTextView = contactPhoneTextView;
  }

  /**
   * Null is accepted; the subclass then writes null to both texts on the next binding pass, which
   * leaves them empty.
   */
  public abstract void setUiContact(@Nullable UiContact uiContact);

  @Nullable
  public UiContact getUiContact() {
    return mUiContact;
  }

  /**
   * A given root supplies the layout parameters, and with attachToRoot true the inflated view is
   * also added to it.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  /**
   * The view must be the root of an item_contact layout, because the result is cast to this type.
   */
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
