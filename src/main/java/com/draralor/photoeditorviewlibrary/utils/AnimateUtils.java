package com.draralor.photoeditorviewlibrary.utils;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

/**
 * Slide transitions that bring a view in (isScreenOn) or take it off the screen.
 */
public class AnimateUtils {

    public static Transition createTransitionToRight(View view, boolean isScreenOn) {
        return createSlide(view, Gravity.END, isScreenOn);
    }

    public static Transition createTransitionToBottom(View view, boolean isScreenOn) {
        return createSlide(view, Gravity.BOTTOM, isScreenOn);
    }

    /**
     * Runs both transitions together over the container and hides it.
     */
    public static void createTransitionEnteringScreenOff(View container, Transition first, Transition second) {
        TransitionSet set = new TransitionSet().addTransition(first).addTransition(second);
        if (container instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) container, set);
        }
        container.setVisibility(View.GONE);
    }

    private static Transition createSlide(View view, int edge, boolean isScreenOn) {
        Slide slide = new Slide(edge);
        slide.setMode(isScreenOn ? Slide.MODE_IN : Slide.MODE_OUT);
        slide.addTarget(view);
        return slide;
    }
}
