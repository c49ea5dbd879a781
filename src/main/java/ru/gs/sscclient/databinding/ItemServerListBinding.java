/*
 * Declares the base binding for a server-list row holding one server-name text view and two
 * bindable variables, a server-list view model and a server entry. Getters return the stored
 * fields; concrete setters that also refresh the row live in a subclass. The static inflate and
 * bind methods create the binding for the item_server_list layout, the shorter overloads passing
 * DataBindingUtil's default component.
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
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListViewModel;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment;

public abstract class ItemServerListBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView serverName;

	@Bindable
	protected ServerListViewModel mViewModel;

	@Bindable
	protected ServersListFragment.Server mServer;

	/**
	 * Keeps the server-name view; the count tells the base class how many observable fields the
	 * subclass watches.
	 */
	protected ItemServerListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatTextView serverName
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.serverName = serverName;
	}

	public abstract void setViewModel(@Nullable ServerListViewModel viewModel);

	@Nullable
	public ServerListViewModel getViewModel() {
		return mViewModel;
	}

	public abstract void setServer(@Nullable ServersListFragment.Server Server);

	@Nullable
	public ServersListFragment.Server getServer() {
		return mServer;
	}

	@NonNull
	public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates to the deprecated overload with the default component, so both paths inflate
		// the same layout.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (ItemServerListBinding)inflateInternal(inflater, R.layout.item_server_list, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemServerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// No parent and no attach: the row comes back detached, without parent layout parameters.
		return (ItemServerListBinding)inflateInternal(inflater, R.layout.item_server_list, null, false, bindingComponent);
	}

	@NonNull
	public static ItemServerListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemServerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Wraps an already inflated item_server_list view in its binding.
		return (ItemServerListBinding)bind(bindingComponent, view, R.layout.item_server_list);
	}
}
