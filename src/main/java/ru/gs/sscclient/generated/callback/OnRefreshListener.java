/*
 * Adapts a SwipeRefreshLayout refresh gesture into a call on a shared Listener. The gesture
 * carries no arguments, so mSourceId is the only value that tells the Listener which layout fired.
 */
package ru.gs.sscclient.generated.callback;

/**
 * A convenience class to listen to events.
 */
public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;
    public OnRefreshListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(
            mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
