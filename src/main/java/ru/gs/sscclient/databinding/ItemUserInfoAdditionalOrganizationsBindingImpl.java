/*
 * Joins the names of the bound departments with ", " and puts the result in the organizations text
 * view. setViewModel and setDepartments each set a dirty bit and ask for a rebind. executeBindings
 * clears the bits and rebuilds the text whenever any bit was set. The view model is stored but not
 * read while binding, and the title text view is left as the layout defines it.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.BR;
import ru.gs.sscclient.R;

/**
 * Slot 0 is the root, found by its layout tag; the other views are found by id.
 */
public class ItemUserInfoAdditionalOrganizationsBindingImpl extends ItemUserInfoAdditionalOrganizationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the casts in the private constructor: title_text_view is bindings[1]
    // and organizations_text_view is bindings[2].
    sViewsWithIds.put(R.id.title_text_view, 1);
    sViewsWithIds.put(R.id.organizations_text_view, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemUserInfoAdditionalOrganizationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemUserInfoAdditionalOrganizationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means a full rebind, 0x1 a new view model and 0x2 a new department list.
      mDirtyFlags = 0x4L;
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
    // Returns false for other ids. The cast to List is unchecked, so the element type is not
    // verified here.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate) variable);
    }
    else if (BR.departments == variableId) {
      setDepartments((java.util.List<ru.gs.sscclient.jext.multi.Department>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // A new view model also triggers a rebind, which rewrites the same department text.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setDepartments(@Nullable java.util.List<ru.gs.sscclient.jext.multi.Department> Departments) {
    this.mDepartments = Departments;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.departments);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Swapped out under the setters' lock, so a change made during the pass leaves a bit for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final java.util.List<ru.gs.sscclient.jext.multi.Department> departments = mDepartments;
    if ((dirtyFlags & 0x7L) != 0) {
      // A separator goes before every name but the first, e.g. A, B and C give "A, B, C". A null
      // or empty list gives an empty string, which clears the text.
      StringBuilder names = new StringBuilder();
      if (departments != null) {
        for (ru.gs.sscclient.jext.multi.Department department : departments) {
          if (names.length() > 0) names.append(", ");
          names.append(department.getName());
        }
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.organizationsTextView, names.toString());
    }
  }

  private long mDirtyFlags = 0x4L;
}
