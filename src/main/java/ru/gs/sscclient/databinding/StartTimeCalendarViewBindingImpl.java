/*
 * Binds one nullable Boolean, whether the times list is empty, to a calendar view and an
 * empty-state text view. setTimesListEmpty stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the dirty bits under the object lock, then applies
 * the value whenever bit 0x1 or the invalidate-all bit 0x4 is set. setViewModel only stores the
 * view model; it sets no dirty bit and requests no rebind.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StartTimeCalendarViewBindingImpl extends StartTimeCalendarViewBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no views that are looked up by
     * id only, so mapBindings finds all three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView emptyTextView;

    public StartTimeCalendarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the empty-state text view and 2
        // the calendar, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StartTimeCalendarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gs.calendarlibrary.CalendarView) bindings[2]
            );
        // Each captured view has its lookup tag cleared once it is held in a field.
        this.calendarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.emptyTextView.setTag(null);
        setRootTag(root);
        // This sets the invalidate-all bit, so the first executeBindings applies the flag even if
        // no setter has been called yet.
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
        // Only ids 86 (the flag, also the id passed to notifyPropertyChanged) and 104 (the view
        // model) are accepted; any other id returns false without touching state.
        if (86 == variableId) {
            setTimesListEmpty((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimesListEmpty(@Nullable java.lang.Boolean TimesListEmpty) {
        this.mTimesListEmpty = TimesListEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean timesListEmpty = mTimesListEmpty;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimesListEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimesListEmptyBooleanFalseTimesListEmpty = false;

        // 0x5 is 0x1 (flag changed) plus 0x4 (invalidate all). safeUnbox turns null into false, so
        // a null flag enables the calendar and hides the text, the same as false; true disables
        // the calendar and shows the text.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(timesListEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxTimesListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(timesListEmpty);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(timesListEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxTimesListEmptyBooleanFalseTimesListEmpty = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxTimesListEmpty);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ru.gs.sscclient.utils.ViewBindingAdaptersKt.enabled(this.calendarView, androidxDatabindingViewDataBindingSafeUnboxTimesListEmptyBooleanFalseTimesListEmpty);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.emptyTextView, androidxDatabindingViewDataBindingSafeUnboxTimesListEmpty);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
