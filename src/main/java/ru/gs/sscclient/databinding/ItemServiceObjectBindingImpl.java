/*
 * Binds one service-object list row. It keeps three variables (a row model, a write-access flag
 * and an event-actions object) and records in a bit mask which of them changed. On each pass it
 * pushes the title, the subtitle and the upload-button visibility into the row's views. Each
 * setter records a bit under the object's lock and requests a rebind, and executeBindings later
 * takes and clears the mask and updates only the views whose inputs are dirty. Taps on the row and
 * on the upload button come back through _internalCallbackOnClick, which forwards the row's item
 * to the event-actions object.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.generated.callback.OnClickListener;

public class ItemServiceObjectBindingImpl extends ItemServiceObjectBinding implements OnClickListener.Listener {

    /**
     * Both statics stay null because the layout has no included layouts and mapBindings needs no
     * id table to find the four views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    /**
     * mCallback32 is created with id 2 and goes on the upload button, while mCallback31 is created
     * with id 1 and goes on the root. Both are made once in the constructor and attached on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
     * any pass runs. The bits are 0x1 for the row model, 0x2 for write access, 0x4 for event
     * actions and 0x8 for a full rebind. 0x10 and 0x20 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceObjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four slots. Index 0 holds the root ConstraintLayout and indexes 1
        // to 3 go to the parent constructor with a local field count of 0, because no observable
        // fields are watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceObjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared on the captured views, and the root is then tagged with this binding.
        this.imageButton4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.objectSubtitle.setTag(null);
        this.objectTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 2);
        mCallback31 = new OnClickListener(this, 1);
        // Schedules the first pass with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls inside every mask executeBindings tests
                // (0xb, 0x9 and 0x8), so it forces a full refresh, including listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also returns true when only 0x4 is set, although no view reads the event-actions
            // object.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (94 == variableId) {
            setUiLayerObject((ru.gs.sscclient.ui.base.datatableobjects.ServiceObjectsUiModel.DataTableObjectItemModel) variable);
        }
        else if (30 == variableId) {
            setHaveAccessWrite((java.lang.Boolean) variable);
        }
        else if (104 == variableId) {
            setViewModel((ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsEventActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiLayerObject(@Nullable ru.gs.sscclient.ui.base.datatableobjects.ServiceObjectsUiModel.DataTableObjectItemModel UiLayerObject) {
        // The same order holds in all three setters: store the field, mark the bit under the lock,
        // notify observers of the bindable property, then request a rebind.
        this.mUiLayerObject = UiLayerObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setHaveAccessWrite(@Nullable java.lang.Boolean HaveAccessWrite) {
        this.mHaveAccessWrite = HaveAccessWrite;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsEventActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is marked, yet no mask in executeBindings includes 0x4. The event-actions
            // object is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter that runs during this
        // pass sets its bit on the fresh mask and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gs.sscclient.ui.base.datatableobjects.ServiceObjectsUiModel.DataTableObjectItemModel uiLayerObject = mUiLayerObject;
        java.lang.Boolean haveAccessWrite = mHaveAccessWrite;
        ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsEventActions viewModel = mViewModel;
        java.lang.String uiLayerObjectDataTableObjectItemSubTitle = null;
        boolean uiLayerObjectDataTableObjectItemHasChanges = false;
        boolean booleanOfHaveAccessWrite = false;
        boolean uiLayerObjectDataTableObjectItemSubTitleNotEmpty = false;
        boolean showUploadButton = false;
        ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem uiLayerObjectDataTableObjectItem = null;

        // 0xb is 0x8, 0x2 and 0x1 combined. The write flag only counts together with hasChanges,
        // so a change to it also re-reads the row model.
        if ((dirtyFlags & 0xbL) != 0) {

                if (uiLayerObject != null) {
                    // read uiLayerObject.dataTableObjectItem
                    uiLayerObjectDataTableObjectItem = uiLayerObject.getDataTableObjectItem();
                }

                if (uiLayerObjectDataTableObjectItem != null) {
                    // read uiLayerObject.dataTableObjectItem.hasChanges
                    uiLayerObjectDataTableObjectItemHasChanges = uiLayerObjectDataTableObjectItem.getHasChanges();
                }
            // Folds hasChanges into the local mask as 0x20 when true and 0x10 when false, so the
            // write flag is unboxed only when it can matter.
            if((dirtyFlags & 0xbL) != 0) {
                if(uiLayerObjectDataTableObjectItemHasChanges) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // The subtitle depends only on the row model, since 0x9 is 0x1 plus 0x8. A null model,
            // item or subtitle gives length 0 and false, while subtitle "A" gives length 1 and
            // true.
            if ((dirtyFlags & 0x9L) != 0) {

                if (uiLayerObjectDataTableObjectItem != null) {
                    // read uiLayerObject.dataTableObjectItem.subTitle
                    uiLayerObjectDataTableObjectItemSubTitle = uiLayerObjectDataTableObjectItem.getSubTitle();
                }

                // read uiLayerObject.dataTableObjectItem.subTitle.length() != 0
                uiLayerObjectDataTableObjectItemSubTitleNotEmpty = (uiLayerObjectDataTableObjectItemSubTitle != null ? uiLayerObjectDataTableObjectItemSubTitle.length() : 0) != 0;
            }
        }
        // This block is skipped when hasChanges is false, which leaves the flag false. safeUnbox
        // turns a null Boolean into false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read ViewDataBinding.safeUnbox(haveAccessWrite)
                booleanOfHaveAccessWrite = androidx.databinding.ViewDataBinding.safeUnbox(haveAccessWrite);
        }

        // Worked cases: hasChanges true with Boolean.TRUE gives true, hasChanges true with null
        // access gives false, and hasChanges false gives false whatever the access value is.
        if ((dirtyFlags & 0xbL) != 0) {

                // upload button is shown only for changed objects when write access is granted
                showUploadButton = uiLayerObjectDataTableObjectItemHasChanges && booleanOfHaveAccessWrite;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.imageButton4, showUploadButton);
        }
        // Listeners are set only on a full rebind because the two callbacks never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageButton4.setOnClickListener(mCallback32);
            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // setSubTitle and setTitle receive the item itself, which is null when no row model is
            // set.
            ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsBindingAdaptersKt.setSubTitle(this.objectSubtitle, uiLayerObjectDataTableObjectItem);
            ru.gs.sscclient.utils.ViewBindingAdaptersKt.goneUnless(this.objectSubtitle, uiLayerObjectDataTableObjectItemSubTitleNotEmpty);
            ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsBindingAdaptersKt.setTitle(this.objectTitle, uiLayerObjectDataTableObjectItem);
        }
    }

    // sourceId 1: root view click, sourceId 2: upload button click
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read the fields at tap time, not at the last pass. Each branch does
        // nothing when the event-actions object or the row model is null, and the item it passes
        // on may still be null.
        switch(sourceId) {
            case 1: {
                ru.gs.sscclient.ui.base.datatableobjects.ServiceObjectsUiModel.DataTableObjectItemModel uiLayerObject = mUiLayerObject;
                ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsEventActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && uiLayerObject != null) {

                    viewModel.openObjectDetails(uiLayerObject.getDataTableObjectItem());
                }
                break;
            }
            case 2: {
                ru.gs.sscclient.ui.base.datatableobjects.ServiceObjectsUiModel.DataTableObjectItemModel uiLayerObject = mUiLayerObject;
                ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsEventActions viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && uiLayerObject != null) {

                    viewModel.uploadObject(uiLayerObject.getDataTableObjectItem());
                }
                break;
            }
        }
    }
}
