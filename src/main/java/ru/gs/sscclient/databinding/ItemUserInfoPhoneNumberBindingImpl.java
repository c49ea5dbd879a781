/*
 * Wires the phone-number row. It shows the bound number in phoneNumberTextView and passes taps on
 * the call button to the current UserInfoViewModelDelegate. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings writes the text when the number bit or the
 * invalidate bit is set, and attaches the click listener only on the invalidate bit. mCallback15
 * is created once in the constructor with this binding as its Listener, and
 * _internalCallbackOnClick reads mViewModel at click time.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gs.sscclient.R;
import ru.gs.sscclient.generated.callback.OnClickListener;
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate;

public class ItemUserInfoPhoneNumberBindingImpl extends ItemUserInfoPhoneNumberBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines and the title are found by id at indices 3, 4 and 5. The button, the
        // number text and the root come from binding tags as 2, 1 and 0.
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.phone_number_title_text_view, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback15;

    public ItemUserInfoPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 sizes the bindings array for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            );
        this.icCallImageButton.setTag(null);
        this.phoneNumberTextView.setTag(null);
        this.userInfoSheetLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listener, and it also lies
                // inside the 0x5 text mask.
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
        // 67 selects the phone number and 104 the delegate. Any other id leaves both unchanged and
        // returns false.
        if (67 == variableId) {
            setPhoneNumber((String) variable);
        }
        else if (104 == variableId) {
            setViewModel((UserInfoViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setViewModel(@Nullable UserInfoViewModelDelegate ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so setting the delegate redraws
            // nothing. The delegate is read only when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String phoneNumber = mPhoneNumber;
        UserInfoViewModelDelegate viewModel = mViewModel;

        // Example: after setPhoneNumber alone, dirtyFlags is 0x1. Since 0x1 & 0x4 is zero the
        // listener is not reattached, and since 0x1 & 0x5 is nonzero the text is updated.
        if ((dirtyFlags & 0x4L) != 0) {
            this.icCallImageButton.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberTextView, phoneNumber);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UserInfoViewModelDelegate viewModel = mViewModel;

        // sourceId is not checked because mCallback15, with id 1, is the only callback this
        // binding creates. A click while no delegate is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onCallToUserButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
