/*
 * Gives fragments a dagger-android injector and one shared way to drive a BottomSheetBehavior.
 * onAttach injects the fragment. The three sheet actions, and the saving and restoring of the
 * sheet state, all go through the bottomSheetBehavior field and check it for null first. The state
 * is stored under BottomSheetFragment's key and set back once the view state is restored.
 */
package ru.gs.sscclient.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

/**
 * An injected fragment that holds a bottom sheet. Subclasses set {@link #bottomSheetBehavior}
 * (directly or through {@link #setBottomSheetBehavior}) once their view exists; until then the
 * sheet methods do nothing and {@link #isExpanded()} is false.
 */
public abstract class DaggerBottomSheetFragment extends Fragment
        implements HasAndroidInjector, BottomSheetFragmentActions {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    protected BottomSheetBehavior<?> bottomSheetBehavior;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any code the
        // superclass runs on attach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Child fragments that are injected through AndroidSupportInjection can find their
        // injector through this fragment.
        return androidInjector;
    }

    public BottomSheetBehavior<?> getBottomSheetBehavior() {
        return bottomSheetBehavior;
    }

    public void setBottomSheetBehavior(BottomSheetBehavior<?> bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public void showSheet() {
        if (bottomSheetBehavior == null) {
            return;
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void hideSheet() {
        // Only an expanded sheet is hidden; a sheet that is collapsed or already hidden stays as
        // it is.
        if (bottomSheetBehavior == null
                || bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            return;
        }
        // A hideable sheet with skipCollapsed false collapses, while a sheet that is both hideable
        // and skips the collapsed state disappears completely.
        if (bottomSheetBehavior.isHideable() && bottomSheetBehavior.getSkipCollapsed()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public boolean isExpanded() {
        return bottomSheetBehavior != null
                && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (bottomSheetBehavior != null) {
            outState.putInt(BottomSheetFragment.KEY_BOTTOM_SHEET_STATE, bottomSheetBehavior.getState());
        }
    }

    /**
     * Puts the sheet back in the state it was saved in; a sheet saved while moving stays as the
     * subclass set it.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null || bottomSheetBehavior == null
                || !savedInstanceState.containsKey(BottomSheetFragment.KEY_BOTTOM_SHEET_STATE)) {
            return;
        }
        int state = savedInstanceState.getInt(BottomSheetFragment.KEY_BOTTOM_SHEET_STATE);
        // BottomSheetBehavior.setState throws an exception for the transient dragging and settling
        // states, so saved values of those two are skipped.
        if (state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_SETTLING) {
            bottomSheetBehavior.setState(state);
        }
    }
}
