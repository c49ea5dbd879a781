/*
 * Holds the Chip of item_contact_chip_closeable and the ContactRepository.Contact it shows. Each
 * inflate overload without a component passes DataBindingUtil's default component to its
 * deprecated twin, which inflates the layout by resource id. bind wraps a view that was already
 * built from this layout. A caller supplies the contact through the abstract setChip and reads
 * back the last value with getChip, which is null until something is set.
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

import com.google.android.material.chip.Chip;

import ru.gs.sscclient.R;
import ru.gs.sscclient.arch.data.contacts.ContactRepository;

/**
 * The chip of item_contact_chip_closeable and its one variable, the contact it shows.
 */
public abstract class ItemContactChipCloseableBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the concrete binding located.
   */
  @NonNull
  public final Chip contactLabel;

  @Bindable
  protected ContactRepository.Contact mChip;

  protected ItemContactChipCloseableBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip contactLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLabel = contactLabel;
  }

  /**
   * Abstract: the concrete binding decides how the contact reaches the chip.
   */
  public abstract void setChip(@Nullable ContactRepository.Contact chip);

  @Nullable
  public ContactRepository.Contact getChip() {
    return mChip;
  }

  /**
   * A given root supplies the layout parameters, and with attachToRoot true the inflated view is
   * also added to it.
   */
  @NonNull
  public static ItemContactChipCloseableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactChipCloseableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactChipCloseableBinding>inflateInternal(inflater, R.layout.item_contact_chip_closeable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ItemContactChipCloseableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactChipCloseableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemContactChipCloseableBinding>inflateInternal(inflater, R.layout.item_contact_chip_closeable, null, false, component);
  }

  /**
   * The view must be the root of an item_contact_chip_closeable layout, because the result is cast
   * to this type.
   */
  public static ItemContactChipCloseableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactChipCloseableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactChipCloseableBinding)bind(component, view, R.layout.item_contact_chip_closeable);
  }
}
