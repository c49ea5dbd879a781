/*
 * Binds the schedule card layout to a SchedulesCard and a SchedulesEventActions handler; no
 * LiveData is observed. Either setter ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings reads the card's schedule fields once and passes them to binding adapters. Three
 * click callbacks, for the card, the start-time list and the edit button, share one dispatch
 * method that switches on source id and calls the current event handler.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SchedulesListItemBindingImpl extends SchedulesListItemBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null map means mapBindings finds all eight slots without any extra id lookups.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Source ids: mCallback94 is 1 (the card), mCallback95 is 2 (the start-time list) and
     * mCallback96 is 3 (the edit button), matching the setOnClickListener calls in
     * executeBindings.
     */
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;

    public SchedulesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots, indices 0 to 7, all of which are cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SchedulesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ru.gs.sscclient.widget.NoTouchRecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.editScheduleTv.setTag(null);
        this.organizationName.setTag(null);
        this.scheduleCard.setTag(null);
        this.scheduleId.setTag(null);
        this.scheduleOnIv.setTag(null);
        this.scheduleStartTimeRv.setTag(null);
        this.scheduleTemplatesTv.setTag(null);
        this.scheduleTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 3);
        mCallback94 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        mCallback95 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks are built, so the first pass, flagged 0x4, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks in executeBindings (0x4 and 0x6), so this one bit
                // attaches the listeners and binds every view.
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
        // An id other than 71 or 21 leaves variableSet false, so the caller can tell the variable
        // is not part of this layout.
        if (71 == variableId) {
            setScheduleCard((ru.gs.sscclient.mngrs.schedules.SchedulesCard) variable);
        }
        else if (21 == variableId) {
            setEventAction((ru.gs.sscclient.ui.schedules.SchedulesEventActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 falls inside mask 0x6, so a new card rebinds every text, icon and list view.
     */
    public void setScheduleCard(@Nullable ru.gs.sscclient.mngrs.schedules.SchedulesCard ScheduleCard) {
        this.mScheduleCard = ScheduleCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Flag 0x1 is in no mask in executeBindings, so changing the handler updates no view. The
     * click callbacks read mEventAction at tap time instead.
     */
    public void setEventAction(@Nullable ru.gs.sscclient.ui.schedules.SchedulesEventActions EventAction) {
        this.mEventAction = EventAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so no field change can affect the
        // views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the setters' lock, so a setter running during
            // the pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.schedules.SchedulesEventActions eventAction = mEventAction;
        ru.gs.sscclient.mngrs.schedules.SchedulesCard scheduleCard = mScheduleCard;
        boolean scheduleCardScheduleOn = false;
        java.lang.String scheduleCardScheduleTitle = null;
        java.util.List<ru.gs.sscclient.model.schedule.Time> scheduleCardScheduleTimes = null;
        ru.gs.sscclient.model.schedule.Organization scheduleCardScheduleOrganization = null;
        int scheduleCardScheduleTotalTemplateCount = 0;
        ru.gs.sscclient.model.schedule.Schedule scheduleCardSchedule = null;

        // With a null card or a null schedule, the locals keep their defaults (on false, title,
        // times and organization null, template count 0), and those values are passed to the
        // adapters below.
        if ((dirtyFlags & 0x6L) != 0) {


            if (scheduleCard != null) {
                // read scheduleCard.schedule
                scheduleCardSchedule = scheduleCard.getSchedule();
            }


            if (scheduleCardSchedule != null) {
                // read scheduleCard.schedule.on
                scheduleCardScheduleOn = scheduleCardSchedule.getOn();
                // read scheduleCard.schedule.organization
                scheduleCardScheduleOrganization = scheduleCardSchedule.getOrganization();
                // read scheduleCard.schedule.title
                scheduleCardScheduleTitle = scheduleCardSchedule.getTitle();
                // read scheduleCard.schedule.times
                scheduleCardScheduleTimes = scheduleCardSchedule.getTimes();
                // read scheduleCard.schedule.totalTemplateCount
                scheduleCardScheduleTotalTemplateCount = scheduleCardSchedule.getTotalTemplateCount();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // The callbacks never change, so they are attached only on the invalidateAll pass.
            this.editScheduleTv.setOnClickListener(mCallback96);
            this.scheduleCard.setOnClickListener(mCallback94);
            this.scheduleStartTimeRv.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.organizationName(this.organizationName, scheduleCardScheduleOrganization);
            // This adapter receives the whole card, not the schedule, so it still gets a call when
            // only the card is null.
            ru.gs.sscclient.ui.schedules.SchedulesListBindigAdapterKt.scheduleDuration(this.scheduleId, scheduleCard);
            ru.gs.sscclient.ui.schedules.SchedulesListBindigAdapterKt.onUnless(this.scheduleOnIv, scheduleCardScheduleOn);
            ru.gs.sscclient.ui.schedules.SchedulesListBindigAdapterKt.startTimeChipsItems(this.scheduleStartTimeRv, scheduleCardScheduleTimes);
            ru.gs.sscclient.ui.schedules.SchedulesListBindigAdapterKt.scheduleTemplatesCount(this.scheduleTemplatesTv, scheduleCardScheduleTotalTemplateCount);
            // The title may be null when the card or schedule is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTitle, scheduleCardScheduleTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId chooses the action: 3 opens the detail view, while 1 and 2 both report a card
        // click.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // eventAction
                ru.gs.sscclient.ui.schedules.SchedulesEventActions eventAction = mEventAction;
                // scheduleCard
                ru.gs.sscclient.mngrs.schedules.SchedulesCard scheduleCard = mScheduleCard;
                // eventAction != null
                boolean eventActionJavaLangObjectNull = false;



                // Only the handler is null-checked, so openScheduleDetail gets the card as it is,
                // possibly null.
                eventActionJavaLangObjectNull = (eventAction) != (null);
                if (eventActionJavaLangObjectNull) {
                    // eventAction.openScheduleDetail(scheduleCard)
                    eventAction.openScheduleDetail(scheduleCard);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // eventAction
                ru.gs.sscclient.ui.schedules.SchedulesEventActions eventAction = mEventAction;
                // eventAction != null
                boolean eventActionJavaLangObjectNull = false;
                // scheduleCard.schedule
                ru.gs.sscclient.model.schedule.Schedule scheduleCardSchedule = null;
                // scheduleCard
                ru.gs.sscclient.mngrs.schedules.SchedulesCard scheduleCard = mScheduleCard;
                // scheduleCard != null
                boolean scheduleCardJavaLangObjectNull = false;
                // scheduleCard.schedule != null
                boolean scheduleCardScheduleJavaLangObjectNull = false;



                // The handler, the card and its schedule must all be non-null; if any is null, the
                // tap is dropped.
                eventActionJavaLangObjectNull = (eventAction) != (null);
                if (eventActionJavaLangObjectNull) {


                    scheduleCardJavaLangObjectNull = (scheduleCard) != (null);
                    if (scheduleCardJavaLangObjectNull) {




                        scheduleCardSchedule = scheduleCard.getSchedule();

                        scheduleCardScheduleJavaLangObjectNull = (scheduleCardSchedule) != (null);
                        if (scheduleCardScheduleJavaLangObjectNull) {




                            // eventAction.onScheduleCardClicked(scheduleCard.schedule.id)
                            eventAction.onScheduleCardClicked(scheduleCardSchedule.getId());
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // eventAction != null
                boolean eventActionJavaLangObjectNull = false;
                // scheduleCard.schedule != null
                boolean scheduleCardScheduleJavaLangObjectNull = false;
                // eventAction
                ru.gs.sscclient.ui.schedules.SchedulesEventActions eventAction = mEventAction;
                // scheduleCard
                ru.gs.sscclient.mngrs.schedules.SchedulesCard scheduleCard = mScheduleCard;
                // scheduleCard.schedule
                ru.gs.sscclient.model.schedule.Schedule scheduleCardSchedule = null;
                // scheduleCard != null
                boolean scheduleCardJavaLangObjectNull = false;



                // Same chain as case 1, so tapping the start-time list has the same effect as
                // tapping the card.
                eventActionJavaLangObjectNull = (eventAction) != (null);
                if (eventActionJavaLangObjectNull) {


                    scheduleCardJavaLangObjectNull = (scheduleCard) != (null);
                    if (scheduleCardJavaLangObjectNull) {




                        scheduleCardSchedule = scheduleCard.getSchedule();

                        scheduleCardScheduleJavaLangObjectNull = (scheduleCardSchedule) != (null);
                        if (scheduleCardScheduleJavaLangObjectNull) {




                            // eventAction.onScheduleCardClicked(scheduleCard.schedule.id)
                            eventAction.onScheduleCardClicked(scheduleCardSchedule.getId());
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventAction
        flag 1 (0x2L): scheduleCard
        flag 2 (0x4L): null
    flag mapping end*/
}
