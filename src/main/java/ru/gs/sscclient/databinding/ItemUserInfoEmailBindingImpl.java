/*
 * Binds the user-info email row. It keeps an email string and a view-model delegate, writes the
 * email into the text view, and routes clicks on the icon button to the delegate. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the same lock and updates only the views whose bits are set. Bit 0x1
 * marks the email, 0x2 the view model, and 0x4 a full refresh set by invalidateAll, which the
 * constructor calls so the first pass binds everything.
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

public class ItemUserInfoEmailBindingImpl extends ItemUserInfoEmailBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression are found by id. The numbers are their slots in
        // the bindings array, after slots 0 to 2, which hold the root, the email text view and the
        // icon button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.email_text_title_view, 5);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    // status bit
    private long mDirtyFlags = -1L;

    public ItemUserInfoEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views: tagged views at their own indices, and the ids
        // listed above at slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemUserInfoEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers left on the bound views by the layout.
        this.emailTextView.setTag(null);
        this.emailUserIcon.setTag(null);
        this.userInfoSheetLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them. 0x4 alone is enough because every
                // mask tested in executeBindings includes it.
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
        // An id not handled here returns false so the caller can tell nothing was set. A value of
        // the wrong type fails the cast.
        if (20 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (104 == variableId) {
            setViewModel((UserInfoViewModelDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmail(@Nullable java.lang.String Email) {
        // The field is written before the bit is set, so the pass that consumes the bit also sees
        // this value.
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UserInfoViewModelDelegate ViewModel) {
        // Setting the view model changes no view directly. The click callback reads mViewModel
        // when the click happens, so bit 0x2 triggers no view update in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // change notification ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. A setter that runs during this pass
            // therefore sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        UserInfoViewModelDelegate viewModel = mViewModel;

        // The mask 0x5 means the email bit or a full refresh. For example, after setViewModel
        // alone the flags are 0x2 and the text is left unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
                    TextViewBindingAdapter.setText(this.emailTextView, email);
        }
        // The listener is attached only on a full refresh because the same callback object is
        // always used, and it looks up the view model at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.emailUserIcon.setOnClickListener(mCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UserInfoViewModelDelegate viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click before any view model is set, or after it is set to null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onWriteMailToUserButtonClicked();
        }
    }
}
