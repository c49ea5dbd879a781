/*
 * Abstract binding for a track point list row that exposes nine views as final fields and holds
 * two bindable variables, a TrackPoint and a nullable Boolean selection flag. A subclass
 * implements their setters, and the getters return the stored references. The static inflate and
 * bind overloads all target the item_for_points_list layout; those without a component argument
 * pass DataBindingUtil's default component.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.ui.trackmap.TrackPoint;

public abstract class ItemForPointsListBinding extends ViewDataBinding {

    @Bindable
    protected TrackPoint mTrackPoint;
    /**
     * Boxed, so it can be null; the implementation turns null into false before it uses the value.
     */
    @Bindable
    protected Boolean mSelectedPosition;
    @NonNull
    public final AppCompatTextView addressInItemForPointsList;
    @NonNull
    public final AppCompatTextView batteryPercentage;
    @NonNull
    public final LinearLayout gaugeLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatImageView hasOnlineImageView;
    @NonNull
    public final AppCompatImageView imageInItemOfPointsList;
    @NonNull
    public final ConstraintLayout itemForPointsListLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final AppCompatTextView location;

    /**
     * The subclass passes the views in this parameter order after locating them; each view is
     * assigned to the field of the same name.
     */
    protected ItemForPointsListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressInItemForPointsList, AppCompatTextView batteryPercentage, LinearLayout gaugeLayout, Guideline guidelineStart, AppCompatImageView hasOnlineImageView, AppCompatImageView imageInItemOfPointsList, ConstraintLayout itemForPointsListLayout, LinearLayout linearLayout, AppCompatTextView location) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInItemForPointsList = addressInItemForPointsList;
        this.batteryPercentage = batteryPercentage;
        this.gaugeLayout = gaugeLayout;
        this.guidelineStart = guidelineStart;
        this.hasOnlineImageView = hasOnlineImageView;
        this.imageInItemOfPointsList = imageInItemOfPointsList;
        this.itemForPointsListLayout = itemForPointsListLayout;
        this.linearLayout = linearLayout;
        this.location = location;
    }

    /**
     * Implementations store the point and schedule a rebind of the views that depend on it.
     */
    public abstract void setTrackPoint(@Nullable TrackPoint TrackPoint);

    @Nullable
    public TrackPoint getTrackPoint() {
        return mTrackPoint;
    }

    /**
     * Implementations store the flag and schedule a rebind of the row background.
     */
    public abstract void setSelectedPosition(@Nullable Boolean SelectedPosition);

    @Nullable
    public Boolean getSelectedPosition() {
        return mSelectedPosition;
    }

    @NonNull
    public static ItemForPointsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemForPointsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, ru.gs.sscclient.R.layout.item_for_points_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemForPointsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemForPointsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller adds the view to a container
        // itself.
        return ViewDataBinding.<ItemForPointsListBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.item_for_points_list, null, false, component);
    }
    public static ItemForPointsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForPointsListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a new binding to an existing view hierarchy of this layout and casts the
        // result.
        return (ItemForPointsListBinding)bind(component, view, ru.gs.sscclient.R.layout.item_for_points_list);
    }

}
