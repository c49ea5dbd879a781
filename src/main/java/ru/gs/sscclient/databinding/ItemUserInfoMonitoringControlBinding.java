/*
 * Declares the typed handle for the item_user_info_monitoring_control layout. It holds four
 * non-null view references, a bindable UserInfoViewModel, and static factories that inflate the
 * layout or bind an existing view. The subclass implements setViewModel and derives the caption,
 * the switch and the sheet background from the model's LiveData. Callers obtain an instance
 * through inflate or bind and then assign the view model.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModel;

public abstract class ItemUserInfoMonitoringControlBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView geoMonitoringCaption;

    @NonNull
    public final AppCompatTextView geoMonitoringTitle;

    @NonNull
    public final SwitchMaterial switchMaterial;

    @NonNull
    public final ConstraintLayout userInfoSheetLayout;

    /**
     * getViewModel returns this field. The subclass setter assigns it together with a dirty bit,
     * so writing the field directly does not refresh the views.
     */
    @Bindable
    protected UserInfoViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate. The subclass
     * passes 3, one for each LiveData it registers.
     */
    protected ItemUserInfoMonitoringControlBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView geoMonitoringCaption,
        AppCompatTextView geoMonitoringTitle, SwitchMaterial switchMaterial,
        ConstraintLayout userInfoSheetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.geoMonitoringCaption = geoMonitoringCaption;
        this.geoMonitoringTitle = geoMonitoringTitle;
        this.switchMaterial = switchMaterial;
        this.userInfoSheetLayout = userInfoSheetLayout;
    }

    /**
     * A null model is allowed. The subclass then drops its LiveData registrations and binds false
     * and null defaults.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    @Nullable
    public UserInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemUserInfoMonitoringControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserInfoMonitoringControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params, and the caller adds the returned
        // view itself.
        return ViewDataBinding.<ItemUserInfoMonitoringControlBinding>inflateInternal(inflater, R.layout.item_user_info_monitoring_control, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserInfoMonitoringControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserInfoMonitoringControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, which leaves the caller to attach the root view.
        return ViewDataBinding.<ItemUserInfoMonitoringControlBinding>inflateInternal(inflater, R.layout.item_user_info_monitoring_control, null, false, component);
    }

    public static ItemUserInfoMonitoringControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserInfoMonitoringControlBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of this layout, because the layout id decides which binding
        // class is created.
        return (ItemUserInfoMonitoringControlBinding)bind(component, view, R.layout.item_user_info_monitoring_control);
    }
}
