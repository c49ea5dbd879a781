/*
 * Binds a bottom-sheet user filter screen to a MapUsersViewModelDelegate. It looks up the layout's
 * views once, watches thirteen observable values exposed by the view model, and on each rebind
 * passes flags and lists from them to binding adapters for the matching views. Setters for the
 * view model and for nine string filter keys, and onFieldChange for the watched values, all record
 * bits in one shared dirty mask and ask for a rebind. executeBindings takes and clears that mask,
 * then reads and applies only the parts whose bits are set. Clicks on rows and clear buttons go
 * through numbered listeners into _internalCallbackOnClick, which forwards them to the view model
 * together with the matching string key.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.base.map.users.FilterVariant;
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate;
import ru.gs.sscclient.ui.base.map.users.filter.FilterDataBindingAdaptersKt;
import ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

/**
 * Implements the click Listener interface so that each numbered OnClickListener built in the
 * constructor can call back into _internalCallbackOnClick with its own source id.
 */
public class FragmentMapUsersFilterBottomSheetBindingImpl extends FragmentMapUsersFilterBottomSheetBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expressions to fixed slots 37 to 58 in the
     * bindings array. mapBindings fills slots 0 to 36 from the views that take part in bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Set once in the static block and then shared read-only by every instance of this
        // binding.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number used here is the index that the private constructor later casts out of
        // the bindings array, so a slot must not change on one side only.
        sViewsWithIds.put(R.id.guide_header_height, 37);
        sViewsWithIds.put(R.id.open_filter_area, 38);
        sViewsWithIds.put(R.id.sheet_header_shadow, 39);
        sViewsWithIds.put(R.id.viewSwitcher, 40);
        sViewsWithIds.put(R.id.textView11, 41);
        sViewsWithIds.put(R.id.allow_to_me_text_view, 42);
        sViewsWithIds.put(R.id.with_monitoring_text_view, 43);
        sViewsWithIds.put(R.id.crew_my_org_text_view, 44);
        sViewsWithIds.put(R.id.textView14, 45);
        sViewsWithIds.put(R.id.textView15, 46);
        sViewsWithIds.put(R.id.label, 47);
        sViewsWithIds.put(R.id.main_org, 48);
        sViewsWithIds.put(R.id.consist_in_org, 49);
        sViewsWithIds.put(R.id.role_in_system, 50);
        sViewsWithIds.put(R.id.user_name, 51);
        sViewsWithIds.put(R.id.user_login, 52);
        sViewsWithIds.put(R.id.user_id, 53);
        sViewsWithIds.put(R.id.have_monitoring_text_view, 54);
        sViewsWithIds.put(R.id.accept_filter, 55);
        sViewsWithIds.put(R.id.cancel_button, 56);
        sViewsWithIds.put(R.id.back_button, 57);
        sViewsWithIds.put(R.id.searchView, 58);
    }
    /**
     * Dirty mask: bits 0x1 to 0x1000 are the thirteen watched view-model values, 0x2000 to
     * 0x200000 the nine string variables, 0x400000 the view model itself, 0x800000 a full rebind,
     * and 0x1000000 and 0x2000000 record the result of the account check during a bind. The
     * all-ones start value is replaced by 0x800000 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout allowToMeLayout;
    /**
     * Views declared from here down have no field in the parent binding class, so this class keeps
     * its own references to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout tagLayout;
    @NonNull
    private final android.widget.ImageButton tagClearButton;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mainOrgLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout consistsInOrgLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout roleLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout userNamesLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout userLoginsLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout userIdsLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout withMonitoringLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout haveMonitoringLayout;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView filterListEmptyText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout crewMyOrgLayout;
    // listeners
    private final View.OnClickListener mClearRoleCallback;
    /**
     * Each listener below wraps this object and a distinct source id from 1 to 21.
     * _internalCallbackOnClick switches on that id, so an id must match its case there. The
     * listeners are attached to views only during a full rebind.
     */
    private final View.OnClickListener mAllowToMeCallback;
    private final View.OnClickListener mOpenUserLoginsCallback;
    private final View.OnClickListener mWithMonitoringCallback;
    private final View.OnClickListener mOpenUserNamesCallback;
    private final View.OnClickListener mClearUserLoginsCallback;
    private final View.OnClickListener mClearConsistsCallback;
    private final View.OnClickListener mOpenConsistsCallback;
    private final View.OnClickListener mOpenRoleCallback;
    private final View.OnClickListener mClearUserTypeCallback;
    private final View.OnClickListener mOpenHaveMonitoringCallback;
    private final View.OnClickListener mOpenMainOrgCallback;
    private final View.OnClickListener mClearMainOrgCallback;
    private final View.OnClickListener mClearHaveMonitoringCallback;
    private final View.OnClickListener mClearUserNamesCallback;
    private final View.OnClickListener mCrewMyOrgCallback;
    private final View.OnClickListener mOpenUserIdsCallback;
    private final View.OnClickListener mOpenTagCallback;
    private final View.OnClickListener mOpenUserTypeCallback;
    private final View.OnClickListener mClearTagCallback;
    private final View.OnClickListener mClearUserIdsCallback;

    /**
     * The bindings array holds 59 slots, 0 to 58. That is the highest slot in sViewsWithIds, 58,
     * plus one, so adding a view means raising this count.
     */
    public FragmentMapUsersFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns every bound or id-mapped
        // view at its slot. The private constructor then casts the views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentMapUsersFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed to the parent is the number of local observer slots, which matches cases 0
        // to 12 in onFieldChange and the registration indices used in executeBindings. The views
        // that follow are handed over in the fixed order the parent constructor declares, each
        // cast from its slot.
        super(bindingComponent, root, 13
            , (android.widget.Button) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.Button) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.ImageButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (android.widget.ImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.SearchView) bindings[58]
            , (android.view.View) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (android.widget.ImageButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (android.widget.ImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (android.widget.ImageButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.ViewSwitcher) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving their tag free for other use.
        this.allowToMeAppliedTextView.setTag(null);
        this.appliedTextView.setTag(null);
        this.consistInOrgImageButton.setTag(null);
        this.haveMonitoringImageButton.setTag(null);
        this.haveMonitoringYesNo.setTag(null);
        this.imageButton2.setTag(null);
        this.imageButton3.setTag(null);
        this.labelsList.setTag(null);
        this.mainOrgList.setTag(null);
        this.mapFilterList.setTag(null);
        // Views kept only in this class are read from their slots here and have their tags cleared
        // in the same way.
        this.allowToMeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.allowToMeLayout.setTag(null);
        this.tagLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.tagLayout.setTag(null);
        this.tagClearButton = (android.widget.ImageButton) bindings[12];
        this.tagClearButton.setTag(null);
        this.mainOrgLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mainOrgLayout.setTag(null);
        this.consistsInOrgLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.consistsInOrgLayout.setTag(null);
        this.roleLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.roleLayout.setTag(null);
        this.userNamesLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.userNamesLayout.setTag(null);
        this.userLoginsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.userLoginsLayout.setTag(null);
        this.userIdsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.userIdsLayout.setTag(null);
        this.withMonitoringLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.withMonitoringLayout.setTag(null);
        this.haveMonitoringLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.haveMonitoringLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[35];
        this.progressBar.setTag(null);
        this.filterListEmptyText = (androidx.appcompat.widget.AppCompatTextView) bindings[36];
        this.filterListEmptyText.setTag(null);
        // Slot 5 holds the crew-of-my-organization row. Its visibility depends on the account
        // check in executeBindings rather than on any view-model value.
        this.crewMyOrgLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.crewMyOrgLayout.setTag(null);
        this.orgList.setTag(null);
        this.roleInSystemImageButton.setTag(null);
        this.rolesList.setTag(null);
        this.textView16.setTag(null);
        this.typeOfUserBtn.setTag(null);
        this.userIdImageButton.setTag(null);
        this.userLoginImageButton.setTag(null);
        this.userNameImageButton.setTag(null);
        this.userNameList.setTag(null);
        this.usersFilterSheet.setTag(null);
        this.usersIdList.setTag(null);
        this.usersLoginList.setTag(null);
        this.withMonitoringAppliedTextView.setTag(null);
        // Links the root view to this binding so the binding can be found again from the inflated
        // view.
        setRootTag(root);
        // listeners
        mClearRoleCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 13);
        // Every listener is built before invalidateAll below, because the first full rebind
        // attaches these final fields to their views.
        mAllowToMeCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mOpenUserLoginsCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 16);
        mWithMonitoringCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mOpenUserNamesCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 14);
        mClearUserLoginsCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 17);
        mClearConsistsCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 11);
        mOpenConsistsCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 10);
        mOpenRoleCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 12);
        mClearUserTypeCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 5);
        mOpenHaveMonitoringCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 20);
        mOpenMainOrgCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 8);
        mClearMainOrgCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 9);
        mClearHaveMonitoringCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 21);
        mClearUserNamesCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 15);
        mCrewMyOrgCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 3);
        mOpenUserIdsCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 18);
        mOpenTagCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 6);
        mOpenUserTypeCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 4);
        mClearTagCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 7);
        mClearUserIdsCallback = new ru.gs.sscclient.generated.callback.OnClickListener(this, 19);
        // Forces a full first bind: only bit 0x800000 is set, and every branch of executeBindings
        // that touches a view tests that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the setters makes sure a bit set on another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setConsistsInOrganization((String) variable);
        }
        else if (96 == variableId) {
            setUserIds((String) variable);
        }
        else if (70 == variableId) {
            setRoleInOrganization((String) variable);
        }
        else if (33 == variableId) {
            setHaveTag((String) variable);
        }
        else if (98 == variableId) {
            setUserLogins((String) variable);
        }
        else if (62 == variableId) {
            setMainOrganization((String) variable);
        }
        else if (31 == variableId) {
            setHaveMonitoring((String) variable);
        }
        else if (99 == variableId) {
            setUserNames((String) variable);
        }
        else if (101 == variableId) {
            setUserType((String) variable);
        }
        else if (104 == variableId) {
            // The view model is the only non-String variable. Every view-model branch of
            // executeBindings depends on it.
            setViewModel((ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsistsInOrganization(@Nullable String ConsistsInOrganization) {
        this.mConsistsInOrganization = ConsistsInOrganization;
        synchronized(this) {
            // The lock keeps this read-modify-write of the mask from racing with executeBindings,
            // which reads and clears the mask under the same lock.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(11);
        // Each setter follows the same order: store the field, mark the bit, notify observers of
        // this binding, and request a rebind. This matters because notifyPropertyChanged lets
        // outer bindings watching this one react to the new value.
        super.requestRebind();
    }
    @Override
    public void setUserIds(@Nullable String UserIds) {
        this.mUserIds = UserIds;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setRoleInOrganization(@Nullable String RoleInOrganization) {
        this.mRoleInOrganization = RoleInOrganization;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setHaveTag(@Nullable String HaveTag) {
        this.mHaveTag = HaveTag;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setUserLogins(@Nullable String UserLogins) {
        this.mUserLogins = UserLogins;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    @Override
    public void setMainOrganization(@Nullable String MainOrganization) {
        this.mMainOrganization = MainOrganization;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHaveMonitoring(@Nullable String HaveMonitoring) {
        this.mHaveMonitoring = HaveMonitoring;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setUserNames(@Nullable String UserNames) {
        this.mUserNames = UserNames;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setUserType(@Nullable String UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterListIsReady((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFilterList((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelUserIdsList((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 3 :
                return onChangeViewModelConsistsOrganizationList((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 4 :
                return onChangeViewModelFilterVariant((androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.users.FilterVariant>) object, fieldId);
            case 5 :
                return onChangeViewModelMainOrganizationFilterItems((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 6 :
                return onChangeViewModelFilterListIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelTagFilterItems((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 8 :
                return onChangeViewModelHaveMonitoringList((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 9 :
                return onChangeViewModelUserTypeFilterItems((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 10 :
                return onChangeViewModelOrganizationRolesList((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 11 :
                return onChangeViewModelUserNamesList((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
            case 12 :
                return onChangeViewModelUserLoginsList((androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>>) object, fieldId);
        }
        // An index outside 0 to 12 is never registered by this class, so no bit is set and no
        // rebind is asked for.
        return false;
    }
    /**
     * Accepts only fieldId 0, which stands for a change of the whole observed object. It then sets
     * bit 0x1 so that only the readiness branch and the progress bar update run again. Any other
     * fieldId returns false and sets nothing.
     */
    private boolean onChangeViewModelFilterListIsReady(androidx.databinding.ObservableBoolean ViewModelFilterListIsReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the main filter list and passes it, together with the view model, to
     * setFilterList on mapFilterList.
     */
    private boolean onChangeViewModelFilterList(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the user-ids selection list and its clear button.
     */
    private boolean onChangeViewModelUserIdsList(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelUserIdsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the consists-in-organization selection list and its clear button.
     */
    private boolean onChangeViewModelConsistsOrganizationList(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelConsistsOrganizationList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the three variant comparisons and updates the three "applied" text views
     * together.
     */
    private boolean onChangeViewModelFilterVariant(androidx.lifecycle.LiveData<ru.gs.sscclient.ui.base.map.users.FilterVariant> ViewModelFilterVariant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the main-organization selection list and its clear button.
     */
    private boolean onChangeViewModelMainOrganizationFilterItems(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelMainOrganizationFilterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the pair mapFilterList and filterListEmptyText, which always receive
     * opposite flags.
     */
    private boolean onChangeViewModelFilterListIsEmpty(androidx.databinding.ObservableBoolean ViewModelFilterListIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the tag selection list and the tag clear button.
     */
    private boolean onChangeViewModelTagFilterItems(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelTagFilterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes the have-monitoring list and its clear button.
     */
    private boolean onChangeViewModelHaveMonitoringList(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelHaveMonitoringList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the user-type list in textView16 and its clear button.
     */
    private boolean onChangeViewModelUserTypeFilterItems(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelUserTypeFilterItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the role list and its clear button.
     */
    private boolean onChangeViewModelOrganizationRolesList(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelOrganizationRolesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the user-names list and its clear button.
     */
    private boolean onChangeViewModelUserNamesList(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelUserNamesList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes the user-logins list and its clear button. This is the highest of the
     * thirteen observer bits, which is why the outer mask in executeBindings ends at 0x1fff.
     */
    private boolean onChangeViewModelUserLoginsList(androidx.lifecycle.LiveData<java.util.List<ru.gs.sscclient.ui.base.map.users.filter.FilterDataItem>> ViewModelUserLoginsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the lock, then works from the copy. A change
            // that arrives while the views update sets a fresh bit, and that bit triggers another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so a setter running during the bind cannot swap a
        // value halfway through.
        java.lang.String consistsInOrganization = mConsistsInOrganization;
        java.lang.String userIds = mUserIds;
        java.lang.String roleInOrganization = mRoleInOrganization;
        java.lang.String haveTag = mHaveTag;
        java.lang.String userLogins = mUserLogins;
        java.lang.String mainOrganization = mMainOrganization;
        java.lang.String haveMonitoring = mHaveMonitoring;
        java.lang.String userNames = mUserNames;
        java.lang.String userType = mUserType;
        MapUsersViewModelDelegate viewModel = mViewModel;
        // These defaults are what the views receive for any part that is not read in this pass or
        // whose source is null. For example, a null filter list leaves filterListValue null.
        boolean notGod = false;
        boolean notAdminOfCluster = false;
        boolean crewMyOrgVisible = false;
        boolean filterListIsNotReady = false;
        boolean filterListIsEmpty = false;
        boolean filterListIsNotEmpty = false;
        boolean filterVariantIsAllowToMe = false;
        boolean filterVariantIsWithMonitoring = false;
        boolean filterVariantIsCrewOfMyOrg = false;
        List<FilterDataItem> filterListValue = null;
        List<FilterDataItem> userIdsListValue = null;
        List<FilterDataItem> consistsOrganizationListValue = null;
        List<FilterDataItem> mainOrganizationFilterItemsValue = null;
        List<FilterDataItem> tagFilterItemsValue = null;
        List<FilterDataItem> haveMonitoringListValue = null;
        List<FilterDataItem> userTypeFilterItemsValue = null;
        List<FilterDataItem> organizationRolesListValue = null;
        List<FilterDataItem> userNamesListValue = null;
        List<FilterDataItem> userLoginsListValue = null;

        // The account is checked only during a full rebind (0x800000). A role change that happens
        // later is not seen until invalidateAll runs again.
        if ((dirtyFlags & 0x800000L) != 0) {
            // read !AppAccount.get().isGod()
            notGod = !AppAccount.get().isGod();
            if (notGod) {
                // The chosen branch is written into the local copy of the mask. Bit 0x2000000 then
                // decides below whether the cluster-admin check is made at all, so a god account
                // never reaches isAdminOfCluster.
                dirtyFlags |= 0x2000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
            }
        }

        // 0xc01fff combines bits 0x1 to 0x1000 with the view-model and full-rebind bits. If none
        // of them is set, for example when only setUserType ran, every view-model read is skipped.
        if ((dirtyFlags & 0xc01fffL) != 0) {

            // 0xc00001 is true for a readiness change, a new view model or a full rebind. Every
            // inner mask below has the same shape, with one observer bit.
            if ((dirtyFlags & 0xc00001L) != 0) {
                ObservableBoolean viewModelFilterListIsReady = null;
                if (viewModel != null) {
                    // read viewModel.filterListIsReady
                    viewModelFilterListIsReady = viewModel.getFilterListIsReady();
                }
                // Registering even a null observable is needed: it drops the listener on whatever
                // object slot 0 watched before, so a replaced or cleared view model stops
                // triggering onFieldChange.
                updateRegistration(0, viewModelFilterListIsReady);

                // read !viewModel.filterListIsReady.get()
                filterListIsNotReady = !(viewModelFilterListIsReady != null ? viewModelFilterListIsReady.get() : false);
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                LiveData<List<FilterDataItem>> viewModelFilterList = null;
                if (viewModel != null) {
                    // read viewModel.getFilterList()
                    viewModelFilterList = viewModel.getFilterList();
                }
                // LiveData registration differs from the ObservableBoolean case above, but follows
                // the same rule: slot 1 is released or moved to the current list.
                updateLiveDataRegistration(1, viewModelFilterList);

                if (viewModelFilterList != null) {
                    // read viewModel.getFilterList().getValue()
                    filterListValue = viewModelFilterList.getValue();
                }
            }
            if ((dirtyFlags & 0xc00004L) != 0) {
                LiveData<List<FilterDataItem>> viewModelUserIdsList = null;
                if (viewModel != null) {
                    // read viewModel.getUserIdsList()
                    viewModelUserIdsList = viewModel.getUserIdsList();
                }
                // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4 for this same
                // list.
                updateLiveDataRegistration(2, viewModelUserIdsList);

                if (viewModelUserIdsList != null) {
                    // read viewModel.getUserIdsList().getValue()
                    userIdsListValue = viewModelUserIdsList.getValue();
                }
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                LiveData<List<FilterDataItem>> viewModelConsistsOrganizationList = null;
                if (viewModel != null) {
                    // read viewModel.getConsistsOrganizationList()
                    viewModelConsistsOrganizationList = viewModel.getConsistsOrganizationList();
                }
                // Slot 3 must match case 3 in onFieldChange, which sets bit 0x8.
                updateLiveDataRegistration(3, viewModelConsistsOrganizationList);

                if (viewModelConsistsOrganizationList != null) {
                    // read viewModel.getConsistsOrganizationList().getValue()
                    consistsOrganizationListValue = viewModelConsistsOrganizationList.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<FilterVariant> viewModelFilterVariant = null;
                FilterVariant filterVariantValue = null;
                if (viewModel != null) {
                    // read viewModel.getFilterVariant()
                    viewModelFilterVariant = viewModel.getFilterVariant();
                }
                // Slot 4 watches the variant LiveData, so changing the variant triggers a rebind
                // through case 4.
                updateLiveDataRegistration(4, viewModelFilterVariant);

                if (viewModelFilterVariant != null) {
                    // read viewModel.getFilterVariant().getValue()
                    filterVariantValue = viewModelFilterVariant.getValue();
                }

                // Enum identity comparison: at most one of the three flags is true. A null or
                // different variant leaves all three false, so none of the three "applied" views
                // is marked.
                filterVariantIsAllowToMe = filterVariantValue == FilterVariant.ALLOW_TO_ME;
                filterVariantIsWithMonitoring = filterVariantValue == FilterVariant.WITH_MONITORING;
                filterVariantIsCrewOfMyOrg = filterVariantValue == FilterVariant.CREW_OF_MY_ORG;
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                LiveData<List<FilterDataItem>> viewModelMainOrganizationFilterItems = null;
                if (viewModel != null) {
                    // read viewModel.getMainOrganizationFilterItems()
                    viewModelMainOrganizationFilterItems = viewModel.getMainOrganizationFilterItems();
                }
                // Slot 5 must match case 5 in onFieldChange, which sets bit 0x20.
                updateLiveDataRegistration(5, viewModelMainOrganizationFilterItems);

                if (viewModelMainOrganizationFilterItems != null) {
                    // read viewModel.getMainOrganizationFilterItems().getValue()
                    mainOrganizationFilterItemsValue = viewModelMainOrganizationFilterItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                ObservableBoolean viewModelFilterListIsEmpty = null;
                if (viewModel != null) {
                    // read viewModel.getFilterListIsEmpty()
                    viewModelFilterListIsEmpty = viewModel.getFilterListIsEmpty();
                }
                // Slot 6 watches the empty flag through case 6 in onFieldChange.
                updateRegistration(6, viewModelFilterListIsEmpty);

                if (viewModelFilterListIsEmpty != null) {
                    // read viewModel.getFilterListIsEmpty().get()
                    filterListIsEmpty = viewModelFilterListIsEmpty.get();
                }
                // Derived from the same read, so the list and the empty-text view always get
                // opposite values. With a null observable, filterListIsEmpty stays false and the
                // list gets true.
                filterListIsNotEmpty = !filterListIsEmpty;
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<List<FilterDataItem>> viewModelTagFilterItems = null;
                if (viewModel != null) {
                    // read viewModel.getTagFilterItems()
                    viewModelTagFilterItems = viewModel.getTagFilterItems();
                }
                // Slot 7 must match case 7 in onFieldChange, which sets bit 0x80.
                updateLiveDataRegistration(7, viewModelTagFilterItems);

                if (viewModelTagFilterItems != null) {
                    // read viewModel.getTagFilterItems().getValue()
                    tagFilterItemsValue = viewModelTagFilterItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                LiveData<List<FilterDataItem>> viewModelHaveMonitoringList = null;
                if (viewModel != null) {
                    // read viewModel.getHaveMonitoringList()
                    viewModelHaveMonitoringList = viewModel.getHaveMonitoringList();
                }
                // Slot 8 must match case 8 in onFieldChange, which sets bit 0x100.
                updateLiveDataRegistration(8, viewModelHaveMonitoringList);

                if (viewModelHaveMonitoringList != null) {
                    // read viewModel.getHaveMonitoringList().getValue()
                    haveMonitoringListValue = viewModelHaveMonitoringList.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                LiveData<List<FilterDataItem>> viewModelUserTypeFilterItems = null;
                if (viewModel != null) {
                    // read viewModel.getUserTypeFilterItems()
                    viewModelUserTypeFilterItems = viewModel.getUserTypeFilterItems();
                }
                // Slot 9 must match case 9 in onFieldChange, which sets bit 0x200.
                updateLiveDataRegistration(9, viewModelUserTypeFilterItems);

                if (viewModelUserTypeFilterItems != null) {
                    // read viewModel.getUserTypeFilterItems().getValue()
                    userTypeFilterItemsValue = viewModelUserTypeFilterItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400L) != 0) {
                LiveData<List<FilterDataItem>> viewModelOrganizationRolesList = null;
                if (viewModel != null) {
                    // read viewModel.getOrganizationRolesList()
                    viewModelOrganizationRolesList = viewModel.getOrganizationRolesList();
                }
                // Slot 10 must match case 10 in onFieldChange, which sets bit 0x400.
                updateLiveDataRegistration(10, viewModelOrganizationRolesList);

                if (viewModelOrganizationRolesList != null) {
                    // read viewModel.getOrganizationRolesList().getValue()
                    organizationRolesListValue = viewModelOrganizationRolesList.getValue();
                }
            }
            if ((dirtyFlags & 0xc00800L) != 0) {
                LiveData<List<FilterDataItem>> viewModelUserNamesList = null;
                if (viewModel != null) {
                    // read viewModel.getUserNamesList()
                    viewModelUserNamesList = viewModel.getUserNamesList();
                }
                // Slot 11 must match case 11 in onFieldChange, which sets bit 0x800.
                updateLiveDataRegistration(11, viewModelUserNamesList);

                if (viewModelUserNamesList != null) {
                    // read viewModel.getUserNamesList().getValue()
                    userNamesListValue = viewModelUserNamesList.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<List<FilterDataItem>> viewModelUserLoginsList = null;
                if (viewModel != null) {
                    // read viewModel.getUserLoginsList()
                    viewModelUserLoginsList = viewModel.getUserLoginsList();
                }
                // Slot 12 is the last of the 13 slots passed to the parent constructor and must
                // match case 12 in onFieldChange.
                updateLiveDataRegistration(12, viewModelUserLoginsList);

                if (viewModelUserLoginsList != null) {
                    // read viewModel.getUserLoginsList().getValue()
                    userLoginsListValue = viewModelUserLoginsList.getValue();
                }
            }
        }
        // Runs only when the god check above came out false, because only that branch sets
        // 0x2000000.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read !AppAccount.get().isAdminOfCluster()
            notAdminOfCluster = !AppAccount.get().isAdminOfCluster();
        }
        // Trace: a god account gives notGod false, so the result is false without any admin check.
        // A non-god cluster admin gives notGod true and notAdminOfCluster false, so the result is
        // false. A non-god non-admin gives true for both, so the result is true.
        if ((dirtyFlags & 0x800000L) != 0) {
            // the "crew of my organization" filter is shown only to users who are neither god nor cluster admin
            crewMyOrgVisible = notGod ? notAdminOfCluster : false;
        }

        // Pushes all three variant flags together, because they come from the same read and at
        // most one is true.
        if ((dirtyFlags & 0xc00010L) != 0) {
            ViewBindingAdaptersKt.goneUnless(this.allowToMeAppliedTextView, filterVariantIsAllowToMe);
            ViewBindingAdaptersKt.goneUnless(this.appliedTextView, filterVariantIsCrewOfMyOrg);
            ViewBindingAdaptersKt.goneUnless(this.withMonitoringAppliedTextView, filterVariantIsWithMonitoring);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            // The same consists-organization list drives both the clear button and the text list,
            // so the two always reflect one value.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.consistInOrgImageButton, consistsOrganizationListValue);
            FilterDataBindingAdaptersKt.selectedList(this.orgList, consistsOrganizationListValue);
        }
        // Listeners are final and never change, so they are attached only on a full rebind. The
        // crew row's visibility is set here as well, because it depends only on the account check
        // done under the same bit.
        if ((dirtyFlags & 0x800000L) != 0) {
            this.consistInOrgImageButton.setOnClickListener(mClearConsistsCallback);
            this.haveMonitoringImageButton.setOnClickListener(mClearHaveMonitoringCallback);
            this.imageButton2.setOnClickListener(mClearUserTypeCallback);
            this.imageButton3.setOnClickListener(mClearMainOrgCallback);
            this.allowToMeLayout.setOnClickListener(mAllowToMeCallback);
            this.tagLayout.setOnClickListener(mOpenTagCallback);
            this.tagClearButton.setOnClickListener(mClearTagCallback);
            this.mainOrgLayout.setOnClickListener(mOpenMainOrgCallback);
            this.consistsInOrgLayout.setOnClickListener(mOpenConsistsCallback);
            this.roleLayout.setOnClickListener(mOpenRoleCallback);
            this.userNamesLayout.setOnClickListener(mOpenUserNamesCallback);
            this.userLoginsLayout.setOnClickListener(mOpenUserLoginsCallback);
            this.userIdsLayout.setOnClickListener(mOpenUserIdsCallback);
            this.withMonitoringLayout.setOnClickListener(mWithMonitoringCallback);
            this.haveMonitoringLayout.setOnClickListener(mOpenHaveMonitoringCallback);
            // crewMyOrgVisible keeps its default false whenever 0x800000 is clear, but this call
            // only runs when that bit is set, so the default never reaches the view.
            ViewBindingAdaptersKt.goneUnless(this.crewMyOrgLayout, crewMyOrgVisible);
            this.crewMyOrgLayout.setOnClickListener(mCrewMyOrgCallback);
            this.roleInSystemImageButton.setOnClickListener(mClearRoleCallback);
            this.typeOfUserBtn.setOnClickListener(mOpenUserTypeCallback);
            this.userIdImageButton.setOnClickListener(mClearUserIdsCallback);
            this.userLoginImageButton.setOnClickListener(mClearUserLoginsCallback);
            this.userNameImageButton.setOnClickListener(mClearUserNamesCallback);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            // The clear button and the yes/no text both receive the have-monitoring list read in
            // this pass.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.haveMonitoringImageButton, haveMonitoringListValue);
            FilterDataBindingAdaptersKt.selectedList(this.haveMonitoringYesNo, haveMonitoringListValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            // imageButton2 clears the user type (click id 5), and textView16 shows the chosen user
            // types.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.imageButton2, userTypeFilterItemsValue);
            FilterDataBindingAdaptersKt.selectedList(this.textView16, userTypeFilterItemsValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            // imageButton3 clears the main organization (click id 9), and mainOrgList shows the
            // chosen organizations.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.imageButton3, mainOrganizationFilterItemsValue);
            FilterDataBindingAdaptersKt.selectedList(this.mainOrgList, mainOrganizationFilterItemsValue);
        }
        if ((dirtyFlags & 0xc00080L) != 0) {
            FilterDataBindingAdaptersKt.selectedList(this.labelsList, tagFilterItemsValue);
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.tagClearButton, tagFilterItemsValue);
        }
        if ((dirtyFlags & 0xc00040L) != 0) {
            // Visibility of the list and of the empty-state text is applied before setFilterList
            // below fills the list.
            ViewBindingAdaptersKt.goneUnless(this.mapFilterList, filterListIsNotEmpty);
            ViewBindingAdaptersKt.goneUnless(this.filterListEmptyText, filterListIsEmpty);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            // The view model is passed along with the list so the adapter can reach it. A null
            // view model or a null list are both passed through unchanged.
            FilterDataBindingAdaptersKt.setFilterList(this.mapFilterList, viewModel, filterListValue);
        }
        if ((dirtyFlags & 0xc00001L) != 0) {
            // Shows the progress state from the negated readiness flag. For example, when
            // filterListIsReady becomes true, this call receives false.
            ViewBindingAdaptersKt.goneUnless(this.progressBar, filterListIsNotReady);
        }
        if ((dirtyFlags & 0xc00400L) != 0) {
            // Role clear button and role list, from one read of the organization roles LiveData.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.roleInSystemImageButton, organizationRolesListValue);
            FilterDataBindingAdaptersKt.selectedList(this.rolesList, organizationRolesListValue);
        }
        if ((dirtyFlags & 0xc00004L) != 0) {
            // User-id clear button and user-id list, from one read.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.userIdImageButton, userIdsListValue);
            FilterDataBindingAdaptersKt.selectedList(this.usersIdList, userIdsListValue);
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            // User-login clear button and user-login list, from one read.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.userLoginImageButton, userLoginsListValue);
            FilterDataBindingAdaptersKt.selectedList(this.usersLoginList, userLoginsListValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            // User-name clear button and user-name list, from one read.
            FilterDataBindingAdaptersKt.goneUnlessListEmpty(this.userNameImageButton, userNamesListValue);
            FilterDataBindingAdaptersKt.selectedList(this.userNameList, userNamesListValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Ids 1 to 3 are the quick filter rows and call the view model without arguments. Each
            // case copies mViewModel into a local first, so the null check and the call use the
            // same reference even if setViewModel runs at the same time. A click while no view
            // model is set does nothing.
            case 1: {
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAllowToMeFilterPressed();
                }
                break;
            }
            // Id 2 belongs to the with-monitoring row attached in executeBindings.
            case 2: {
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onWithMonitoringFilterSelected();
                }
                break;
            }
            // Id 3 belongs to the crew-of-my-organization row. Clicks only arrive while that row
            // is visible.
            case 3: {
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCrewMyOrganizationFilterPressed();
                }
                break;
            }
            // Ids 4 to 21 come in open/clear pairs: an even id opens the filter and the next odd
            // id clears it, and both pass the same string key to the view model. Here ids 4 and 5
            // use mUserType. If no key was set, the view model still receives null.
            case 4: {
                MapUsersViewModelDelegate viewModel = mViewModel;
                java.lang.String userType = mUserType;
                if (viewModel != null) {
                    viewModel.openFilterByType(userType);
                }
                break;
            }
            // Clear action for the user-type key. It is attached to imageButton2.
            case 5: {
                MapUsersViewModelDelegate viewModel = mViewModel;
                java.lang.String userType = mUserType;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(userType);
                }
                break;
            }
            // Ids 6 and 7 pass mHaveTag. Id 6 comes from the tag row and id 7 from tagClearButton.
            case 6: {
                java.lang.String haveTag = mHaveTag;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFilterByType(haveTag);
                }
                break;
            }
            case 7: {
                java.lang.String haveTag = mHaveTag;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(haveTag);
                }
                break;
            }
            // Ids 8 and 9 pass mMainOrganization. Id 8 comes from the main-organization row and id
            // 9 from imageButton3.
            case 8: {
                java.lang.String mainOrganization = mMainOrganization;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFilterByType(mainOrganization);
                }
                break;
            }
            case 9: {
                java.lang.String mainOrganization = mMainOrganization;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(mainOrganization);
                }
                break;
            }
            // Ids 10 and 11 pass mConsistsInOrganization. Id 10 comes from the row and id 11 from
            // consistInOrgImageButton.
            case 10: {
                java.lang.String consistsInOrganization = mConsistsInOrganization;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFilterByType(consistsInOrganization);
                }
                break;
            }
            case 11: {
                java.lang.String consistsInOrganization = mConsistsInOrganization;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(consistsInOrganization);
                }
                break;
            }
            // Ids 12 and 13 pass mRoleInOrganization. Id 12 comes from the role row and id 13 from
            // roleInSystemImageButton.
            case 12: {
                java.lang.String roleInOrganization = mRoleInOrganization;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFilterByType(roleInOrganization);
                }
                break;
            }
            case 13: {
                java.lang.String roleInOrganization = mRoleInOrganization;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(roleInOrganization);
                }
                break;
            }
            // Ids 14 and 15 pass mUserNames. Id 14 comes from the user-names row and id 15 from
            // userNameImageButton.
            case 14: {
                java.lang.String userNames = mUserNames;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFilterByType(userNames);
                }
                break;
            }
            case 15: {
                java.lang.String userNames = mUserNames;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(userNames);
                }
                break;
            }
            // Ids 16 and 17 pass mUserLogins. Id 16 comes from the logins row and id 17 from
            // userLoginImageButton.
            case 16: {
                MapUsersViewModelDelegate viewModel = mViewModel;
                java.lang.String userLogins = mUserLogins;
                if (viewModel != null) {
                    viewModel.openFilterByType(userLogins);
                }
                break;
            }
            case 17: {
                MapUsersViewModelDelegate viewModel = mViewModel;
                java.lang.String userLogins = mUserLogins;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(userLogins);
                }
                break;
            }
            // Ids 18 and 19 pass mUserIds. Id 18 comes from the user-ids row and id 19 from
            // userIdImageButton.
            case 18: {
                java.lang.String userIds = mUserIds;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFilterByType(userIds);
                }
                break;
            }
            case 19: {
                java.lang.String userIds = mUserIds;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(userIds);
                }
                break;
            }
            // Ids 20 and 21 pass mHaveMonitoring. Id 20 comes from the have-monitoring row and id
            // 21 from haveMonitoringImageButton.
            case 20: {
                java.lang.String haveMonitoring = mHaveMonitoring;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openFilterByType(haveMonitoring);
                }
                break;
            }
            case 21: {
                java.lang.String haveMonitoring = mHaveMonitoring;
                MapUsersViewModelDelegate viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearSelectedFilter(haveMonitoring);
                }
                break;
            }
            // An id outside 1 to 21 is ignored, so a listener built with an unknown id has no
            // effect.
            default:
                break;
        }
    }
}
