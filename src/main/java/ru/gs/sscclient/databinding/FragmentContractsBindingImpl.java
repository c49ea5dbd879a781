/*
 * Turns the three flags into updates for the empty text, the contract list, the error text and the
 * progress bar. Each setter records its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * whose inputs changed. Bit 0x1 is isEmpty, 0x2 is isError, 0x4 is isLoading and 0x8 is a full
 * refresh set by invalidateAll, which the constructor calls so that the first pass updates every
 * view.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class FragmentContractsBindingImpl extends FragmentContractsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 4 of the bindings array come from views marked in the layout; this map adds the
    // id-only views appbar, toolbar and search_view at slots 5, 6 and 7 so the constructor can
    // cast them too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.search_view, 7);
  }
  /**
   * Kept private because the base class has no progress bar field; only executeBindings uses it.
   */
  @NonNull
  @SuppressWarnings("FieldCanBeLocal")
  private final ProgressBar progressBar;

  public FragmentContractsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 8 views, indices 0 to 7, which the private constructor casts
    // into the base-class fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentContractsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.SearchView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    // The marker tags are only needed while mapping, so they are cleared once the views are cast;
    // setRootTag then ties the root to this binding.
    this.coordinatorLayout.setTag(null);
    this.empty.setTag(null);
    this.errorHappened.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[1];
    this.progressBar.setTag(null);
    this.recyclerViewContracts.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone makes every check in executeBindings pass:
        // 0xb, 0xa and 0xc all include it.
        mDirtyFlags = 0x8L;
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

  // 42, 43 and 45 are the BR ids of isEmpty, isError and isLoading
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the three ids above are accepted, and any other id returns false so a caller can tell
    // the variable is not part of this layout; the value must be a non-null Boolean because it is
    // unboxed.
    boolean variableSet = true;
    if (42 == variableId) {
      setIsEmpty((Boolean) variable);
    }
    else if (43 == variableId) {
      setIsError((Boolean) variable);
    }
    else if (45 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEmpty(boolean IsEmpty) {
    this.mIsEmpty = IsEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of the isEmpty property, and requestRebind schedules
    // executeBindings, which reads the bit set just above.
    notifyPropertyChanged(42);
    super.requestRebind();
  }
  @Override
  public void setIsError(boolean IsError) {
    this.mIsError = IsError;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // The constructor registers no observable fields (count 0), so every change report is
    // declined.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the bits together means a setter that runs while views are being
      // updated sets fresh bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isEmpty = mIsEmpty;
    boolean isError = mIsError;
    boolean isLoading = mIsLoading;

    // 0xb covers isEmpty, isError and a full refresh, the inputs of the empty text and the list;
    // 0x20 and 0x80 record which isEmpty branch applies, while 0x10 and 0x40 are set but never
    // read.
    if((dirtyFlags & 0xbL) != 0) {

        if((dirtyFlags & 0xbL) != 0) {
            if(isEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(!isEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    boolean noError = false;
    boolean noErrorAndEmpty = false;
    boolean noErrorAndNonEmpty = false;

    // !isError is needed by whichever of the empty / non-empty branches was flagged above
    if ((dirtyFlags & 0xa0L) != 0) {
        noError = !isError;
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Example: setIsError(true) alone leaves 0x2; isEmpty is false, so 0x80 is added and
        // noError becomes false, and both values are false. The empty text and the list are passed
        // false, errorHappened gets true, and the progress bar is skipped because 0x2 is not in
        // 0xc.
        noErrorAndEmpty = isEmpty ? noError : false;
        noErrorAndNonEmpty = !isEmpty ? noError : false;
    }

    if ((dirtyFlags & 0xbL) != 0) {
        ViewBindingAdaptersKt.goneUnless(this.empty, noErrorAndEmpty);
        ViewBindingAdaptersKt.goneUnless(this.recyclerViewContracts, noErrorAndNonEmpty);
    }
    // 0xa is isError or a full refresh, so changes to isEmpty alone do not touch the error text.
    if ((dirtyFlags & 0xaL) != 0) {
        ViewBindingAdaptersKt.goneUnless(this.errorHappened, isError);
    }
    // 0xc is isLoading or a full refresh, so the progress bar depends on isLoading alone.
    if ((dirtyFlags & 0xcL) != 0) {
        ViewBindingAdaptersKt.goneUnless(this.progressBar, isLoading);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
