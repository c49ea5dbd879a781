/*
 * Abstract binding for a gauge list row that exposes its four views as final fields and holds one
 * bindable Gauge, whose setter a subclass implements. The static inflate and bind methods all lead
 * to inflateInternal or the base bind with the item_for_gauge_list layout, using DataBindingUtil's
 * default component when none is given.
 */
package ru.gs.sscclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge;

public abstract class ItemForGaugeListBinding extends ViewDataBinding {

    /**
     * The current gauge: the subclass writes it in setGauge, and getGauge returns this same
     * reference.
     */
    @Bindable
    protected Gauge mGauge;
    @NonNull
    public final AppCompatTextView addressInItemForPointsList;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ConstraintLayout layoutWithTimeAddressInList;
    @NonNull
    public final AppCompatTextView timeInItemForPointsList;

    /**
     * The views arrive already located by the subclass. _localFieldCount is handed to the base
     * class, which sizes its observed-field tracking from it.
     */
    protected ItemForGaugeListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView addressInItemForPointsList, Guideline guidelineStart, ConstraintLayout layoutWithTimeAddressInList, AppCompatTextView timeInItemForPointsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInItemForPointsList = addressInItemForPointsList;
        this.guidelineStart = guidelineStart;
        this.layoutWithTimeAddressInList = layoutWithTimeAddressInList;
        this.timeInItemForPointsList = timeInItemForPointsList;
    }

    public abstract void setGauge(@Nullable Gauge Gauge);

    @Nullable
    public Gauge getGauge() {
        return mGauge;
    }

    @NonNull
    public static ItemForGaugeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemForGaugeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, ru.gs.sscclient.R.layout.item_for_gauge_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemForGaugeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemForGaugeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the root element's layout params are not
        // resolved against a parent.
        return ViewDataBinding.<ItemForGaugeListBinding>inflateInternal(inflater, ru.gs.sscclient.R.layout.item_for_gauge_list, null, false, component);
    }
    public static ItemForGaugeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemForGaugeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a new binding to a view hierarchy that was already inflated from this layout,
        // then casts the result to this type.
        return (ItemForGaugeListBinding)bind(component, view, ru.gs.sscclient.R.layout.item_for_gauge_list);
    }

}
