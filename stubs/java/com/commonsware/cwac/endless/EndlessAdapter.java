/*
 * Stand-in for CommonsWare's EndlessAdapter (com.commonsware.cwac.endless, not served by a
 * registry): wraps a list adapter and shows one extra "pending" row at the end; when that row is
 * shown it runs cacheInBackground() on a worker thread, then appendCachedData() on the main thread,
 * and keeps the row while cacheInBackground() answers true.
 */
package com.commonsware.cwac.endless;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EndlessAdapter extends BaseAdapter {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final ListAdapter wrapped;
    private final int pendingResource;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private View pendingView;
    private boolean keepOnAppending = true;
    private boolean loading;

    public EndlessAdapter(Context context, ListAdapter wrapped, int pendingResource) {
        this.context = context;
        this.wrapped = wrapped;
        this.pendingResource = pendingResource;
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /** Runs on a worker thread; true while more data may follow. */
    protected abstract boolean cacheInBackground() throws Exception;

    /** Runs on the main thread after a successful cacheInBackground(). */
    protected abstract void appendCachedData();

    /** The row shown while loading; the default inflates the pending resource. */
    protected View getPendingView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(pendingResource, parent, false);
    }

    /** Answers whether to keep the pending row (and try again) after an error. */
    protected boolean onException(View pendingView, Exception e) {
        return false;
    }

    protected Context getContext() {
        return context;
    }

    protected ListAdapter getWrappedAdapter() {
        return wrapped;
    }

    @Override
    public int getCount() {
        return wrapped.getCount() + (keepOnAppending ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < wrapped.getCount() ? wrapped.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < wrapped.getCount() ? wrapped.getItemId(position) : -1;
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < wrapped.getCount() ? wrapped.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return position < wrapped.getCount() && wrapped.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < wrapped.getCount()) {
            return wrapped.getView(position, convertView, parent);
        }
        if (pendingView == null) {
            pendingView = getPendingView(parent);
        }
        if (!loading) {
            loading = true;
            final View shownPending = pendingView;
            EXECUTOR.execute(() -> {
                boolean more;
                Exception error = null;
                try {
                    more = cacheInBackground();
                } catch (Exception e) {
                    more = false;
                    error = e;
                }
                final boolean keep = more;
                final Exception failure = error;
                mainHandler.post(() -> onLoaded(shownPending, keep, failure));
            });
        }
        return pendingView;
    }

    private void onLoaded(View shownPending, boolean more, Exception error) {
        loading = false;
        if (error != null) {
            keepOnAppending = onException(shownPending, error);
        } else {
            appendCachedData();
            keepOnAppending = more;
        }
        pendingView = null;
        notifyDataSetChanged();
    }
}
