/*
 * Declares the typed handle for the edit-account layout: one final field per view with an id, four
 * bindable inputs (view model, account, role and tag list), and static factories that inflate or
 * bind that layout. The concrete subclass supplies the setters, which decide when views update.
 * The getters here only return what the fields hold. Views are fixed at construction and never
 * reassigned.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.jext.multi.Tag;
import ru.gs.sscclient.mngrs.task.Roles;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.editaccount.EditAccountViewModel;

public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor argument of the same name, so it
   * keeps referring to that one view for the life of the binding.
   */
  @NonNull
  public final MaterialButton addAdditionalDepBtn;

  @NonNull
  public final MaterialButton addTagBtn;

  @NonNull
  public final RecyclerView additionalOrgsRecyclerView;

  @NonNull
  public final LinearLayoutCompat adminLayout;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final FrameLayout avatarImageViewContainer;

  @NonNull
  public final CoordinatorLayout avatarLayout;

  @NonNull
  public final MaterialButton blockAccountButton;

  @NonNull
  public final FloatingActionButton changePhoto;

  @NonNull
  public final MaterialButton deleteAccountButton;

  @NonNull
  public final FloatingActionButton deletePhoto;

  @NonNull
  public final TextInputLayout depadminMainOrganizationDropdownLayout;

  @NonNull
  public final Toolbar editAccountToolbar;

  @NonNull
  public final TextInputEditText emailTextInputEditText;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextInputEditText loginTextInputEditText;

  @NonNull
  public final TextInputLayout loginTextInputLayout;

  @NonNull
  public final TextInputLayout mainOrganizationDropdownLayout;

  @NonNull
  public final AppCompatTextView modeTitleTextView;

  @NonNull
  public final SwitchMaterial monitoringSwitch;

  @NonNull
  public final TextInputEditText nameTextInputEditText;

  @NonNull
  public final TextInputLayout nameTextInputLayout;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextInputEditText phoneTextInputEditText;

  @NonNull
  public final TextInputLayout phoneTextInputLayout;

  @NonNull
  public final TextInputLayout roleDropdownLayout;

  @NonNull
  public final MaterialButton showDetailsButton;

  @NonNull
  public final ChipGroup tagChipGroup;

  @NonNull
  public final LinearLayoutCompat tagsLayout;

  @NonNull
  public final TextInputLayout userTypeDropdownLayout;

  /**
   * The four bindable fields below are null until a subclass setter stores a value. The getters
   * return them as they are, without a copy.
   */
  @Bindable
  protected EditAccountViewModel mViewModel;

  @Bindable
  protected AppAccount mAccount;

  @Bindable
  protected Roles mRole;

  @Bindable
  protected List<Tag> mTags;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views must arrive in the declared
   * parameter order, because many share a type, such as TextInputLayout or MaterialButton, and a
   * swapped argument still compiles.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addAdditionalDepBtn, MaterialButton addTagBtn,
      RecyclerView additionalOrgsRecyclerView, LinearLayoutCompat adminLayout,
      CircleImageView avatarImageView, FrameLayout avatarImageViewContainer,
      CoordinatorLayout avatarLayout, MaterialButton blockAccountButton,
      FloatingActionButton changePhoto, MaterialButton deleteAccountButton,
      FloatingActionButton deletePhoto, TextInputLayout depadminMainOrganizationDropdownLayout,
      Toolbar editAccountToolbar, TextInputEditText emailTextInputEditText,
      TextInputLayout emailTextInputLayout, TextInputEditText loginTextInputEditText,
      TextInputLayout loginTextInputLayout, TextInputLayout mainOrganizationDropdownLayout,
      AppCompatTextView modeTitleTextView, SwitchMaterial monitoringSwitch,
      TextInputEditText nameTextInputEditText, TextInputLayout nameTextInputLayout,
      TextInputEditText passwordTextInputEditText, TextInputLayout passwordTextInputLayout,
      TextInputEditText phoneTextInputEditText, TextInputLayout phoneTextInputLayout,
      TextInputLayout roleDropdownLayout, MaterialButton showDetailsButton,
      ChipGroup tagChipGroup, LinearLayoutCompat tagsLayout,
      TextInputLayout userTypeDropdownLayout) {
    // The base constructor runs first, and only then are the view fields assigned. Nothing in
    // between reads them.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdditionalDepBtn = addAdditionalDepBtn;
    this.addTagBtn = addTagBtn;
    this.additionalOrgsRecyclerView = additionalOrgsRecyclerView;
    this.adminLayout = adminLayout;
    this.avatarImageView = avatarImageView;
    this.avatarImageViewContainer = avatarImageViewContainer;
    this.avatarLayout = avatarLayout;
    this.blockAccountButton = blockAccountButton;
    this.changePhoto = changePhoto;
    this.deleteAccountButton = deleteAccountButton;
    this.deletePhoto = deletePhoto;
    this.depadminMainOrganizationDropdownLayout = depadminMainOrganizationDropdownLayout;
    this.editAccountToolbar = editAccountToolbar;
    this.emailTextInputEditText = emailTextInputEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.loginTextInputEditText = loginTextInputEditText;
    this.loginTextInputLayout = loginTextInputLayout;
    this.mainOrganizationDropdownLayout = mainOrganizationDropdownLayout;
    this.modeTitleTextView = modeTitleTextView;
    this.monitoringSwitch = monitoringSwitch;
    this.nameTextInputEditText = nameTextInputEditText;
    this.nameTextInputLayout = nameTextInputLayout;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.phoneTextInputEditText = phoneTextInputEditText;
    this.phoneTextInputLayout = phoneTextInputLayout;
    this.roleDropdownLayout = roleDropdownLayout;
    this.showDetailsButton = showDetailsButton;
    this.tagChipGroup = tagChipGroup;
    this.tagsLayout = tagsLayout;
    this.userTypeDropdownLayout = userTypeDropdownLayout;
  }

  /**
   * Abstract so the concrete binding can pair storing the value with scheduling the view updates
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable EditAccountViewModel viewModel);

  @Nullable
  public EditAccountViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  public abstract void setAccount(@Nullable AppAccount account);

  @Nullable
  public AppAccount getAccount() {
    return mAccount;
  }

  public abstract void setRole(@Nullable Roles role);

  @Nullable
  public Roles getRole() {
    return mRole;
  }

  public abstract void setTags(@Nullable List<Tag> tags);

  @Nullable
  public List<Tag> getTags() {
    // Returns the stored list reference itself, so the caller and the binding share one list
    // object.
    return mTags;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. When attachToRoot is true and root is
    // non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_edit_account, so this factory can only build a binding
    // for that layout.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the result is not attached, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout is inflated without a parent.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, null, false, component);
  }

  /**
   * view must be the root of a fragment_edit_account layout. The default component is used.
   */
  public static FragmentEditAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, and it is cast to this type because the layout
    // id given is the one this class describes.
    return (FragmentEditAccountBinding)bind(component, view, R.layout.fragment_edit_account);
  }
}
