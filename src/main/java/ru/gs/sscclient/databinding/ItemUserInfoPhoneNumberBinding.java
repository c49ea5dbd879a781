/*
 * Declares the typed handle for the item_user_info_phone_number layout. It holds six non-null view
 * references, two bindable inputs (a UserInfoViewModelDelegate and the phone number string), and
 * static factories that inflate the layout or bind an existing view. The subclass implements both
 * setters: the number is shown in phoneNumberTextView, and the delegate receives taps on the call
 * button. The two inputs are handled independently, so they can be set in either order and either
 * one may be null.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;

public abstract class ItemUserInfoPhoneNumberBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final AppCompatImageButton icCallImageButton;

    @NonNull
    public final AppCompatTextView phoneNumberTextView;

    @NonNull
    public final AppCompatTextView phoneNumberTitleTextView;

    @NonNull
    public final ConstraintLayout userInfoSheetLayout;

    /**
     * The subclass reads this field when the call button is clicked, not at bind time. A delegate
     * set after binding is therefore the one that gets called.
     */
    @Bindable
    protected UserInfoViewModelDelegate mViewModel;

    /**
     * Holds the number shown in phoneNumberTextView. The subclass setter stores it and also
     * schedules the text update, which a direct field write does not.
     */
    @Bindable
    protected String mPhoneNumber;

    /**
     * _localFieldCount is the number of observable slots, and the subclass passes 0 because
     * neither input is observed.
     */
    protected ItemUserInfoPhoneNumberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
        AppCompatImageButton icCallImageButton, AppCompatTextView phoneNumberTextView,
        AppCompatTextView phoneNumberTitleTextView, ConstraintLayout userInfoSheetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.icCallImageButton = icCallImageButton;
        this.phoneNumberTextView = phoneNumberTextView;
        this.phoneNumberTitleTextView = phoneNumberTitleTextView;
        this.userInfoSheetLayout = userInfoSheetLayout;
    }

    /**
     * Changing the delegate only changes which object the next click reaches. No view is redrawn
     * because of it.
     */
    public abstract void setViewModel(@Nullable UserInfoViewModelDelegate viewModel);

    @Nullable
    public UserInfoViewModelDelegate getViewModel() {
        return mViewModel;
    }

    /**
     * A null number is handed on to the text adapter as it is.
     */
    public abstract void setPhoneNumber(@Nullable String phoneNumber);

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @NonNull
    public static ItemUserInfoPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserInfoPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params, and the caller attaches the
        // returned view.
        return ViewDataBinding.<ItemUserInfoPhoneNumberBinding>inflateInternal(inflater, R.layout.item_user_info_phone_number, root, attachToRoot, component);
    }

    @NonNull
    public static ItemUserInfoPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemUserInfoPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller must add the root view somewhere itself.
        return ViewDataBinding.<ItemUserInfoPhoneNumberBinding>inflateInternal(inflater, R.layout.item_user_info_phone_number, null, false, component);
    }

    public static ItemUserInfoPhoneNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUserInfoPhoneNumberBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an item_user_info_phone_number layout, because this id
        // selects the binding class.
        return (ItemUserInfoPhoneNumberBinding)bind(component, view, R.layout.item_user_info_phone_number);
    }
}
