/*
 * Declares the binding for the map users filter bottom sheet layout: a final reference to each of
 * its views, the bindable string and view model values, and static factories that inflate or
 * attach that layout. The setters are abstract, so a subclass decides how each value reaches the
 * views, while the getters here return the last stored value. Factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_map_users_filter_bottom_sheet.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate;

/**
 * Abstract, so callers get an instance from inflate or bind, which return the concrete binding for
 * this layout cast to this type.
 */
public abstract class FragmentMapUsersFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptFilter;

  @NonNull
  public final AppCompatTextView allowToMeAppliedTextView;

  @NonNull
  public final AppCompatTextView allowToMeTextView;

  @NonNull
  public final AppCompatTextView appliedTextView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final AppCompatTextView consistInOrg;

  @NonNull
  public final ImageButton consistInOrgImageButton;

  @NonNull
  public final AppCompatTextView crewMyOrgTextView;

  @NonNull
  public final Guideline guideHeaderHeight;

  @NonNull
  public final ImageButton haveMonitoringImageButton;

  @NonNull
  public final AppCompatTextView haveMonitoringTextView;

  @NonNull
  public final AppCompatTextView haveMonitoringYesNo;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView labelsList;

  @NonNull
  public final AppCompatTextView mainOrg;

  @NonNull
  public final AppCompatTextView mainOrgList;

  @NonNull
  public final RecyclerView mapFilterList;

  @NonNull
  public final AppCompatTextView openFilterArea;

  @NonNull
  public final AppCompatTextView orgList;

  @NonNull
  public final AppCompatTextView roleInSystem;

  @NonNull
  public final ImageButton roleInSystemImageButton;

  @NonNull
  public final AppCompatTextView rolesList;

  /**
   * The androidx SearchView from the appcompat library, not the framework widget.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final View sheetHeaderShadow;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView15;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final ConstraintLayout typeOfUserBtn;

  @NonNull
  public final AppCompatTextView userId;

  @NonNull
  public final ImageButton userIdImageButton;

  @NonNull
  public final AppCompatTextView userLogin;

  @NonNull
  public final ImageButton userLoginImageButton;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ImageButton userNameImageButton;

  @NonNull
  public final AppCompatTextView userNameList;

  @NonNull
  public final ConstraintLayout usersFilterSheet;

  @NonNull
  public final AppCompatTextView usersIdList;

  @NonNull
  public final AppCompatTextView usersLoginList;

  /**
   * A ViewSwitcher holds two child views and shows one of them at a time.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final AppCompatTextView withMonitoringAppliedTextView;

  @NonNull
  public final AppCompatTextView withMonitoringTextView;

  @Bindable
  protected String mUserType;

  @Bindable
  protected String mMainOrganization;

  @Bindable
  protected String mHaveTag;

  @Bindable
  protected String mConsistsInOrganization;

  @Bindable
  protected String mRoleInOrganization;

  @Bindable
  protected String mUserNames;

  @Bindable
  protected String mUserIds;

  @Bindable
  protected String mUserLogins;

  @Bindable
  protected String mHaveMonitoring;

  /**
   * Typed as MapUsersViewModelDelegate, not MapViewModel, so this sheet binds to whatever
   * implements that delegate.
   */
  @Bindable
  protected MapUsersViewModelDelegate mViewModel;

  /**
   * A subclass must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable slots that subclass will register.
   */
  protected FragmentMapUsersFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button acceptFilter, AppCompatTextView allowToMeAppliedTextView,
      AppCompatTextView allowToMeTextView, AppCompatTextView appliedTextView,
      ImageButton backButton, Button cancelButton, AppCompatTextView consistInOrg,
      ImageButton consistInOrgImageButton, AppCompatTextView crewMyOrgTextView,
      Guideline guideHeaderHeight, ImageButton haveMonitoringImageButton,
      AppCompatTextView haveMonitoringTextView, AppCompatTextView haveMonitoringYesNo,
      ImageButton imageButton2, ImageButton imageButton3, AppCompatTextView label,
      AppCompatTextView labelsList, AppCompatTextView mainOrg, AppCompatTextView mainOrgList,
      RecyclerView mapFilterList, AppCompatTextView openFilterArea, AppCompatTextView orgList,
      AppCompatTextView roleInSystem, ImageButton roleInSystemImageButton,
      AppCompatTextView rolesList, SearchView searchView, View sheetHeaderShadow,
      AppCompatTextView textView11, AppCompatTextView textView14, AppCompatTextView textView15,
      AppCompatTextView textView16, ConstraintLayout typeOfUserBtn, AppCompatTextView userId,
      ImageButton userIdImageButton, AppCompatTextView userLogin, ImageButton userLoginImageButton,
      AppCompatTextView userName, ImageButton userNameImageButton, AppCompatTextView userNameList,
      ConstraintLayout usersFilterSheet, AppCompatTextView usersIdList,
      AppCompatTextView usersLoginList, ViewSwitcher viewSwitcher,
      AppCompatTextView withMonitoringAppliedTextView, AppCompatTextView withMonitoringTextView) {
    // The superclass is set up first, then each view reference is stored one to one from its
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptFilter = acceptFilter;
    this.allowToMeAppliedTextView = allowToMeAppliedTextView;
    this.allowToMeTextView = allowToMeTextView;
    this.appliedTextView = appliedTextView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
    this.consistInOrg = consistInOrg;
    this.consistInOrgImageButton = consistInOrgImageButton;
    this.crewMyOrgTextView = crewMyOrgTextView;
    this.guideHeaderHeight = guideHeaderHeight;
    this.haveMonitoringImageButton = haveMonitoringImageButton;
    this.haveMonitoringTextView = haveMonitoringTextView;
    this.haveMonitoringYesNo = haveMonitoringYesNo;
    this.imageButton2 = imageButton2;
    this.imageButton3 = imageButton3;
    this.label = label;
    this.labelsList = labelsList;
    this.mainOrg = mainOrg;
    this.mainOrgList = mainOrgList;
    this.mapFilterList = mapFilterList;
    this.openFilterArea = openFilterArea;
    this.orgList = orgList;
    this.roleInSystem = roleInSystem;
    this.roleInSystemImageButton = roleInSystemImageButton;
    this.rolesList = rolesList;
    this.searchView = searchView;
    this.sheetHeaderShadow = sheetHeaderShadow;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.typeOfUserBtn = typeOfUserBtn;
    this.userId = userId;
    this.userIdImageButton = userIdImageButton;
    this.userLogin = userLogin;
    this.userLoginImageButton = userLoginImageButton;
    this.userName = userName;
    this.userNameImageButton = userNameImageButton;
    this.userNameList = userNameList;
    this.usersFilterSheet = usersFilterSheet;
    this.usersIdList = usersIdList;
    this.usersLoginList = usersLoginList;
    this.viewSwitcher = viewSwitcher;
    this.withMonitoringAppliedTextView = withMonitoringAppliedTextView;
    this.withMonitoringTextView = withMonitoringTextView;
  }

  /**
   * The setter is left to the subclass. getUserType returns whatever that setter stored in
   * mUserType.
   */
  public abstract void setUserType(@Nullable String userType);

  /**
   * Returns the last view model given to setViewModel, or null before the first call.
   */
  @Nullable
  public MapUsersViewModelDelegate getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MapUsersViewModelDelegate viewModel);

  @Nullable
  public String getUserType() {
    return mUserType;
  }

  public abstract void setMainOrganization(@Nullable String mainOrganization);

  @Nullable
  public String getMainOrganization() {
    return mMainOrganization;
  }

  public abstract void setHaveTag(@Nullable String haveTag);

  @Nullable
  public String getHaveTag() {
    return mHaveTag;
  }

  public abstract void setConsistsInOrganization(@Nullable String consistsInOrganization);

  @Nullable
  public String getConsistsInOrganization() {
    return mConsistsInOrganization;
  }

  public abstract void setRoleInOrganization(@Nullable String roleInOrganization);

  @Nullable
  public String getRoleInOrganization() {
    return mRoleInOrganization;
  }

  public abstract void setUserNames(@Nullable String userNames);

  @Nullable
  public String getUserNames() {
    return mUserNames;
  }

  public abstract void setUserIds(@Nullable String userIds);

  @Nullable
  public String getUserIds() {
    return mUserIds;
  }

  public abstract void setUserLogins(@Nullable String userLogins);

  @Nullable
  public String getUserLogins() {
    return mUserLogins;
  }

  public abstract void setHaveMonitoring(@Nullable String haveMonitoring);

  @Nullable
  public String getHaveMonitoring() {
    return mHaveMonitoring;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters. The default data binding component is used.
   */
  @NonNull
  public static FragmentMapUsersFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly. Both inflate paths end here or in the
   * parentless variant below.
   */
  @NonNull
  @Deprecated
  public static FragmentMapUsersFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapUsersFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_map_users_filter_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the null root and false attach mean the layout's root parameters
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentMapUsersFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapUsersFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout resource as the parented overload, with null root and attachToRoot false fixed.
    return ViewDataBinding.<FragmentMapUsersFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_map_users_filter_bottom_sheet, null, false, component);
  }

  /**
   * Builds a binding for a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentMapUsersFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapUsersFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding for the given layout id, which is
    // cast to this type.
    return (FragmentMapUsersFilterBottomSheetBinding)bind(component, view, R.layout.fragment_map_users_filter_bottom_sheet);
  }
}
