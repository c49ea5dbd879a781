/*
 * Connects one screen's views to a ScheduleDetailViewModel. It reads the view model's liveSchedule
 * and swipeRefreshing LiveData into text, visibility, switch state and refresh state, and turns
 * taps, swipe-to-refresh and switch toggles into view model calls. Setters and LiveData observers
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes those bits and
 * redoes only the view groups whose mask they touch. The 0x10 bit, set by invalidateAll, also
 * makes a pass attach every listener and the refresh colors. Each listener carries a small source
 * id, and the three _internalCallback methods route on it, reading mViewModel at the moment of the
 * event and doing nothing while it is null.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.generated.callback.OnCheckedChangeListener;
import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.generated.callback.OnRefreshListener;

/**
 * Implements all three Listener interfaces so this one object receives every view event through
 * the _internalCallback methods, which tell the events apart by source id.
 */
public class DetailScheduleFragmentBindingImpl extends DetailScheduleFragmentBinding implements OnClickListener.Listener, OnRefreshListener.Listener, OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views listed here have no binding expression; each view id is paired with its slot in
        // the bindings array, 17 to 22, while the bound views fill slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.detail_schedule_scroll, 18);
        sViewsWithIds.put(R.id.textView6, 19);
        sViewsWithIds.put(R.id.start_time_list, 20);
        sViewsWithIds.put(R.id.enabled_schedule_layout, 21);
        sViewsWithIds.put(R.id.schedule_on_tv, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback53;

    /**
     * 23 is the size of the bindings array, one slot for each index 0 to 22 read by the private
     * constructor.
     */
    public DetailScheduleFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DetailScheduleFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the LiveData slots 0 and 1 that
        // onFieldChange handles.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clears the tags that mapBindings read to find each bound view in slots 0 to 16.
        this.addStartTimeButton.setTag(null);
        this.addTemplatesButton.setTag(null);
        this.authorOfSchedule.setTag(null);
        this.createTemplatesButton.setTag(null);
        this.deadlineField.setTag(null);
        this.deadlineTv.setTag(null);
        this.deleteDeadline.setTag(null);
        this.deleteScheduleField.setTag(null);
        this.enabledScheduleSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orgOfSchedule.setTag(null);
        this.refreshSchedule.setTag(null);
        this.scheduledNameTv.setTag(null);
        this.scheduledTitle.setTag(null);
        this.templatesField.setTag(null);
        this.templatesTv.setTag(null);
        this.timeZoneTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 3);
        // Source ids decide the switch case, not the field names: 1 refreshSchedule, 2
        // scheduledTitle, 3 templatesField, 4 createTemplatesButton, 5 addTemplatesButton, 6
        // deadlineField, 7 deleteDeadline, 8 addStartTimeButton, 9 enabledScheduleSwitch, 10
        // deleteScheduleField, as wired in executeBindings.
        mCallback50 = new OnClickListener(this, 6);
        mCallback48 = new OnClickListener(this, 4);
        mCallback51 = new OnClickListener(this, 7);
        mCallback49 = new OnClickListener(this, 5);
        mCallback45 = new OnRefreshListener(this, 1);
        mCallback52 = new OnClickListener(this, 8);
        mCallback46 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 10);
        mCallback53 = new OnCheckedChangeListener(this, 9);
        // Runs last, so every listener exists before the first pass reads it; it also overwrites
        // the all-ones initial mDirtyFlags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full pass because it is part of every mask executeBindings
                // tests: 0x1b, 0x19, 0x1a and 0x10.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row can
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so both a pending full rebind and a LiveData change report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // known id with an object of the wrong type fails with ClassCastException at the cast.
        if (3 == variableId) {
            setAppAccount((ru.gs.sscclient.mymodels.AppAccount) variable);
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
    public void setAppAccount(@Nullable ru.gs.sscclient.mymodels.AppAccount AppAccount) {
        // Only stores the reference; unlike setViewModel it sets no dirty bit and requests no
        // rebind.
        this.mAppAccount = AppAccount;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside 0x19 and 0x1a but not 0x10, so a new view model re-reads both
            // LiveData and refreshes their views without reattaching listeners. Example: 0x8 &
            // 0x19 = 0x8, so that group runs, while 0x8 & 0x10 = 0, so the listener group is
            // skipped.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id, 104, that setVariable routes to setViewModel.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, 0 for
        // liveSchedule and 1 for swipeRefreshing; returning true makes the caller request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveSchedule((androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveSchedule(androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> ViewModelLiveSchedule, int fieldId) {
        // LiveData observers report a change with fieldId 0, so that is the only id that marks the
        // schedule views dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshing, int fieldId) {
        // Sets bit 0x2, which lies in 0x1a but not 0x19, so a refresh-state change updates only
        // the spinner and leaves the schedule views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set lands in a fresh mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null: no text, switch off, work time 0, refresh off.
        long androidxDatabindingViewDataBindingSafeUnboxViewModelLiveScheduleWorkTime = 0;
        ru.gs.sscclient.model.schedule.User viewModelLiveScheduleUser = null;
        ru.gs.sscclient.model.schedule.Organization viewModelLiveScheduleOrganization = null;
        java.lang.String viewModelLiveScheduleTimeZone = null;
        java.lang.String viewModelLiveScheduleTitle = null;
        int viewModelLiveScheduleTotalTemplateCount = 0;
        boolean viewModelLiveScheduleOn = false;
        boolean booleanSwipeRefreshing = false;
        java.lang.Long viewModelLiveScheduleWorkTime = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshing = null;
        java.lang.Boolean viewModelSwipeRefreshingGetValue = null;
        ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = null;
        boolean viewModelLiveScheduleTimeZoneNull = false;
        androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10, every bit that needs a LiveData read; the appAccount bit
        // 0x4 is not in it, so that bit alone never enters this block.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers a liveSchedule change, a new view model, or a full pass.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.liveSchedule
                        viewModelLiveSchedule = viewModel.getLiveSchedule();
                    }
                    // Called even when the LiveData is null, so an observer left on a previous
                    // view model's LiveData is dropped; when the instance differs, the observer
                    // moves to the new one.
                    updateLiveDataRegistration(0, viewModelLiveSchedule);


                    if (viewModelLiveSchedule != null) {
                        // read viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                    }


                    // A null UiSchedule leaves every field below at its default, so the views show
                    // an empty or off state instead of failing.
                    if (viewModelLiveScheduleGetValue != null) {
                        // read viewModel.liveSchedule.getValue().user
                        viewModelLiveScheduleUser = viewModelLiveScheduleGetValue.getUser();
                        // read viewModel.liveSchedule.getValue().organization
                        viewModelLiveScheduleOrganization = viewModelLiveScheduleGetValue.getOrganization();
                        // read viewModel.liveSchedule.getValue().timeZone
                        viewModelLiveScheduleTimeZone = viewModelLiveScheduleGetValue.getTimeZone();
                        // read viewModel.liveSchedule.getValue().title
                        viewModelLiveScheduleTitle = viewModelLiveScheduleGetValue.getTitle();
                        // read viewModel.liveSchedule.getValue().totalTemplateCount
                        viewModelLiveScheduleTotalTemplateCount = viewModelLiveScheduleGetValue.getTotalTemplateCount();
                        // read viewModel.liveSchedule.getValue().on
                        viewModelLiveScheduleOn = viewModelLiveScheduleGetValue.getOn();
                        // read viewModel.liveSchedule.getValue().workTime
                        viewModelLiveScheduleWorkTime = viewModelLiveScheduleGetValue.getWorkTime();
                    }
                // A null time zone gives false here, which later hides timeZoneTextView.
                if((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.liveSchedule.getValue().timeZone != null
                        viewModelLiveScheduleTimeZoneNull = viewModelLiveScheduleTimeZone != null;
                }
                // safeUnbox turns a null workTime into 0, so a missing work time and a work time
                // of 0 are treated the same by the visibility test below.
                if((dirtyFlags & 0x19L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveSchedule.getValue().workTime)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLiveScheduleWorkTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveScheduleWorkTime);
                }
            }
            // 0x1a covers a swipeRefreshing change, a new view model, or a full pass.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.swipeRefreshing
                        viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                    }
                    // Slot 1 ties changes of this LiveData to onChangeViewModelSwipeRefreshing
                    // through onFieldChange.
                    updateLiveDataRegistration(1, viewModelSwipeRefreshing);


                    if (viewModelSwipeRefreshing != null) {
                        // read viewModel.swipeRefreshing.getValue()
                        viewModelSwipeRefreshingGetValue = viewModelSwipeRefreshing.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swipeRefreshing.getValue())
                    booleanSwipeRefreshing = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshingGetValue);
            }
        }
        // Only a full pass attaches listeners and colors; the listener objects are final, so later
        // passes have no need to set them again.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addStartTimeButton.setOnClickListener(mCallback52);
            this.addTemplatesButton.setOnClickListener(mCallback49);
            this.createTemplatesButton.setOnClickListener(mCallback48);
            this.deadlineField.setOnClickListener(mCallback50);
            this.deleteDeadline.setOnClickListener(mCallback51);
                this.deleteScheduleField.setOnClickListener(mCallback54);
            // The null inverse listener means the switch state is not written back to any bound
            // property; a toggle reaches the view model only through mCallback53.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((SwitchCompat) this.enabledScheduleSwitch, mCallback53, (androidx.databinding.InverseBindingListener)null);
                this.refreshSchedule.setOnRefreshListener(mCallback45);

                // Colors come from the swipe_refresh integer array resource, read from the view's
                // own resources at bind time.
                ru.gs.sscclient.utils.ViewBindingAdaptersKt.setSwipeRefreshColors(this.refreshSchedule, this.refreshSchedule.getResources().getIntArray(R.array.swipe_refresh));
            this.scheduledTitle.setOnClickListener(mCallback46);
            this.templatesField.setOnClickListener(mCallback47);
        }
        // deadlineTv gets the boxed workTime, null included, while the deleteDeadline test below
        // uses the unboxed value.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setAuthorName(this.authorOfSchedule, viewModelLiveScheduleUser);
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setWorkTime(this.deadlineTv, viewModelLiveScheduleWorkTime);
            // Example: workTime 1500 unboxes to 1500, which is not 0, so deleteDeadline is shown;
            // null or 0 gives 0 and hides it.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.deleteDeadline, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveScheduleWorkTime != 0);
            // The adapter only calls setChecked when the state differs, and a real state change
            // fires the checked-change listener, so binding a new on value also calls
            // toggleEnableSchedule with it; on a full pass the listener was attached a few lines
            // above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((SwitchCompat) this.enabledScheduleSwitch, viewModelLiveScheduleOn);
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setOrganizationName(this.orgOfSchedule, viewModelLiveScheduleOrganization);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledNameTv, viewModelLiveScheduleTitle);
            ru.gs.sscclient.ui.schedules.SchedulesListBindigAdapterKt.scheduleTemplatesCount(this.templatesTv, viewModelLiveScheduleTotalTemplateCount);
            // Visibility is decided before the text is set, so a null time zone hides the view and
            // then clears its text.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.timeZoneTextView, viewModelLiveScheduleTimeZoneNull);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZoneTextView, viewModelLiveScheduleTimeZone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Keeps the spinner in step with swipeRefreshing; a null value unboxes to false and
            // stops it.
            this.refreshSchedule.setRefreshing(booleanSwipeRefreshing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
                // viewModel
                ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // sourceId is not examined because refreshSchedule, id 1, is the only refresh
                // source.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSwipeRefresh();
                }
    }
    /**
     * Schedule fields are read from the LiveData at click time, not taken from the last bind, so a
     * click sees the latest value even before a pending rebind runs.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.liveSchedule.getValue()
        ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = null;
        // viewModel.liveSchedule
        androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = null;
        // viewModel.liveSchedule != null
        boolean viewModelLiveScheduleJavaLangObjectNull = false;



        // Ids 7, 8 and 10 need no schedule data and call the view model directly; ids 2, 3, 4 and
        // 6 pass one field of the current UiSchedule and stop if it is null; id 5 passes the whole
        // value; an id with no case does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    // viewModel.liveSchedule != null
                    viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveSchedule) != (null);
                    if (viewModelLiveScheduleJavaLangObjectNull) {


                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        // viewModel.liveSchedule.getValue() != null
                        viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveScheduleGetValue) != (null);
                        if (viewModelLiveScheduleJavaLangObjectNull) {


                            // viewModel.liveSchedule.getValue().id
                            viewModel.openAllTemplatesWindow(viewModelLiveScheduleGetValue.getId());
                        }
                    }
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    // viewModel.liveSchedule != null
                    viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveSchedule) != (null);
                    if (viewModelLiveScheduleJavaLangObjectNull) {


                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        // viewModel.liveSchedule.getValue() != null
                        viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveScheduleGetValue) != (null);
                        if (viewModelLiveScheduleJavaLangObjectNull) {


                            // viewModel.liveSchedule.getValue().id
                            viewModel.onCreateTemplateClicked(viewModelLiveScheduleGetValue.getId());
                        }
                    }
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    // viewModel.liveSchedule != null
                    viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveSchedule) != (null);
                    if (viewModelLiveScheduleJavaLangObjectNull) {



                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();


                        // This case has no null check on the value, so a LiveData holding null
                        // passes null to onAttachTemplateClicked.
                        viewModel.onAttachTemplateClicked(viewModelLiveScheduleGetValue);
                    }
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    // viewModel.liveSchedule != null
                    viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveSchedule) != (null);
                    if (viewModelLiveScheduleJavaLangObjectNull) {


                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        // viewModel.liveSchedule.getValue() != null
                        viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveScheduleGetValue) != (null);
                        // Only the UiSchedule is checked for null; its workTime is passed as a
                        // boxed Long and may itself be null.
                        if (viewModelLiveScheduleJavaLangObjectNull) {


                            // viewModel.liveSchedule.getValue().workTime
                            viewModel.openChangeWorkTimeDialog(viewModelLiveScheduleGetValue.getWorkTime());
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    // viewModel.liveSchedule != null
                    viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveSchedule) != (null);
                    if (viewModelLiveScheduleJavaLangObjectNull) {


                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        // viewModel.liveSchedule.getValue() != null
                        viewModelLiveScheduleJavaLangObjectNull = (viewModelLiveScheduleGetValue) != (null);
                        if (viewModelLiveScheduleJavaLangObjectNull) {


                            // viewModel.liveSchedule.getValue().title
                            viewModel.openChangeTitleDialog(viewModelLiveScheduleGetValue.getTitle());
                        }
                    }
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteWorkTimeClicked();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddTimeClicked();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDeleteScheduleDialog();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not examined because the switch, id 9, is the only checked-change source;
     * callbackArg_1 is the new checked state.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Also runs when executeBindings changes the switch through setChecked, not only when
            // the user flips it.
            viewModel.toggleEnableSchedule(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveSchedule
        flag 1 (0x2L): viewModel.swipeRefreshing
        flag 2 (0x4L): appAccount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
