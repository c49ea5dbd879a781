/*
 * Adapts a NewsAdapter to the cwac-endless EndlessAdapter, so that reaching the end of the list
 * triggers more loading. While a pending row from getPendingView is shown, the library runs
 * cacheInBackground off the UI thread. On success it calls appendCachedData on the UI thread, and
 * on failure it calls onException. The CacheTasksManager is the shared state between these steps:
 * the background step fills it, and the append step reads getLastDownloadedCards from it. When
 * newsId or newsNo is set, the adapter fetches that one news lookup a single time and replaces the
 * list with it; otherwise it pages through cards.
 */
package ru.gs.sscclient.fragments.tasks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.commonsware.cwac.endless.EndlessAdapter;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import ru.gs.rest.exceptions.ServerCrashedException;
import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.mngrs.task.CacheTasksManager;
import ru.gs.sscclient.mngrs.task.TaskCard;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.tasks.TaskDataType;

import timber.log.Timber;

public class NewsAdapterWrapper extends EndlessAdapter {

    private View pendingView;
    /**
     * Counts fetches in news mode, so the single lookup runs only once per wrapper.
     */
    private int count = 0;
    TextView pendingText;
    boolean weOnline;
    private TaskListFragment taskListFragment;
    private Long newsId;
    private Long newsNo;

    public CacheTasksManager cacheTasksManager;


    /**
     * Reads the account id from AppAccount and leaves taskListFragment, newsId and newsNo null. A
     * wrapper built this way always pages, and never updates a fragment title or error text.
     */
    public NewsAdapterWrapper(Context context,
                              ListAdapter wrapped, boolean online, TaskDataType dataType) {
        super(context, wrapped, -1);
        long accountId = AppAccount.get().get_Id();
        this.cacheTasksManager = new CacheTasksManager(online, accountId, dataType);
        weOnline = online;
    }


    public NewsAdapterWrapper(Context context, TaskListFragment taskListFragment,
                              ListAdapter wrapped, boolean online, TaskDataType dataType, Long newsId, Long newsNo, long accountId) {
        super(context, wrapped, -1);
        this.taskListFragment = taskListFragment;
        this.cacheTasksManager = new CacheTasksManager(online, accountId, dataType);
        weOnline = online;
        this.newsId = newsId;
        this.newsNo = newsNo;
    }


    @Override
    protected View getPendingView(ViewGroup parent) {
        Timber.tag("NewsAdapterWrapper").v("getPendingView");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = inflater.inflate(R.layout.task_item_loading, null);

        // The progress view found here is kept in the field, not the onException parameter of the
        // same name.
        pendingView = row.findViewById(R.id.progress);
        pendingView.setVisibility(View.VISIBLE);
        pendingText = row.findViewById(R.id.file_name);

        int total = cacheTasksManager.getTotalCount();

        // With a zero total the row keeps its layout text; otherwise it reads, for example,
        // "<loading text> 20 / 57" for 20 loaded of 57.
        if (total != 0) {
            pendingText.setText(String.format("%s %s / %s",
                    getContext().getString(R.string.alert_loading),
                    getAdapter().getOriginalCount(), cacheTasksManager.getTotalCount()));
        }

        return row;
    }


    public Long getNewsId() {
        return newsId;
    }

    public Long getNewsNo() {
        return newsNo;
    }

    @Override
    protected boolean cacheInBackground() throws Exception {
        //не грузим старое если спрашиваем новость

        if (newsId != null || newsNo != null) {

            // Trace: the first call raises count from 0 to 1 and fetches; the second call finds 1
            // and returns false, which tells the endless adapter to stop asking for more.
            if (count < 1)
                count++;
            else
                return false;

            return cacheTasksManager.getNewsBy(
                    newsId, newsNo
            );
        }

        // Paged mode resets the counter, so switching back to news mode later would allow one more
        // lookup.
        count = 0;
        return cacheTasksManager.getNextCards();
    }




    @Override
    protected boolean onException(View pendingView, Exception e) {

        // Without a context there is nothing to show a dialog in, so the base handling is used
        // directly.
        Context context = pendingView.getContext();
        if (context == null)
            return super.onException(pendingView, e);

        ExceptionFormatter excformatter = new ExceptionFormatter(context);
        if (taskListFragment != null)
            taskListFragment.setErrorText(excformatter.format(e));

        // A plain timeout switches the fragment to offline mode, and still falls through to the
        // generic dialog below.
        if (e instanceof SocketTimeoutException && taskListFragment != null) {
            taskListFragment.launchOffline();
        }


        // Server crashes show no dialog; they go offline only when isServerError reports true.
        if (e instanceof ServerCrashedException) {
            if (((ServerCrashedException) e).isServerError() && taskListFragment != null)
                taskListFragment.launchOffline();
            return super.onException(pendingView, e);
        }

        if (e instanceof UnknownHostException) {
            ErrorDialog.show(getContext(), e);
            return super.onException(pendingView, e);
        }

        // Any other exception gets the dialog with only the exception filled in.
        ErrorDialog.show(getContext(), null, null,
                e,
                null);


        return super.onException(pendingView, e);
    }


    @Override
    protected void appendCachedData() {
        List<TaskCard> newCards = cacheTasksManager.getLastDownloadedCards();
        // In news mode the old rows are cleared first, so the list holds just the fetched news
        // instead of appending to earlier pages.
        if (newsId != null || newsNo != null) {
            getAdapter().getOriginalElements().clear();
        }
        NewsAdapter cardAdapter = getAdapter();
        cardAdapter.add(newCards);
        if (taskListFragment == null)
            return;

        // Unfiltered, the title shows the larger of the server total and the loaded rows: total 57
        // with 20 loaded gives "57", and total 0 with 20 loaded gives "20". With a filter query,
        // only the matching element count is shown.
        if (newsId == null && newsNo == null) {
            int elementCount = cardAdapter.elements.size();
            if (cardAdapter.filterQuery.isEmpty()) {
                int total = cacheTasksManager.getTotalCount();
                elementCount = total >= elementCount ? total : elementCount;
                taskListFragment.setTitle(String.valueOf(elementCount));
            } else {
                taskListFragment.setTitle(String.valueOf(elementCount));
            }
        } else {
                taskListFragment.setTitle(String.valueOf(cacheTasksManager.getLastDownloadedCards().size()));
        }

    }


    /**
     * The wrapped adapter must be a NewsAdapter, or this cast throws a ClassCastException.
     */
    public NewsAdapter getAdapter() {
        return ((NewsAdapter) getWrappedAdapter());
    }

    public boolean isUseCacheSource() {
        return this.cacheTasksManager.isUseCacheSource();
    }

    /**
     * Sets whether the cache is used as the source.
     */
    public void setUseCacheSource(boolean useCache) {
        this.cacheTasksManager.setUseCacheSource(useCache);
    }


}
