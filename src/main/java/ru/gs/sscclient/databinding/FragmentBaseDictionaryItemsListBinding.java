/*
 * Declares the binding for the dictionary list layout: public references to the app bar, create
 * button, list and toolbar, plus four @Bindable variables. Each variable has a getter that returns
 * its field and an abstract setter implemented by a subclass. The static inflate and bind methods
 * build the binding from R.layout.fragment_base_dictionary_items_list and use DataBindingUtil's
 * default component unless one is passed in.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel;

public abstract class FragmentBaseDictionaryItemsListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;

    @NonNull
    public final FloatingActionButton createBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments come from the bindings array the subclass builds.
     */
    protected FragmentBaseDictionaryItemsListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbar, FloatingActionButton createBtn, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.createBtn = createBtn;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The implementing class stores mVm, marks it dirty and requests a rebind; getVm only returns
     * the stored field.
     */
    public abstract void setVm(@Nullable BaseDictionariesListViewModel vm);

    @Nullable
    public BaseDictionariesListViewModel getVm() {
        return mVm;
    }

    @Bindable
    protected BaseDictionariesListViewModel mVm;

    /**
     * A null isEmpty is kept as null here; the implementing class unboxes it to false when
     * binding.
     */
    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    @Nullable
    public Boolean getIsEmpty() {
        return mIsEmpty;
    }

    @Bindable
    protected Boolean mIsEmpty;

    public abstract void setIsNeedCreateButton(@Nullable Boolean isNeedCreateButton);

    @Nullable
    public Boolean getIsNeedCreateButton() {
        return mIsNeedCreateButton;
    }

    @Bindable
    protected Boolean mIsNeedCreateButton;

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Bindable
    protected String mTitle;

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static FragmentBaseDictionaryItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseDictionaryItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its id and returns the matching binding typed as
        // this class.
        return ViewDataBinding.<FragmentBaseDictionaryItemsListBinding>inflateInternal(inflater, R.layout.fragment_base_dictionary_items_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so no parent layout params are applied.
     */
    @NonNull
    public static FragmentBaseDictionaryItemsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseDictionaryItemsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseDictionaryItemsListBinding>inflateInternal(inflater, R.layout.fragment_base_dictionary_items_list, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    @NonNull
    public static FragmentBaseDictionaryItemsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseDictionaryItemsListBinding bind(@NonNull View view, @Nullable Object component) {
        // bind is given the layout id to choose the binding; the cast assumes the view came from
        // this layout.
        return (FragmentBaseDictionaryItemsListBinding)bind(component, view, R.layout.fragment_base_dictionary_items_list);
    }
}
