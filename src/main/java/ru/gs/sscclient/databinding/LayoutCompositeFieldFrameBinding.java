/*
 * Exposes a card frame from layout_composite_field_frame: a content container, a more button and
 * three guidelines, with no bound variables. The static inflate and bind methods create instances.
 * Because nothing is bound, any content or click handling has to be set through the public fields.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ru.gs.sscclient.R;

public abstract class LayoutCompositeFieldFrameBinding extends ViewDataBinding {
  /**
   * The layout's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * The binding adds no children here; it only exposes the view.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageButton moreButton;

  /**
   * Each argument goes into the field of the same name. The three Guidelines share a type, so
   * their order here must match the subclass's call.
   */
  protected LayoutCompositeFieldFrameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, LinearLayoutCompat container,
      Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineTop,
      AppCompatImageButton moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.moreButton = moreButton;
  }

  /**
   * Uses the default component; when attachToRoot is true the card is added to root.
   */
  @NonNull
  public static LayoutCompositeFieldFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompositeFieldFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompositeFieldFrameBinding>inflateInternal(inflater, R.layout.layout_composite_field_frame, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCompositeFieldFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCompositeFieldFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCompositeFieldFrameBinding>inflateInternal(inflater, R.layout.layout_composite_field_frame, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  public static LayoutCompositeFieldFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompositeFieldFrameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCompositeFieldFrameBinding)bind(component, view, R.layout.layout_composite_field_frame);
  }
}
