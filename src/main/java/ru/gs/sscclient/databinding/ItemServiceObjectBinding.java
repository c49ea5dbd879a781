/*
 * Declares the base binding for a service-object row with an image button, a title and a subtitle
 * view, plus three bindable variables: an event-actions view model, a UI item model and a nullable
 * Boolean write-access flag. Getters return the stored fields, and the concrete setters are left
 * to a subclass. The static inflate and bind methods build the binding for the item_service_object
 * layout, the shorter overloads passing DataBindingUtil's default component.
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

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsEventActions;
import ru.gs.sscclient.ui.base.datatableobjects.ServiceObjectsUiModel;

public abstract class ItemServiceObjectBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatImageButton imageButton4;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView objectSubtitle;

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView objectTitle;

	@Bindable
	protected DataTableObjectsEventActions mViewModel;

	@Bindable
	protected ServiceObjectsUiModel.DataTableObjectItemModel mUiLayerObject;

	/**
	 * A boxed Boolean, so besides true and false it can hold null; code that unboxes it must
	 * handle that case.
	 */
	@Bindable
	protected Boolean mHaveAccessWrite;

	/**
	 * Stores the three views in the order given; the concrete binding must pass them in this
	 * parameter order.
	 */
	protected ItemServiceObjectBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageButton imageButton4
		, androidx.appcompat.widget.AppCompatTextView objectSubtitle
		, androidx.appcompat.widget.AppCompatTextView objectTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageButton4 = imageButton4;
		this.objectSubtitle = objectSubtitle;
		this.objectTitle = objectTitle;
	}

	public abstract void setViewModel(@Nullable DataTableObjectsEventActions viewModel);

	@Nullable
	public DataTableObjectsEventActions getViewModel() {
		return mViewModel;
	}

	public abstract void setUiLayerObject(@Nullable ServiceObjectsUiModel.DataTableObjectItemModel UiLayerObject);

	@Nullable
	public ServiceObjectsUiModel.DataTableObjectItemModel getUiLayerObject() {
		return mUiLayerObject;
	}

	/**
	 * Takes a Boolean, so null can be set explicitly, matching the field's initial value.
	 */
	public abstract void setHaveAccessWrite(@Nullable Boolean HaveAccessWrite);

	@Nullable
	public Boolean getHaveAccessWrite() {
		return mHaveAccessWrite;
	}

	@NonNull
	public static ItemServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component; the deprecated four-argument form does the inflation.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (ItemServiceObjectBinding)inflateInternal(inflater, R.layout.item_service_object, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemServiceObjectBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemServiceObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates with no parent, so the row comes back detached.
		return (ItemServiceObjectBinding)inflateInternal(inflater, R.layout.item_service_object, null, false, bindingComponent);
	}

	@NonNull
	public static ItemServiceObjectBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemServiceObjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Binds an existing view, naming item_service_object to select the binding.
		return (ItemServiceObjectBinding)bind(bindingComponent, view, R.layout.item_service_object);
	}
}
