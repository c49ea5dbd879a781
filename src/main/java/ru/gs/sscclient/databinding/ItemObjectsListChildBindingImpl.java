/*
 * Binds one child row of an objects list: a ConstraintLayout root holding an indicator image and a
 * title text view. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The title comes from the bbox object's layer info applied to the
 * layer object. A click on the root hands the layer object, that layer info and the view model's
 * call together.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject;
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects;
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo;
import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxBindingAdaptersKt;
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate;

public class ItemObjectsListChildBindingImpl extends ItemObjectsListChildBinding implements ru.gs.sscclient.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor with this binding as its listener and source id 1, and
     * attached to the root only on an invalidate-all pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bits follow the flag mapping at the end of the class; every bit starts set, but the
     * constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemObjectsListChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three bound views into an array indexed 0 to 2, which
        // the private constructor unpacks: 0 root, 1 indicator image, 2 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemObjectsListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views.
        this.childIndicator.setTag(null);
        this.objectName.setTag(null);
        this.objectsListChildView.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x10 is set; every mask in executeBindings includes
                // it, so the next pass refreshes image, text and click listener.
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

    /**
     * Routes a variable id to its setter; ids 59, 5, 87 and 104 match the ids the setters pass to
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setLayerObject((LayerObject) variable);
        }
        else if (5 == variableId) {
            setBboxObject((LayerObjects) variable);
        }
        else if (87 == variableId) {
            setTitle((String) variable);
        }
        else if (104 == variableId) {
            setViewModel((BoundingBoxViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayerObject(@Nullable LayerObject LayerObject) {
        // The field is written before the lock is taken; only the dirty bit is set under it.
        this.mLayerObject = LayerObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setBboxObject(@Nullable LayerObjects BboxObject) {
        this.mBboxObject = BboxObject;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mTitle.
        this.mTitle = Title;
    }

    @Override
    public void setViewModel(@Nullable BoundingBoxViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass marks its change for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LayerObject layerObject = mLayerObject;
        LayerObjects bboxObject = mBboxObject;
        LayerInfo getLayerInfobboxObjectLayerInfo = null;
        String titleFormattitleFormat = null;

        // 0x13 covers layerObject, bboxObject and invalidate-all; if bboxObject or its layer info
        // is null, the text becomes null. For example, setBboxObject alone leaves 0x2: 0x2 & 0x13
        // is nonzero, so the title is recomputed, while 0x2 & 0x11 is zero, so the image is left
        // alone.
        if ((dirtyFlags & 0x13L) != 0) {
                if (bboxObject != null) {
                    // read bboxObject.layerInfo
                    getLayerInfobboxObjectLayerInfo = bboxObject.getLayerInfo();
                }

                if (getLayerInfobboxObjectLayerInfo != null) {
                    // read bboxObject.layerInfo.titleFrom(layerObject)
                    titleFormattitleFormat = getLayerInfobboxObjectLayerInfo.titleFrom(layerObject);
                }
        }
        // Mask 0x11: the image depends only on the layer object.
        if ((dirtyFlags & 0x11L) != 0) {
            BoundingBoxBindingAdaptersKt.setLayerImage(this.childIndicator, layerObject);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.objectName, titleFormattitleFormat);
        }
        // Set only on invalidate-all, because the click handler reads the current fields at click
        // time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.objectsListChildView.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId is not read, as only one callback is registered here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        LayerObject layerObject = mLayerObject;
        LayerObjects bboxObject = mBboxObject;
        BoundingBoxViewModelDelegate viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // bboxObject != null
        boolean bboxObjectJavaLangObjectNull = false;

        // The view model call needs both a view model and a bbox object, for its layer info; if
        // either is null the click does nothing. layerObject itself may be passed as null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            bboxObjectJavaLangObjectNull = (bboxObject) != (null);
            if (bboxObjectJavaLangObjectNull) {
                viewModel.reviewLayerObject(layerObject, bboxObject.getLayerInfo(), true);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): layerObject
        flag 1 (0x2L): bboxObject
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
