/*
 * Fills five view slots with mapBindings and keeps a single dirty bit for the three variables.
 * setVariable sends a known variable id to its setter. Each setter stores the value, sets the bit,
 * notifies property callbacks and requests a rebind. executeBindings reads all three values and
 * applies visibility to the progress bar, empty text and list together, so setting any one
 * variable recomputes all three views.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id. Any change of a
 * variable rebinds every bound view.
 */
public class DialogLayerObjectsFilterVariantsBindingImpl extends DialogLayerObjectsFilterVariantsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.empty_text_view, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogLayerObjectsFilterVariantsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array: the root plus the four views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogLayerObjectsFilterVariantsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.SearchView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag is cleared once it has been used to find slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Each variable id leads only to its own setter; any other id returns false and changes
    // nothing.
    if (104 == variableId) {
      setViewModel((ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate) variable);
      return true;
    }
    else if (42 == variableId) {
      setIsEmpty((java.lang.Boolean) variable);
      return true;
    }
    else if (45 == variableId) {
      setIsLoading((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate viewModel) {
    // There is one dirty bit rather than one per variable, so this change rebinds all three views.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    // Tells callbacks registered on this binding that the variable with this id changed, before
    // the rebind is scheduled.
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public void setIsEmpty(@Nullable java.lang.Boolean isEmpty) {
    this.mIsEmpty = isEmpty;
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(@Nullable java.lang.Boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are watched, so a field change never causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The bit is read and cleared under the lock, so a setter that runs during binding sets it
      // again and causes one more pass.
      mDirtyFlags = 0;
    }
    ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate viewModel = mViewModel;
    java.lang.Boolean isEmpty = mIsEmpty;
    java.lang.Boolean isLoading = mIsLoading;
    if (dirtyFlags != 0) {
      // A null isLoading counts as not loading.
      boolean loading = isLoading != null && isLoading;
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(progressBar, loading);
      // The empty text gets true only when not loading and isEmpty is true; the list gets true
      // whenever not loading. Example: isLoading null and isEmpty true give false for the progress
      // bar, true for the empty text and true for the list. isLoading true gives true, false and
      // false.
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(emptyTextView, !loading && isEmpty != null && isEmpty);
      ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(recycler, !loading);
    }
  }

  private long mDirtyFlags = 1L;
}
