/*
 * Binds an upload task's state to the status icon and status text of a queue row. setItem stores
 * the item, sets the single dirty bit and asks for a rebind. executeBindings then clears the bit
 * and passes the state to uploadingQueueState for each of the two views, or passes null when there
 * is no item. The title and the cancel button are only exposed here, never written.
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
public class ItemUploadingTaskQueueBindingImpl extends ItemUploadingTaskQueueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot numbers must match the casts in the private constructor, e.g. R.id.title to
    // bindings[2] for the title field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_image_view, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.status_text_view, 3);
    sViewsWithIds.put(R.id.cancel_image_button, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemUploadingTaskQueueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four views that have ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUploadingTaskQueueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The lookup tag is cleared, and setRootTag then links the root back to this binding.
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
    // Any id other than 55 is refused with false, telling the caller the variable is not part of
    // this layout.
    if (55 == variableId) {
      setItem((ru.gs.sscclient.jext.multi.UploadTaskWorkInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ru.gs.sscclient.jext.multi.UploadTaskWorkInfo item) {
    this.mItem = item;
    synchronized(this) {
      // One bit covers the whole layout, so assigning instead of OR-ing loses nothing.
      mDirtyFlags = 1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taken and cleared under the lock setItem uses, so an item set mid-pass triggers another
    // rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.gs.sscclient.jext.multi.UploadTaskWorkInfo item = mItem;
    if (dirtyFlags != 0) {
      ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State state = item != null ? item.getState() : null;
      ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueAdapterKt.uploadingQueueState(statusImageView, state);
      ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueAdapterKt.uploadingQueueState(statusTextView, state);
    }
  }

  private long mDirtyFlags = 1L;
}
