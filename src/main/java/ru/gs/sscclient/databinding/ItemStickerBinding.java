/*
 * Base binding for a sticker item. It holds two bindable variables, the sticker and a stickers
 * view model, with getters here and abstract setters that ItemStickerBindingImpl implements.
 * Static factories inflate R.layout.item_sticker or bind an existing view, and the plain overloads
 * pass the default component to their deprecated Object-typed twins.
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
import ru.gs.sscclient.jext.multi.Sticker;
import ru.gs.sscclient.ui.stickers.StickersViewModel;

public abstract class ItemStickerBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and null until setSticker is called.
   */
  @Bindable
  protected Sticker mSticker;

  /**
   * ItemStickerBindingImpl stores this field without triggering any rebind.
   */
  @Bindable
  protected StickersViewModel mVm;

  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSticker(@Nullable Sticker sticker);

  @Nullable
  public Sticker getSticker() {
    // Returns the field directly, so it is null when nothing has been set.
    return mSticker;
  }

  public abstract void setVm(@Nullable StickersViewModel vm);

  @Nullable
  public StickersViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the sticker layout id.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  public static ItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding.bind with the component first, then casts the result to
    // ItemStickerBinding.
    return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
  }
}
