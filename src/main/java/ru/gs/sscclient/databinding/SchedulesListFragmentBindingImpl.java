/*
 * Binds the schedule list screen's layout to three variables (isEmpty, isError and a
 * ScheduleListViewModel) and to two LiveData values of that view model, isLoading and
 * swipeRefreshing. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of the mask, computes each expression whose
 * inputs changed, and updates only the views tied to those bits. Taps on the floating button and
 * the swipe-to-refresh gesture go through the two callback objects into _internalCallbackOnClick
 * and _internalCallbackOnRefresh, which call the current view model.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class SchedulesListFragmentBindingImpl extends SchedulesListFragmentBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener, ru.gs.sscclient.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression, so it is found by its id and stored in slot 7;
        // this must match the cast of bindings[7] in the private constructor.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Both callbacks are built once in the constructor with source ids 2 and 1. They are attached
     * to the views only on the pass that carries flag 0x40.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback26;

    public SchedulesListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-element array; the size must cover
        // every index from 0 to 7 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SchedulesListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, that updateLiveDataRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // Clears the tags mapBindings used to locate each bound view, so the views carry no
        // leftover layout tags.
        this.createScheduleFloatingBt.setTag(null);
        this.empty.setTag(null);
        this.errorTv.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshSchedulesList.setTag(null);
        this.schedulerRecyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 2);
        mCallback26 = new ru.gs.sscclient.generated.callback.OnRefreshListener(this, 1);
        // Runs last, after the callbacks exist, so the first executeBindings pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask tested in executeBindings
                // includes 0x40, so this single bit re-evaluates every expression and also
                // attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, so the caller can tell the variable does not
        // belong to this layout. Casting a null to boolean for ids 42 or 43 throws a
        // NullPointerException when it is unboxed.
        if (42 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.schedules.ScheduleListViewModel) variable);
        }
        else if (43 == variableId) {
            setIsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view is not updated here. The flag and requestRebind only schedule a later
     * executeBindings, and several setter calls before it runs merge into one pass.
     */
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Flag 0x10 is part of every LiveData mask (0x51, 0x52, 0x54). Swapping the view model
     * therefore re-reads isLoading and swipeRefreshing and re-registers their observers on the new
     * instance.
     */
    public void setViewModel(@Nullable ru.gs.sscclient.ui.schedules.ScheduleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slots 0 and 1 both watch
        // isLoading, which feeds separate expressions, and slot 2 watches swipeRefreshing.
        // Returning true tells the base class that the change affects bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading1((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSwipeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, a change to the whole LiveData value, marks slot 0 dirty. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading1(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A change that
        // arrives during the pass then sets fresh bits for the next pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = mIsEmpty;
        ru.gs.sscclient.ui.schedules.ScheduleListViewModel viewModel = mViewModel;
        boolean isError = mIsError;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        boolean notViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading1 = null;
        java.lang.Boolean viewModelIsLoadingGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = false;
        boolean notViewModelIsLoadingGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshing = null;
        java.lang.Boolean viewModelSwipeRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshingGetValue = false;
        boolean notIsError = false;
        boolean isErrorNotViewModelIsLoadingGetValue1 = false;
        boolean isEmptyNotViewModelIsLoadingGetValue1 = false;

        // 0x5a covers invalidate, viewModel, isEmpty and isLoading slot 1. It records which branch
        // of the isEmpty ternary applies: 0x400 means the isLoading value is needed, and 0x200
        // means the result is simply false.
        if ((dirtyFlags & 0x5aL) != 0) {
            if (isEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x57L) != 0) {

            // 0x51 covers slot 0, the view model and invalidate. The result, !isLoading, is used
            // only for the enabled state of the refresh layout.
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Points slot 0 at the current LiveData, or at none when the view model is null,
                // so updates from a replaced view model stop triggering rebinds.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                notViewModelIsLoadingGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            // Slot 1 reads isLoading again for the loading indicator. The block at 256 may repeat
            // this read when an empty or error expression also needs the value.
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading1 = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelIsLoading1);

                if (viewModelIsLoading1 != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue1 = viewModelIsLoading1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);
            }
            // 0x54 covers slot 2, the view model and invalidate. safeUnbox turns a missing value
            // into false, so the refresh spinner is off until swipeRefreshing holds true.
            if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swipeRefreshing
                    viewModelSwipeRefreshing = viewModel.getSwipeRefreshing();
                }
                updateLiveDataRegistration(2, viewModelSwipeRefreshing);

                if (viewModelSwipeRefreshing != null) {
                    // read viewModel.swipeRefreshing.getValue()
                    viewModelSwipeRefreshingGetValue = viewModelSwipeRefreshing.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.swipeRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshingGetValue);
            }
        }
        // 0x72 covers invalidate, viewModel, isError and isLoading slot 1. It chooses 0x100 when
        // isError is true, which needs the loading value, and 0x80 when the result is false.
        if ((dirtyFlags & 0x72L) != 0) {
            if (isError) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }

            // The recycler view depends only on isError, so it is recomputed only when isError
            // changes or on a full invalidate.
            if ((dirtyFlags & 0x60L) != 0) {
                // read !isError
                notIsError = !isError;
            }
        }

        // 0x500 is 0x400 or 0x100. isLoading is read only when isEmpty or isError is true, because
        // otherwise both ternaries are false without it. For example, isError true and isLoading
        // null gives safeUnbox false, so notViewModelIsLoadingGetValue1 becomes true.
        if ((dirtyFlags & 0x500L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading1 = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading1);

                    if (viewModelIsLoading1 != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue1 = viewModelIsLoading1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue1);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    notViewModelIsLoadingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1;
        }

        // The error text depends on isError being true while isLoading is not. For example,
        // isError true and isLoading true gives false, and isError false gives false whatever the
        // loading state.
        if ((dirtyFlags & 0x72L) != 0) {
                // read isError ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) : false
                isErrorNotViewModelIsLoadingGetValue1 = ((isError) ? (notViewModelIsLoadingGetValue1) : (false));
        }
        // Same rule for the empty view: isEmpty true and isLoading false gives true, and any other
        // combination gives false.
        if ((dirtyFlags & 0x5aL) != 0) {
                // read isEmpty ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) : false
                isEmptyNotViewModelIsLoadingGetValue1 = ((isEmpty) ? (notViewModelIsLoadingGetValue1) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners never change, so they are attached only on the invalidateAll pass
            // (0x40).
            this.createScheduleFloatingBt.setOnClickListener(mCallback27);
            this.refreshSchedulesList.setOnRefreshListener(mCallback26);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
                // Receives the combined isEmpty and not-loading value computed at 279.
                ViewBindingAdaptersKt.goneUnless(this.empty, isEmptyNotViewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0x72L) != 0) {
                // Receives the combined isError and not-loading value computed at 275.
                ViewBindingAdaptersKt.goneUnless(this.errorTv, isErrorNotViewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // Receives isLoading from slot 1, with null unboxed to false.
                ViewBindingAdaptersKt.goneUnless(this.loading, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // Receives !isLoading from slot 0, so a null or false loading value passes true.
                ViewBindingAdaptersKt.enabled(this.refreshSchedulesList, notViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // Driven only by swipeRefreshing, so the refresh callback below never changes the
                // spinner itself.
                this.refreshSchedulesList.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshingGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Receives !isError, recomputed only under mask 0x60.
                ViewBindingAdaptersKt.goneUnless(this.schedulerRecyclerView, notIsError);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.schedules.ScheduleListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because this layout has only one click callback, id 2. The view
        // model is read once into a local, so a concurrent setViewModel cannot change it between
        // the null check and the call. A tap with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onCreateNewSchedule();
        }
    }
    /**
     * Called when the user swipes the refresh layout. It only forwards to refreshData on the
     * current view model, and it is ignored while the view model is null.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ru.gs.sscclient.ui.schedules.ScheduleListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.refreshData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.swipeRefreshing
        flag 3 (0x8L): isEmpty
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): isError
        flag 6 (0x40L): null
        flag 7 (0x80L): isError ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) : false
        flag 8 (0x100L): isError ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) : false
        flag 9 (0x200L): isEmpty ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) : false
        flag 10 (0x400L): isEmpty ? !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) : false
    flag mapping end*/
}
