/*
 * Drives the invite-link row from two values: a nullable link string and a nullable loading flag.
 * The setters store a value, mark bit 0x1 (link) or 0x2 (loading) in mDirtyFlags, and request a
 * rebind; invalidateAll sets 0x4. executeBindings derives the progress bar's visibility from
 * loading alone, and the share button's from not loading together with a non-null link. It also
 * passes the link to the text view's adapter.
 */
package ru.gs.sscclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gs.sscclient.R;
import ru.gs.sscclient.ui.userinfo.UserInfoBindingAdaptersKt;
import ru.gs.sscclient.utils.ViewBindingAdaptersKt;

public class ItemUserInfoInviteLinkBindingImpl extends ItemUserInfoInviteLinkBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-only views take slots 4 to 8, after the tagged views in slots 0 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline_start, 4);
    sViewsWithIds.put(R.id.guideline_end, 5);
    sViewsWithIds.put(R.id.personal_link_title_tv, 6);
    sViewsWithIds.put(R.id.personal_link_description_tv, 7);
    sViewsWithIds.put(R.id.buttons_container, 8);
  }

  // status bit
  private long mDirtyFlags = -1L;

  public ItemUserInfoInviteLinkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root, link text, share button and progress bar are tagged, and the five ids
    // above fill the rest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemUserInfoInviteLinkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[8], (ProgressBar) bindings[3], (Guideline) bindings[5], (Guideline) bindings[4], (AppCompatImageButton) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[1], (ConstraintLayout) bindings[0]);
    this.generatingLinkProgress.setTag(null);
    this.icShareImageButton.setTag(null);
    this.personalLinkTv.setTag(null);
    this.userInfoSheetLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is part of every mask in executeBindings, so one full pass updates all three bound
        // views.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids not handled here return false. A value of the wrong type fails the cast.
    if (35 == variableId) {
      setInviteLink((java.lang.String) variable);
    } else if (45 == variableId) {
      setIsLoading((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInviteLink(@Nullable java.lang.String InviteLink) {
    this.mInviteLink = InviteLink;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
    this.mIsLoading = IsLoading;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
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
      // Reading and zeroing under the lock keeps a concurrent setter's bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String inviteLink = mInviteLink;
    java.lang.Boolean isLoading = mIsLoading;
    boolean isLoadingUnboxed = false;
    boolean isLoadingInverse = false;
    boolean showShareButton = false;

    // Any of the three bits needs the loading value, because a link change alone still affects the
    // share button, which depends on both values.
    if ((dirtyFlags & 0x7L) != 0) {
      // read safeUnbox(isLoading)
      isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
      // read !isLoading
      isLoadingInverse = !isLoadingUnboxed;
      // Bits 0x10 and 0x8 exist only in this local copy and record which branch was taken; 0x10
      // means not loading. For example, a null isLoading unboxes to false, so 0x10 is set.
      if(isLoadingInverse) {
          dirtyFlags |= 0x10L;
      }
      else {
          dirtyFlags |= 0x8L;
      }
    }
    // read (inviteLink) != (null), only needed while not loading
    boolean inviteLinkNotNull = (dirtyFlags & 0x10L) != 0 && inviteLink != null;
    if ((dirtyFlags & 0x7L) != 0 && isLoadingInverse) {
      // read (!isLoading) && ((inviteLink) != (null))
      showShareButton = inviteLinkNotNull;
    }

    // Progress visibility changes only with the loading bit or a full pass. A link change alone
    // (flags 0x1) leaves it as is.
    if ((dirtyFlags & 0x6L) != 0) {
      ViewBindingAdaptersKt.goneUnless(this.generatingLinkProgress, isLoadingUnboxed);
    }
    // Tested on 0x7 because either value can change the result: loading true or a null link hides
    // the button.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdaptersKt.goneUnless(this.icShareImageButton, showShareButton);
    }
    // The link is re-applied on the link bit or a full pass, and it is handed to the adapter even
    // when null.
    if ((dirtyFlags & 0x5L) != 0) {
      UserInfoBindingAdaptersKt.setInviteLink(this.personalLinkTv, inviteLink);
    }
  }
}
