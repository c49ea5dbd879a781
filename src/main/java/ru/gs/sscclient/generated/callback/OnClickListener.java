/*
 * Adapts a View click into a single call on a shared Listener, passing the mSourceId fixed at
 * construction so that one Listener can route clicks from several views.
 */
package ru.gs.sscclient.generated.callback;

/**
 * A convenience class to listen to events.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed on as received.
        mListener._internalCallbackOnClick(
            mSourceId,
            callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
