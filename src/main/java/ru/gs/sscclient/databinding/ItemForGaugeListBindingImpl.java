/*
 * Fills a gauge list row from a Gauge: the gauge's name goes to the time text view, and the whole
 * gauge goes to the gaugeValue adapter for the address text view. setGauge stores the gauge, sets
 * bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates both views when the gauge changed or a full invalidate (0x2) is pending.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.trackmap.TrackMapBindingAdaptersKt;

public class ItemForGaugeListBindingImpl extends ItemForGaugeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no binding, so it takes slot 3 after the bound slots 0 to 2;
        // the array size of 4 in the constructor covers slots 0 to 3.
        sViewsWithIds.put(R.id.guideline_start, 3);
    }

    public ItemForGaugeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemForGaugeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the lookup tags of the three bound views now that they are held in fields.
        this.addressInItemForPointsList.setTag(null);
        this.layoutWithTimeAddressInList.setTag(null);
        this.timeInItemForPointsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, inside the 0x3 mask, so the next pass rebinds
                // both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the gauge variable id, the same one setGauge notifies; any other id returns false.
        if (24 == variableId) {
            setGauge((ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGauge(@Nullable ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge gauge) {
        this.mGauge = gauge;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take and clear the
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so there is nothing to handle here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing this pass marks bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge gauge = mGauge;
        java.lang.String gaugeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null gauge the name stays null, and gaugeValue is still called, with null.
                if (gauge != null) {
                    // read gauge.name
                    gaugeName = gauge.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TrackMapBindingAdaptersKt.gaugeValue(this.addressInItemForPointsList, gauge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInItemForPointsList, gaugeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gauge
        flag 1 (0x2L): null
    flag mapping end*/
}
