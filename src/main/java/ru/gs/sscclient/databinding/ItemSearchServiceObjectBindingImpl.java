/*
 * Binds a search-result row: the title and subtitle views are filled from a data-table object
 * through binding adapters, the subtitle is shown or hidden by whether its text is non-empty, and
 * a click on the root opens that object's details through the view-model delegate. The setters
 * store their value, set a dirty bit under a lock and request a rebind; executeBindings reads and
 * clears the bits and updates only what they cover. The click path reads both fields at click
 * time, so it does not wait for a rebind.
 */
package ru.gs.sscclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsBindingAdaptersKt;

public class ItemSearchServiceObjectBindingImpl extends ItemSearchServiceObjectBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-to-slot map; mapBindings still returns 3 slots, and the constructor takes the
        // title from slot 1 and the subtitle from slot 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;

    public ItemSearchServiceObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchServiceObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Subtitle (slot 2) comes before title (slot 1) because the arguments follow the
        // superclass constructor order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and both text views are cleared after mapping; setRootTag then links
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.objectSubtitle.setTag(null);
        this.objectTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ru.gs.sscclient.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x4 and schedules the first bind, which attaches the click listener and
        // draws title and subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but 0x4 lies within the 0x6 mask, so a full rebind
                // still refreshes both text views.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate) variable);
        }
        else if (14 == variableId) {
            setDataTableObject((ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies outside both masks used in executeBindings, so changing only the view
            // model redraws nothing; the new delegate is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setDataTableObject(@Nullable ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem DataTableObject) {
        this.mDataTableObject = DataTableObject;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x6, so the next bind refreshes title, subtitle and the
            // subtitle's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Copy then clear under the lock, so a setter running meanwhile keeps its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate viewModel = mViewModel;
        java.lang.String dataTableObjectSubTitle = null;
        ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem dataTableObject = mDataTableObject;
        boolean dataTableObjectSubTitleInt0Length = false;
        int javaLangStringSubTitleLength = 0;

        // Subtitle length is computed when the object or a full invalidate is pending. Example:
        // subtitle "AB" gives length 2 and true; a null object or null subtitle gives length 0 and
        // false, which is what goneUnless receives.
        if ((dirtyFlags & 0x6L) != 0) {



                if (dataTableObject != null) {
                    // read dataTableObject.getSubTitle()
                    dataTableObjectSubTitle = dataTableObject.getSubTitle();
                }


                // read (dataTableObject.getSubTitle()).length()
                javaLangStringSubTitleLength = ((dataTableObjectSubTitle) != (null)) ? (dataTableObjectSubTitle.length()) : (0);


                // read (dataTableObject.getSubTitle()).length() > 0
                dataTableObjectSubTitleInt0Length = (javaLangStringSubTitleLength) > (0);
        }
        // Only the bit from invalidateAll reattaches the listener; the setters never do.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapters receive the whole object, which may be null; visibility is decided
            // separately from the getSubTitle length computed above.
            DataTableObjectsBindingAdaptersKt.setSubTitle(this.objectSubtitle, dataTableObject);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.objectSubtitle, dataTableObjectSubTitleInt0Length);
            DataTableObjectsBindingAdaptersKt.setTitle(this.objectTitle, dataTableObject);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dataTableObject
        ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem dataTableObject = mDataTableObject;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate viewModel = mViewModel;



        // A null delegate makes the click do nothing; a null object is still passed to
        // openObjectDetails.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.openObjectDetails(dataTableObject);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): dataTableObject
    flag mapping end*/
}
