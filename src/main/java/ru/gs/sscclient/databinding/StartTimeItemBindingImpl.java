/*
 * Concrete binding for one start-time list row. It pushes a Time's on flag into the switch and its
 * time value into the text view. setTime stores the Time, sets dirty bit 0x2 and requests a
 * rebind. executeBindings snapshots and clears the dirty bits under lock, and when 0x2 or the
 * invalidate-all bit 0x4 is set it applies both values. The view model is stored but no expression
 * reads it.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;

public class StartTimeItemBindingImpl extends StartTimeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline and delete button carry no binding expressions, so they are found by id
        // and placed in slots 3 and 4. The root, switch and text view fill slots 0 to 2 through
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.start_time_delete_button, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StartTimeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StartTimeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order: guideline 3, delete button 4,
        // switch 1, text view 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the tagged views have their tags cleared; the guideline and delete button were
        // found by id and have no binding tag.
        this.startTimeSwitch.setTag(null);
        this.startTimeTv.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass binds the switch and text even if setTime is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 104 selects the view model and 84 selects the Time; any other id returns false.
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel) variable);
        }
        else if (84 == variableId) {
            setTime((ru.gs.sscclient.model.schedule.Time) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel ViewModel) {
        // Stores only: no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTime(@Nullable ru.gs.sscclient.model.schedule.Time Time) {
        this.mTime = Time;
        synchronized(this) {
            // Bit 0x2 marks the Time as changed; 84 is the same id that setVariable accepts for
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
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
        ru.gs.sscclient.model.schedule.Time time = mTime;
        long timeTime = 0;
        boolean timeOn = false;

        // 0x6 is 0x2 (Time changed) plus 0x4 (invalidate all). A null Time leaves the defaults, so
        // the switch is unchecked and 0 is sent to the text adapter. A Time with on set to true
        // checks the switch and passes its raw long time to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {



                if (time != null) {
                    // read ru.gs.sscclient.model.schedule.Time
                    timeTime = time.getTime();
                    // read time.On
                    timeOn = time.getOn();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.startTimeSwitch, timeOn);
            // The text view receives the raw long, and ScheduleDetailsBindigAdapterKt.setTime
            // decides how it is shown.
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setTime(this.startTimeTv, timeTime);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll sets 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
