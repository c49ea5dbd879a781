/*
 * Exposes the copy-field chooser dialog's button, list and status text as typed fields. It also
 * holds two bindable variables, isEmpty and a ChooseFieldToCopyViewModel, which the getters
 * return. The setters are abstract, and DialogTaskFiledCopyVariantsBindingImpl decides which of
 * them schedule a rebind. Every inflate and bind overload resolves to
 * R.layout.dialog_task_filed_copy_variants; the shorter ones use the default binding component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;

public abstract class DialogTaskFiledCopyVariantsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton chooseBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView statusOfWorks;

  /**
   * Null until setIsEmpty is called; getIsEmpty returns whatever was last stored, null included.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Source of the isLoading LiveData that the subclass observes to drive its progress bar.
   */
  @Bindable
  protected ChooseFieldToCopyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the subclass passes
   * 1, for the view model's isLoading LiveData.
   */
  protected DialogTaskFiledCopyVariantsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton chooseBtn, RecyclerView recycler,
      AppCompatTextView statusOfWorks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseBtn = chooseBtn;
    this.recycler = recycler;
    this.statusOfWorks = statusOfWorks;
  }

  /**
   * In DialogTaskFiledCopyVariantsBindingImpl this only stores the value, with no dirty bit or
   * rebind, so changing it alone does not refresh any view.
   */
  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  /**
   * The subclass sets dirty bit 0x4 and requests a rebind, which re-reads isLoading from the new
   * model.
   */
  public abstract void setViewModel(@Nullable ChooseFieldToCopyViewModel viewModel);

  @Nullable
  public ChooseFieldToCopyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogTaskFiledCopyVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskFiledCopyVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskFiledCopyVariantsBinding>inflateInternal(inflater, R.layout.dialog_task_filed_copy_variants, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskFiledCopyVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTaskFiledCopyVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskFiledCopyVariantsBinding>inflateInternal(inflater, R.layout.dialog_task_filed_copy_variants, null, false, component);
  }

  public static DialogTaskFiledCopyVariantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskFiledCopyVariantsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTaskFiledCopyVariantsBinding)bind(component, view, R.layout.dialog_task_filed_copy_variants);
  }
}
