/*
 * Connects a schedule-detail layout to a ScheduleDetailViewModel by looking up its views once,
 * installing listeners that forward clicks, swipe-to-refresh and switch changes to the view model,
 * and redrawing views from two LiveData values. Every change is recorded as a bit in mDirtyFlags
 * under this object's lock. requestRebind then leads to executeBindings, which takes and clears
 * the bits and updates only the views tied to bits that were set. Each callback does nothing until
 * a view model has been set through setViewModel or setVariable with id 104.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;

/**
 * Implements the three listener interfaces so that one shared object per event kind can call back
 * into this binding with a numeric source id.
 */
public class DetailScheduleFragmentBindingSw800dpImpl extends DetailScheduleFragmentBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener, ru.gs.sscclient.generated.callback.OnRefreshListener.Listener, ru.gs.sscclient.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; they take slots 16 to 22, after the bound views in slots 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the toolbar lands in slot 16, so the private constructor casts bindings[16]
        // to Toolbar.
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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Each listener carries a fixed source id that differs from the number in the field name
     * (mCallback104 carries 3), and the dispatch methods switch on that id, not on the name.
     */
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback102;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback111;

    /**
     * mapBindings walks the root view and fills an array of 23 slots, 0 to 22, which must cover
     * the highest slot used in sViewsWithIds and in the casts below.
     */
    public DetailScheduleFragmentBindingSw800dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DetailScheduleFragmentBindingSw800dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for liveSchedule and slot 1 for
        // swipeRefreshing, matching the cases in onFieldChange. The two nulls fill views the
        // parent expects that this layout variant does not have.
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
        // Clears the tags mapBindings used to find each bound view, leaving the views' tags free
        // for other use.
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
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback104 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 3);
        mCallback108 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 7);
        mCallback105 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 4);
        mCallback109 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 8);
        mCallback106 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 5);
        // The refresh listener (id 1) and switch listener (id 9) reach their own callback methods,
        // which ignore the id.
        mCallback102 = new ru.gs.sscclient.generated.callback.OnRefreshListener(this, 1);
        mCallback110 = new ru.gs.sscclient.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback107 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 6);
        mCallback103 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback111 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 10);
        // Must run after the listeners are built, because the first executeBindings installs them
        // in its invalidate-all branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, 0x10. Every mask in executeBindings includes
                // it, so all branches run; for example 0x10 & 0x19 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind has been requested but executeBindings
            // has not yet cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 3 goes to setAppAccount and 104 to setViewModel; any other id returns false so the
        // caller knows the variable is not part of this layout.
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
        // The 0x8 bit is included in both the 0x19 and 0x1a masks. The next executeBindings
        // therefore reads both LiveData values from the new view model and moves its observers
        // onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners of this binding that variable 104 changed.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveSchedule((androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule>) object, fieldId);
            case 1 :
                return onChangeViewModelSwipeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveSchedule(androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> ViewModelLiveSchedule, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the schedule dirty; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshing, int fieldId) {
        // Same rule as for liveSchedule, but it sets bit 0x2 so that only the refresh spinner is
        // redrawn.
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
        // Reads and clears the bits in one locked step, so a change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveScheduleTitle = null;
        int viewModelSwipeRefreshingSafeUnboxViewModelLiveScheduleGetTotalTemplateCount = 0;
        ru.gs.sscclient.model.schedule.Organization viewModelLiveScheduleOrganization = null;
        boolean viewModelLiveScheduleGetOn = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshing = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshing = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLiveScheduleWorkTime = false;
        java.lang.Long viewModelLiveScheduleWorkTime = null;
        ru.gs.sscclient.model.schedule.User viewModelLiveScheduleUser = null;
        ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = null;
        androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10: values are read when either LiveData, the view model, or
        // everything has changed.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is liveSchedule, viewModel or invalidate all, so a swipeRefreshing-only change
            // (0x2) skips reading the schedule.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveSchedule
                        viewModelLiveSchedule = viewModel.getLiveSchedule();
                    }
                    // Moves observer slot 0 to the current LiveData, or clears it when there is no
                    // view model, so an earlier view model's schedule no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelLiveSchedule);


                    if (viewModelLiveSchedule != null) {
                        // read viewModel.liveSchedule.getValue()
                        viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                    }


                    // With no schedule value, the locals keep their defaults: null title, user,
                    // organization and workTime, a count of 0, and the switch off.
                    if (viewModelLiveScheduleGetValue != null) {
                        // read viewModel.liveSchedule.getValue().user
                        viewModelLiveScheduleUser = viewModelLiveScheduleGetValue.getUser();
                        // read viewModel.liveSchedule.getValue().organization
                        viewModelLiveScheduleOrganization = viewModelLiveScheduleGetValue.getOrganization();
                        // read viewModel.liveSchedule.getValue().title
                        viewModelLiveScheduleTitle = viewModelLiveScheduleGetValue.getTitle();
                        // read viewModel.liveSchedule.getValue().totalTemplateCount
                        viewModelSwipeRefreshingSafeUnboxViewModelLiveScheduleGetTotalTemplateCount = viewModelLiveScheduleGetValue.getTotalTemplateCount();
                        // read viewModel.liveSchedule.getValue().getOn
                        viewModelLiveScheduleGetOn = viewModelLiveScheduleGetValue.getOn();
                        // read viewModel.liveSchedule.getValue().workTime
                        viewModelLiveScheduleWorkTime = viewModelLiveScheduleGetValue.getWorkTime();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.liveSchedule.getValue().workTime) != 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLiveScheduleWorkTime = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveScheduleWorkTime) != 0L;
            }
            // 0x1a is swipeRefreshing, viewModel or invalidate all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshing
                        viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                    }
                    // Observer slot 1, matching case 1 of onFieldChange.
                    updateLiveDataRegistration(1, viewModelSwipeRefreshing);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swipeRefreshing.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshing = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSwipeRefreshing != null) ? viewModelSwipeRefreshing.getValue() : null);
            }
        }
        // Runs only on full invalidation, because the listeners and refresh colors depend on no
        // data and need to be set only once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addStartTimeButton.setOnClickListener(mCallback109);
            this.addTemplatesButton.setOnClickListener(mCallback106);
            this.createTemplatesButton.setOnClickListener(mCallback105);
            this.deadlineField.setOnClickListener(mCallback107);
            this.deleteDeadline.setOnClickListener(mCallback108);
            this.deleteScheduleField.setOnClickListener(mCallback111);
            // The null InverseBindingListener means no two-way binding; the user's switch changes
            // reach the view model only through mCallback110.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners((com.google.android.material.switchmaterial.SwitchMaterial) this.enabledScheduleSwitch, mCallback110, (androidx.databinding.InverseBindingListener)null);
            this.refreshSchedule.setOnRefreshListener(mCallback102);
            // The spinner colors are read from the swipe_refresh integer array resource.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.setSwipeRefreshColors(this.refreshSchedule, this.refreshSchedule.getResources().getIntArray(R.array.swipe_refresh));
            this.scheduledTitle.setOnClickListener(mCallback103);
            this.templatesField.setOnClickListener(mCallback104);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setAuthorName(this.authorOfSchedule, viewModelLiveScheduleUser);
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setWorkTime(this.deadlineTv, viewModelLiveScheduleWorkTime);
            // safeUnbox turns a null workTime into 0. So null or 0 passes false and any other
            // value, such as 1500, passes true.
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.deleteDeadline, androidxDatabindingViewDataBindingSafeUnboxViewModelLiveScheduleWorkTime);
            // The adapter changes the switch only when the value differs. A change made here also
            // fires the checked listener, so toggleEnableSchedule receives values that came from
            // liveSchedule as well as from the user.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((com.google.android.material.switchmaterial.SwitchMaterial) this.enabledScheduleSwitch, viewModelLiveScheduleGetOn);
            ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsBindigAdapterKt.setOrganizationName(this.orgOfSchedule, viewModelLiveScheduleOrganization);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduledNameTv, viewModelLiveScheduleTitle);
            // Receives 0 when no schedule is loaded.
            ru.gs.sscclient.ui.schedules.SchedulesListBindigAdapterKt.scheduleTemplatesCount(this.templatesTv, viewModelSwipeRefreshingSafeUnboxViewModelLiveScheduleGetTotalTemplateCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null swipeRefreshing value unboxes to false, which stops the spinner.
            this.refreshSchedule.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshing);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 2 title, 3 templates field, 4 create-template
        // button, 5 add-templates button, 6 deadline field, 7 delete-deadline button, 8
        // add-start-time button, 10 delete-schedule field.
        switch(sourceId) {
            case 3: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    final androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {

                        final ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {

                            // The schedule is read at click time, not taken from the last bind.
                            // The click is dropped when no schedule is loaded.
                            long viewModelLiveScheduleGetValueId = viewModelLiveScheduleGetValue.getId();

                            // viewModel.openAllTemplatesWindow((long))
                            viewModel.openAllTemplatesWindow(viewModelLiveScheduleGetValueId);
                        }
                    }
                }
                break;
            }
            case 7: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    // viewModel.onDeleteWorkTimeClicked()
                    viewModel.onDeleteWorkTimeClicked();
                }
                break;
            }
            case 4: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    final androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {

                        // As with id 3, the id comes from the current schedule value, and nothing
                        // happens while that value is null.
                        final ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {

                            long viewModelLiveScheduleGetValueId = viewModelLiveScheduleGetValue.getId();

                            // viewModel.onCreateTemplateClicked((long))
                            viewModel.onCreateTemplateClicked(viewModelLiveScheduleGetValueId);
                        }
                    }
                }
                break;
            }
            case 8: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    // viewModel.onAddTimeClicked()
                    viewModel.onAddTimeClicked();
                }
                break;
            }
            case 5: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    final androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {

                        // Unlike the other cases, this one passes the schedule value on even when
                        // it is null.
                        final ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();

                        // viewModel.onAttachTemplateClicked((ru.gs.sscclient.ui.scheduledetails.UiSchedule))
                        viewModel.onAttachTemplateClicked(viewModelLiveScheduleGetValue);
                    }
                }
                break;
            }
            case 10: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    // viewModel.openDeleteScheduleDialog()
                    viewModel.openDeleteScheduleDialog();
                }
                break;
            }
            case 6: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    final androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {

                        final ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {

                            // workTime is passed as is, so the dialog can receive null.
                            java.lang.Long viewModelLiveScheduleGetValueWorkTime = viewModelLiveScheduleGetValue.getWorkTime();

                            // viewModel.openChangeWorkTimeDialog((java.lang.Long))
                            viewModel.openChangeWorkTimeDialog(viewModelLiveScheduleGetValueWorkTime);
                        }
                    }
                }
                break;
            }
            case 2: {
                final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {

                    final androidx.lifecycle.LiveData<ru.gs.sscclient.ui.scheduledetails.UiSchedule> viewModelLiveSchedule = viewModel.getLiveSchedule();
                    if (viewModelLiveSchedule != null) {

                        final ru.gs.sscclient.ui.scheduledetails.UiSchedule viewModelLiveScheduleGetValue = viewModelLiveSchedule.getValue();
                        if (viewModelLiveScheduleGetValue != null) {

                            // The title is passed as read, and may be null.
                            java.lang.String viewModelLiveScheduleGetValueTitle = viewModelLiveScheduleGetValue.getTitle();

                            // viewModel.openChangeTitleDialog((java.lang.String))
                            viewModel.openChangeTitleDialog(viewModelLiveScheduleGetValueTitle);
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is not checked because this binding creates only one refresh listener (id 1).
        final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {

            // viewModel.onSwipeRefresh()
            viewModel.onSwipeRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // sourceId is not checked because only one checked listener (id 9) exists. callbackArg_1
        // is the switch's new checked state.
        final ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel viewModel = mViewModel;
        if (viewModel != null) {

            // viewModel.toggleEnableSchedule((boolean))
            viewModel.toggleEnableSchedule(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.liveSchedule
        flag 1 (0x2L): viewModel.swipeRefreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
