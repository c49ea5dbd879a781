/*
 * Fills a track point list row from a TrackPoint and a selection flag, each tracked by its own
 * dirty bit (0x1 and 0x2) plus a shared full-invalidate bit (0x4). executeBindings takes and
 * clears the bits under the lock. A change to the point updates the address, battery, online and
 * location views, while a change to the selection only redraws the background of the outer frame.
 * Keeping the two masks (0x5, 0x6) separate means selecting a row does not call the point adapters
 * again.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.trackmap.TrackMapBindingAdaptersKt;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class ItemForPointsListBindingImpl extends ItemForPointsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expression take slots 6 to 10, after the bound slots 0 to 5; the
        // array size of 11 covers them.
        sViewsWithIds.put(R.id.item_for_points_list_layout, 6);
        sViewsWithIds.put(R.id.guideline_start, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.image_in_item_of_points_list, 9);
        sViewsWithIds.put(R.id.gaugeLayout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout itemFrameLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemForPointsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemForPointsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping in constructor order: slot 1 is addressInItemForPointsList, 5 is
        // batteryPercentage, 3 is hasOnlineImageView and 2 is location; slots 0 and 4 are kept in
        // private fields below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.addressInItemForPointsList.setTag(null);
        this.batteryPercentage.setTag(null);
        this.hasOnlineImageView.setTag(null);
        this.location.setTag(null);
        this.itemFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.itemFrameLayout.setTag(null);
        // The field named mboundView3 holds the view in slot 4; it receives the
        // batteryPercentageIsUnknown adapter.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x5 and 0x6), so a full invalidate refreshes both groups
                // of views.
                mDirtyFlags = 0x4L;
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
        // 89 and 72 are the ids that the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (89 == variableId) {
            setTrackPoint((ru.gs.sscclient.ui.trackmap.TrackPoint) variable);
        }
        else if (72 == variableId) {
            setSelectedPosition((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrackPoint(@Nullable ru.gs.sscclient.ui.trackmap.TrackPoint TrackPoint) {
        this.mTrackPoint = TrackPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(@Nullable java.lang.Boolean SelectedPosition) {
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x6, so this setter leads to a background update and
            // leaves the point views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.trackmap.TrackPoint trackPoint = mTrackPoint;
        java.lang.String trackPointAddress = null;
        java.lang.Boolean selectedPosition = mSelectedPosition;
        boolean selectedPositionSafeUnbox = false;

        // 0x5 means the track point changed (0x1) or a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                if (trackPoint != null) {
                    // read trackPoint.address
                    trackPointAddress = trackPoint.getAddress();
                }
        }
        // 0x6 means the selection changed (0x2) or a full invalidate. The unbox helper turns a
        // null Boolean into false, e.g. an unset selection gives false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read SafeUnbox.unbox(selectedPosition)
                selectedPositionSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(selectedPosition);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All five point adapters receive trackPoint even when it is null; the location text
            // then gets a null address.
            TrackMapBindingAdaptersKt.locationAccuracy(this.addressInItemForPointsList, trackPoint);
            TrackMapBindingAdaptersKt.batteryPercentage(this.batteryPercentage, trackPoint);
            TrackMapBindingAdaptersKt.hasInternet(this.hasOnlineImageView, trackPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, trackPointAddress);
            TrackMapBindingAdaptersKt.batteryPercentageIsUnknown(this.mboundView3, trackPoint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives the unboxed flag, so null and false both pass false.
            ViewBindingAdaptersKt.setSelectedBackgroundIf(this.itemFrameLayout, selectedPositionSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackPoint
        flag 1 (0x2L): selectedPosition
        flag 2 (0x4L): null
    flag mapping end*/
}
