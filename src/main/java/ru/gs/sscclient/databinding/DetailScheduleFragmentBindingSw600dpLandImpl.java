/*
 * Keeps a schedule-detail screen's views in step with a ScheduleDetailViewModel. It shows the
 * schedule's title, author, organization, work time, template count and on/off state, and it
 * drives the pull-to-refresh indicator. Setters and LiveData change handlers set bits in
 * mDirtyFlags under a lock and ask for a rebind; executeBindings later reads and clears those bits
 * and updates only the views whose inputs changed. Clicks, swipes and switch toggles arrive
 * through numbered callback wrappers and are forwarded to view-model methods. A view model must be
 * set through setViewModel or setVariable before any data or user action has an effect.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

/**
 * Implements the three Listener interfaces so that every callback wrapper built in the constructor
 * routes back into this object; each wrapper carries an integer source id that the matching
 * _internalCallback method uses to tell the views apart.
 */
public class DetailScheduleFragmentBindingSw600dpLandImpl extends DetailScheduleFragmentBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener, ru.gs.sscclient.generated.callback.OnRefreshListener.Listener, ru.gs.sscclient.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No included sub-layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 16 to 22; slots 0 to 15 hold
     * the bound views, giving the 23 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.detail_schedule_scroll, 17);
        sViewsWithIds.put(R.id.start_time, 18);
        sViewsWithIds.put(R.id.start_time_tv, 19);
        sViewsWithIds.put(R.id.start_time_list, 20);
        sViewsWithIds.put(R.id.enabled_schedule_layout, 21);
        sViewsWithIds.put(R.id.schedule_on_tv, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback6;
    /**
     * Refresh wrapper with source id 1; _internalCallbackOnRefresh ignores the id because this is
     * the only refresh source.
     */
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnRefreshListener mCallback1;
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback5;
    /**
     * Declared with the platform CompoundButton listener type but filled with the wrapper for
     * source id 9, so switch changes reach _internalCallbackOnCheckedChanged.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback7;
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback2;
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback10;
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback8;
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback3;
    @Nullable
    private final ru.gs.sscclient.generated.callback.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root and returns 23 views: bound views are found by their
     * tags and the rest by their ids in sViewsWithIds.
     */
    public DetailScheduleFragmentBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DetailScheduleFragmentBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, slots 0 and 1, used by
        // updateLiveDataRegistration and onFieldChange; the casts pick views out of the mapped
        // array, and two arguments are passed as null.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , null
            , null
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // mapped.
        this.addStartTimeButton.setTag(null);
        this.addTemplatesButton.setTag(null);
        this.authorOfSchedule.setTag(null);
        this.createTemplatesButton.setTag(null);
        this.deadlineField.setTag(null);
        this.deadlineTv.setTag(null);
        this.deleteDeadline.setTag(null);
        this.deleteScheduleField.setTag(null);
        this.enabledScheduleSwitch.setTag(null);
        // The root LinearLayout is kept in this class rather than passed to the parent
        // constructor; it takes slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orgOfSchedule.setTag(null);
        this.refreshSchedule.setTag(null);
        this.scheduledNameTv.setTag(null);
        this.scheduledTitle.setTag(null);
        this.templatesField.setTag(null);
        this.templatesTv.setTag(null);
        // setRootTag stores this binding on the root view so that the binding can later be looked
        // up from it.
        setRootTag(root);
        // listeners
        mCallback6 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 6);
        mCallback1 = new ru.gs.sscclient.generated.callback.OnRefreshListener(this, 1);
        mCallback5 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 5);
        mCallback9 = new ru.gs.sscclient.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback7 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 7);
        mCallback2 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback10 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 10);
        mCallback8 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 8);
        mCallback3 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 3);
        mCallback4 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 4);
        // Must come last: it sets the full-rebind bit and schedules the first pass, which attaches
        // the listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        this.mAppAccount = AppAccount;
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveSchedule((androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, sets bit 0x1; returning true tells the caller that a
     * rebind is needed, while any other field id is ignored.
     */
    private boolean onChangeViewModelLiveSchedule(androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> ViewModelLiveSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is contained only in the 0x1a mask, so a change in refresh state updates the refresh
     * indicator alone.
     */
    private boolean onChangeViewModelSwipeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshing, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when the view model, its LiveData or its current
        // value is null: no title, author or organization, a count of 0, the switch off and no
        // work time.
        java.lang.Long viewModelLiveScheduleWorkTime = null;
        int viewModelLiveScheduleTotalTemplateCount = 0;
        boolean viewModelLiveScheduleIsOn = false;
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        ru.gs.sscclient.model.schedule.Organization viewModelLiveScheduleOrganization = null;
        boolean viewModelSwipeRefreshingValue = false;
        androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = null;
        ru.gs.sscclient.model.schedule.User viewModelLiveScheduleUser = null;
        ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = null;
        java.lang.String viewModelLiveScheduleTitle = null;
        java.lang.Boolean viewModelSwipeRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshing = null;
        boolean viewModelLiveScheduleWorkTimeBoolean0 = false;

        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                }
                // Slot 0 is re-registered even when viewModelLiveSchedule is null, which drops the
                // observer on any earlier LiveData, so only the current model's schedule triggers
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLiveSchedule);


                if (viewModelLiveSchedule != null) {
                    // read viewModel.liveSchedule.getValue()
                    viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                }


                // All six fields come from one getValue() result, so one pass shows a single
                // consistent schedule. A null workTime unboxes to 0, so the delete-deadline flag
                // is false for both null and 0, while a work time of 3600 gives true.
                if (viewModelLiveScheduleGetValue != null) {
                    // read viewModel.liveSchedule.getValue().user
                    viewModelLiveScheduleUser = viewModelLiveScheduleGetValue.getUser();
                    // read viewModel.liveSchedule.getValue().organization
                    viewModelLiveScheduleOrganization = viewModelLiveScheduleGetValue.getOrganization();
                    // read viewModel.liveSchedule.getValue().title
                    viewModelLiveScheduleTitle = viewModelLiveScheduleGetValue.getTitle();
                    // read viewModel.liveSchedule.getValue().totalTemplateCount
                    viewModelLiveScheduleTotalTemplateCount = viewModelLiveScheduleGetValue.getTotalTemplateCount();
                    // read viewModel.liveSchedule.getValue().isOn
                    viewModelLiveScheduleIsOn = viewModelLiveScheduleGetValue.getOn();
                    // read viewModel.liveSchedule.getValue().workTime
                    viewModelLiveScheduleWorkTime = viewModelLiveScheduleGetValue.getWorkTime();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveSchedule.getValue().workTime)
                viewModelLiveScheduleWorkTimeBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveScheduleWorkTime) != 0L;

        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.swipeRefreshing
                    viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                }
                // Same registration rule for slot 1; safeUnbox turns a null refreshing value into
                // false, so the indicator stops when no value is set.
                updateLiveDataRegistration(1, viewModelSwipeRefreshing);


                if (viewModelSwipeRefreshing != null) {
                    // read viewModel.swipeRefreshing.getValue()
                    viewModelSwipeRefreshingGetValue = viewModelSwipeRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swipeRefreshing.getValue())
                viewModelSwipeRefreshingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshingGetValue);
        }
        // The listeners are final fields, so they are attached only when bit 0x10 is set by
        // invalidateAll, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addStartTimeButton.setOnClickListener(mCallback8);
            this.addTemplatesButton.setOnClickListener(mCallback5);
            this.createTemplatesButton.setOnClickListener(mCallback4);
            this.deadlineField.setOnClickListener(mCallback6);
            this.deleteDeadline.setOnClickListener(mCallback7);
            this.deleteScheduleField.setOnClickListener(mCallback10);
            // With a null InverseBindingListener, only mCallback9 learns of switch changes;
            // nothing writes the checked state back into a bound value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((com.google.android.material.switchmaterial.SwitchMaterial) this.enabledScheduleSwitch, mCallback9, (androidx.databinding.InverseBindingListener)null);
            this.refreshSchedule.setOnRefreshListener(mCallback1);
            // The spinner colors are read from the R.array.swipe_refresh resource on each full
            // rebind.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.setSwipeRefreshColors(this.refreshSchedule, this.refreshSchedule.getResources().getIntArray(R.array.swipe_refresh));
            this.scheduledTitle.setOnClickListener(mCallback2);
            this.templatesField.setOnClickListener(mCallback3);
        }
        // Views are written only after all the reads above, using the values gathered in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setAuthorName(this.authorOfSchedule, viewModelLiveScheduleUser);
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setWorkTime(this.deadlineTv, viewModelLiveScheduleWorkTime);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.deleteDeadline, viewModelLiveScheduleWorkTimeBoolean0);
            // CompoundButtonBindingAdapter.setChecked changes the switch only when its state
            // differs; such a change still fires the checked listener attached above, which then
            // calls toggleEnableSchedule.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((com.google.android.material.switchmaterial.SwitchMaterial) this.enabledScheduleSwitch, viewModelLiveScheduleIsOn);
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setOrganizationName(this.orgOfSchedule, viewModelLiveScheduleOrganization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledNameTv, viewModelLiveScheduleTitle);
            ru.gs.sscclient.ui.schedules.SchedulesListBindigAdapterKt.scheduleTemplatesCount(this.templatesTv, viewModelLiveScheduleTotalTemplateCount);
        }
        // Bit 0x2 alone gives 0x2 & 0x19 == 0, so a refresh-state change calls only setRefreshing
        // and leaves the text views untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.refreshSchedule.setRefreshing(viewModelSwipeRefreshingValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.liveSchedule.getValue()
        ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = null;
        // viewModel
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        // viewModel.liveSchedule
        androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = null;



        // Cases 2, 3, 4 and 6 walk from the view model to its LiveData to the current value, and
        // drop the click silently if any of these is null; each then passes the title, id or work
        // time from that value.
        switch(sourceId) {
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {
                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {
                            viewModel.openChangeTitleDialog(viewModelLiveScheduleGetValue.getTitle());
                        }
                    }
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {
                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {
                            viewModel.openAllTemplatesWindow(viewModelLiveScheduleGetValue.getId());
                        }
                    }
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {
                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {
                            viewModel.onCreateTemplateClicked(viewModelLiveScheduleGetValue.getId());
                        }
                    }
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {
                        // Unlike the cases around it, this one passes the current value without a
                        // null check, so onAttachTemplateClicked can receive null when no schedule
                        // is loaded.
                        viewModel.onAttachTemplateClicked(viewModelLiveSchedule.getValue());
                    }
                }
                break;
            }
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.liveSchedule
                    viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {
                        // viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {
                            viewModel.openChangeWorkTimeDialog(viewModelLiveScheduleGetValue.getWorkTime());
                        }
                    }
                }
                break;
            }
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Cases 7, 8 and 10 need only the view model and send no schedule data with the
                // call.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDeleteWorkTimeClicked();
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAddTimeClicked();
                }
                break;
            }
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openDeleteScheduleDialog();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onSwipeRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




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
