/*
 * Reports keyboard height changes to one observer. The constructor builds a zero-width,
 * full-height popup that resizes with the input method. start shows it over the content view, and
 * each layout of the popup turns its visible frame into a height. close detaches the observer and
 * the listener and dismisses the popup.
 */
package com.draralor.photoeditorviewlibrary.common;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard: an invisible full-height popup that resizes with the keyboard,
 * whose visible frame is compared with the screen height on each layout.
 */
public class KeyboardHeightProvider extends PopupWindow {

    public interface KeyboardHeightObserver {
        void onKeyboardHeightChanged(int height, int orientation);
    }

    private final Activity activity;
    private final View popupView;
    private KeyboardHeightObserver observer;
    /**
     * Starts at -1 so the first height, even 0, is reported.
     */
    private int lastHeight = -1;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            handleOnGlobalLayout();
        }
    };

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        popupView = new FrameLayout(activity);
        setContentView(popupView);
        // Adjust-resize is what makes the popup's window shrink when the keyboard opens, so its
        // visible frame tracks the keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void start() {
        View parentView = activity.findViewById(android.R.id.content);
        // showAtLocation needs a window token; before the content view is attached, start does
        // nothing and must be called again later.
        if (!isShowing() && parentView != null && parentView.getWindowToken() != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
        }
    }

    public void close() {
        observer = null;
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void handleOnGlobalLayout() {
        Rect rect = new Rect();
        popupView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // E.g. a 2000 px screen with the frame bottom at 1200 gives 800; negative results clamp to
        // 0.
        int keyboardHeight = Math.max(0, screenHeight - rect.bottom);
        // lastHeight changes only while an observer is set, so a change made with no observer is
        // still reported once one is attached.
        if (keyboardHeight != lastHeight && observer != null) {
            lastHeight = keyboardHeight;
            // Any orientation other than portrait is reported as landscape.
            int orientation = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
                    ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
            observer.onKeyboardHeightChanged(keyboardHeight, orientation);
        }
    }
}
