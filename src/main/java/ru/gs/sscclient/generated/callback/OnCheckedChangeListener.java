/*
 * Adapts a CompoundButton check-change callback into a single call on a shared Listener, tagged
 * with the mSourceId fixed at construction so that one Listener can tell several buttons apart.
 */
package ru.gs.sscclient.generated.callback;

/**
 * A convenience class to listen to events.
 */
public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Forwards the button and its new checked state as received, with mSourceId placed first.
        mListener._internalCallbackOnCheckedChanged(
            mSourceId,
            callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
