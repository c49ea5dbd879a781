/*
 * Declares the views and bindable variables of the data-tables sheet layout, together with static
 * ways to inflate or bind it. The constructor stores the thirteen views found in the layout.
 * Subclasses supply the setters for the seven variables, and the getters here read the values back
 * from the protected fields. Every inflate and bind overload ends in one library call keyed by
 * R.layout.fragment_datatables_sheet, using the default binding component unless a component is
 * passed in.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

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

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate;

/**
 * Abstract because the variable setters are left to a subclass; this class only holds the views
 * and the variable storage.
 */
public abstract class FragmentDatatablesSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final ImageButton collapseArrow;
    @NonNull
    public final ConstraintLayout dataTablesSheet;
    @NonNull
    public final RecyclerView expandableLayerRecyclerView;
    @NonNull
    public final Guideline guideHeaderHeight;
    @NonNull
    public final SwitchMaterial onlyServiceObjectsSwitch;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final View sheetHeaderShadow;
    @NonNull
    public final ImageButton showActiveLayersButton;
    @NonNull
    public final ImageButton showMore;
    @NonNull
    public final ImageButton sortButton;
    @NonNull
    public final LinearLayout textInputLayout;
    @NonNull
    public final AppCompatTextView textView7;
    /**
     * The two counts are primitive ints, so they read 0 before their setters run. The Boolean
     * variables stay null until set, so callers of their getters must allow null.
     */
    @Bindable
    protected int mDataTablesCount;
    @Bindable
    protected int mGroupsCount;
    @Bindable
    protected Boolean mIsEmpty;
    @Bindable
    protected Boolean mIsResetButtonVisible;
    @Bindable
    protected Boolean mIsServiceDataTablesSwitchVisible;
    @Bindable
    protected Boolean mIsShowSelectedButtonVisible;
    /**
     * Stays null until setViewModel is called, so getViewModel can return null.
     */
    @Bindable
    protected DataTablesViewModelDelegate mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it is passed
     * unchanged to ViewDataBinding.
     */
    protected FragmentDatatablesSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout buttonsLayout, ImageButton collapseArrow,
            ConstraintLayout dataTablesSheet, RecyclerView expandableLayerRecyclerView,
            Guideline guideHeaderHeight, SwitchMaterial onlyServiceObjectsSwitch,
            SearchView searchView, View sheetHeaderShadow, ImageButton showActiveLayersButton,
            ImageButton showMore, ImageButton sortButton, LinearLayout textInputLayout,
            AppCompatTextView textView7) {
        // The view references are stored after the superclass is built and never reassigned, since
        // they are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.collapseArrow = collapseArrow;
        this.dataTablesSheet = dataTablesSheet;
        this.expandableLayerRecyclerView = expandableLayerRecyclerView;
        this.guideHeaderHeight = guideHeaderHeight;
        this.onlyServiceObjectsSwitch = onlyServiceObjectsSwitch;
        this.searchView = searchView;
        this.sheetHeaderShadow = sheetHeaderShadow;
        this.showActiveLayersButton = showActiveLayersButton;
        this.showMore = showMore;
        this.sortButton = sortButton;
        this.textInputLayout = textInputLayout;
        this.textView7 = textView7;
    }

    public abstract void setDataTablesCount(int dataTablesCount);

    public abstract void setGroupsCount(int groupsCount);

    /**
     * The Boolean setters take a boxed value, so null is a legal argument, unlike the int counts.
     */
    public abstract void setIsEmpty(Boolean isEmpty);

    public abstract void setIsResetButtonVisible(Boolean isResetButtonVisible);

    public abstract void setIsServiceDataTablesSwitchVisible(Boolean isServiceDataTablesSwitchVisible);

    public abstract void setIsShowSelectedButtonVisible(Boolean isShowSelectedButtonVisible);

    public abstract void setViewModel(DataTablesViewModelDelegate viewModel);

    @Nullable
    public DataTablesViewModelDelegate getViewModel() {
        return mViewModel;
    }

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    public int getDataTablesCount() {
        return mDataTablesCount;
    }

    public int getGroupsCount() {
        return mGroupsCount;
    }

    @Nullable
    public Boolean getIsResetButtonVisible() {
        return mIsResetButtonVisible;
    }

    @Nullable
    public Boolean getIsShowSelectedButtonVisible() {
        return mIsShowSelectedButtonVisible;
    }

    @Nullable
    public Boolean getIsServiceDataTablesSwitchVisible() {
        return mIsServiceDataTablesSwitchVisible;
    }

    /**
     * Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentDatatablesSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDatatablesSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_datatables_sheet under the given parent settings and
        // returns its binding, typed as this class.
        return ViewDataBinding.<FragmentDatatablesSheetBinding>inflateInternal(inflater, R.layout.fragment_datatables_sheet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static FragmentDatatablesSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDatatablesSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false here is what makes this overload inflate without a parent and
        // leave the view detached.
        return ViewDataBinding.<FragmentDatatablesSheetBinding>inflateInternal(inflater, R.layout.fragment_datatables_sheet, null, false, component);
    }

    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static FragmentDatatablesSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDatatablesSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // bind gets the binding for view under the fragment_datatables_sheet layout id, and the
        // result is cast to this type.
        return (FragmentDatatablesSheetBinding)bind(component, view, R.layout.fragment_datatables_sheet);
    }
}
