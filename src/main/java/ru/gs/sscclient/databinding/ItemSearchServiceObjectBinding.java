/*
 * Declares the base binding for a search-result row with a title and a subtitle view and two
 * bindable variables, a search view-model delegate and a data-table object item. The getters
 * return the stored fields, while the setters are left to a subclass that also refreshes the
 * views. The static inflate and bind methods build the binding for the item_search_service_object
 * layout, the shorter forms supplying DataBindingUtil's default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem;
import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate;

public abstract class ItemSearchServiceObjectBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView objectSubtitle;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView objectTitle;

	@Bindable
	protected SearchObjectsViewModelDelegate mViewModel;

	@Bindable
	protected DataTableObjectItem mDataTableObject;

	/**
	 * Stores the two views passed in; _localFieldCount is the number of observable fields the
	 * subclass tracks.
	 */
	protected ItemSearchServiceObjectBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView objectSubtitle
		, androidx.appcompat.widget.AppCompatTextView objectTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.objectSubtitle = objectSubtitle;
		this.objectTitle = objectTitle;
	}

	public abstract void setViewModel(@Nullable SearchObjectsViewModelDelegate viewModel);

	@Nullable
	public SearchObjectsViewModelDelegate getViewModel() {
		return mViewModel;
	}

	public abstract void setDataTableObject(@Nullable DataTableObjectItem DataTableObject);

	@Nullable
	public DataTableObjectItem getDataTableObject() {
		return mDataTableObject;
	}

	@NonNull
	public static ItemSearchServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSearchServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (ItemSearchServiceObjectBinding)inflateInternal(inflater, R.layout.item_search_service_object, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemSearchServiceObjectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSearchServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Passes a null parent and false, so the row is inflated detached and without parent
		// layout parameters.
		return (ItemSearchServiceObjectBinding)inflateInternal(inflater, R.layout.item_search_service_object, null, false, bindingComponent);
	}

	@NonNull
	public static ItemSearchServiceObjectBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSearchServiceObjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds an already inflated view, using R.layout.item_search_service_object to choose the
		// binding.
		return (ItemSearchServiceObjectBinding)bind(bindingComponent, view, R.layout.item_search_service_object);
	}
}
