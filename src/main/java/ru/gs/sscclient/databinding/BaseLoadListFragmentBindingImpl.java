/*
 * Binds the list screen's title, empty state, loading state and pull-to-refresh to setter values
 * and a BaseLoadListViewModel. Setters record bits 0x2, 0x4, 0x8 and 0x10, the view model's
 * swipeRefreshing LiveData records 0x1 through local slot 0, and invalidateAll records 0x20.
 * executeBindings then updates only the views whose masks match. A refresh gesture calls back into
 * this object, which asks the current view model to load data using its own server URL.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ru.gs.sscclient.R;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class BaseLoadListFragmentBindingImpl extends BaseLoadListFragmentBinding implements ru.gs.sscclient.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The banner is found only by id, in slot 6 of the 7 mapped slots; it is a bound view in
        // none of the expressions, so its tag is not cleared below.
        sViewsWithIds.put(R.id.choose_department_banner, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback93;

    public BaseLoadListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseLoadListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: banner from slot 6, progress bar 5, list
        // 4, swipe container 2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ru.gs.sscclient.widget.SwipeRefreshLayout) bindings[2]
            );
        this.listProgressBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new ru.gs.sscclient.generated.callback.OnRefreshListener(this, 1);
        // mCallback93 is assigned just before this, so the first pass, which runs the 0x20 branch,
        // has a listener to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings (0x24, 0x29, 0x30, 0x22,
                // 0x20), so this single bit reapplies all views, the colors and the refresh
                // listener.
                mDirtyFlags = 0x20L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (88 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.auth.loadlist.BaseLoadListViewModel) variable);
        }
        else if (45 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.auth.loadlist.BaseLoadListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 feeds only mask 0x29, so a new view model re-reads swipeRefreshing without
            // reapplying the title or empty views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwipeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshing, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock the setters use keeps any bit set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        boolean inverseIsEmpty = false;
        boolean isEmpty = mIsEmpty;
        ru.gs.sscclient.ui.base.auth.loadlist.BaseLoadListViewModel ViewModel = mViewModel;
        boolean ViewModelGetSwipeRefreshingValue = false;
        boolean isLoading = mIsLoading;
        boolean inverseIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwipeRefreshing = null;

        if ((dirtyFlags & 0x24L) != 0) {
            // read !isEmpty
            inverseIsEmpty = !isEmpty;
        }
        // With a null view model, null is registered for slot 0 and refreshing is set to false; a
        // null LiveData value also unboxes to false through safeUnbox.
        if ((dirtyFlags & 0x29L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.swipeRefreshing
                    ViewModelSwipeRefreshing = ViewModel.getSwipeRefreshing();
                }
                updateLiveDataRegistration(0, ViewModelSwipeRefreshing);


                if (ViewModelSwipeRefreshing != null) {
                    // read viewModel.swipeRefreshing.getValue()
                    ViewModelGetSwipeRefreshingValue = ViewDataBinding.safeUnbox(ViewModelSwipeRefreshing.getValue());
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {


                // read !isLoading
                inverseIsLoading = !isLoading;
        }

        // visibility bindings
        if ((dirtyFlags & 0x30L) != 0) {

            // Example: isLoading=true passes true to goneUnless for the progress bar and false to
            // enabled for the swipe container, so the two are driven by opposite values.
            ViewBindingAdaptersKt.goneUnless(this.listProgressBar, isLoading);
            ViewBindingAdaptersKt.enabled(this.swipeContainer, inverseIsLoading);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, titleText);
        }
        // The text view in slot 3 and the list take opposite flags: isEmpty=true gives true for
        // the text and false for the list.
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindingAdaptersKt.goneUnless(this.mboundView3, isEmpty);
            ViewBindingAdaptersKt.goneUnless(this.recyclerView, inverseIsEmpty);
        }
        // Colors come from the swipe_refresh integer array resource; this branch and the listener
        // run only on full invalidation, not on each state change.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdaptersKt.setSwipeRefreshColors(this.swipeContainer, this.swipeContainer.getResources().getIntArray(R.array.swipe_refresh));
            this.swipeContainer.setOnRefreshListener(mCallback93);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.swipeContainer.setRefreshing(ViewModelGetSwipeRefreshingValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        ru.gs.sscclient.ui.base.auth.loadlist.BaseLoadListViewModel ViewModel = mViewModel;
        // ViewModel.serverUrl

        java.lang.String ViewModelServerUrl = null;

        // Uses a local copy of mViewModel so the check and both calls see one reference; a null
        // model makes a refresh do nothing, and the server URL is read at refresh time and handed
        // to loadData as returned.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {





            if (ViewModel != null) {
                // read viewModel.serverUrl
                ViewModelServerUrl = ViewModel.getServerUrl();
            }
            ViewModel.loadData(ViewModelServerUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.swipeRefreshing
        flag 1 (0x2L): titleText
        flag 2 (0x4L): isEmpty
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): null
    flag mapping end*/
}
