/*
 * Shared shell for analytic screens: it inflates a layout with a toolbar, a right-side filter
 * drawer and a ViewAnimator that switches between loading, content and error panes, and owns an
 * AnalyticDownloader that starts in onCreate and again on refresh. The public
 * dataProcessingSuccess, dataProcessingFailed, dataProcessingCancelled and showProgress methods
 * update those panes, and subclasses plug in through the abstract hooks for fetching, refreshing
 * and reacting to filter changes. The state field and the visible pane are kept in step by
 * setState. The instance is retained across configuration changes, so the downloader and any
 * loaded data outlive a recreated view.
 */
package ru.gs.sscclient.fragments.analytic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.MainNavigationFragment;

abstract public class AnalyticBaseFragment extends MainNavigationFragment {
    /*
    Это основной класс всех нижестоящих аналитических классов.
     */
    private FloatingActionButton floatingActionButton;
    private Toolbar toolbar;
    TextView progressCount;
    TextView progressText;
    View progress;
    TextView errorText;
    /**
     * Formatted time of the last analytic sync; stays empty until dataProcessingSuccess sees a
     * nonzero sync time, and is what getSubTitle returns.
     */
    String analyticActualDate = "";
    /**
     * Starts as LOADING because onCreate begins a download at once; change it only through
     * setState so the visible pane matches.
     */
    UIState state = UIState.LOADING;
    AnalyticDownloader analyticDownloader;
    FrameLayout menuLayout;
    ImageButton cancelButton;
    DrawerLayout rightMenu;
    View menuBody;
    LinearLayout contentLayout;
    ViewAnimator viewAnimator;
    /**
     * Passed to the filter manager when a subclass builds a where clause; false here, and
     * subclasses may switch it.
     */
    protected Boolean whereClauseForWeb = false;
    /**
     * The k pattern gives hours 1 to 24, so a time just after midnight formats as 24:05 rather
     * than 0:05.
     */
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("k:mm d MMM yyyy", Locale.getDefault());

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the downloader and loaded data across configuration
        // changes; the download is started here, before any view exists, with an empty string as
        // its argument.
        setRetainInstance(true);
        analyticDownloader = new AnalyticDownloader(this);
        analyticDownloader.execute("");
    }

    /**
     * The null check covers calls made before onCreateView has assigned the drawer.
     */
    public void closeFilterMenu() {
        if (rightMenu != null) {
            rightMenu.closeDrawer(menuBody);
        }
    }

    public void tryToLockFilterMenu() {
        if (rightMenu != null) {
            rightMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    /**
     * Unlike the close and lock helpers, this and filterMenuIsOpen assume onCreateView has already
     * assigned rightMenu.
     */
    public void openFilterMenu() {
        rightMenu.openDrawer(menuBody);
    }

    public void tryToUnLockFilterMenu() {
        if (rightMenu != null) {
            rightMenu.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public boolean filterMenuIsOpen() {
        return rightMenu.isDrawerOpen(menuBody);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View returnView = inflater.inflate(R.layout.fragment_analytic, container, false);
        contentLayout = returnView.findViewById(R.id.fragment_analytic_content);
        toolbar = returnView.findViewById(R.id.toolbar);
        floatingActionButton = returnView.findViewById(R.id.filter_floating_bt);
        menuLayout = returnView.findViewById(R.id.drawer_in_analytic_fragment);
        progressCount = returnView.findViewById(R.id.progress_count);
        progressText = returnView.findViewById(R.id.progress_text);
        progress = returnView.findViewById(R.id.progress);
        errorText = returnView.findViewById(R.id.error);
        cancelButton = returnView.findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (analyticDownloader != null) {
                    // cancel(false) lets the background work finish its current step instead of
                    // interrupting its thread.
                    analyticDownloader.cancel(false);
                }
            }
        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterMenuIsOpen()) {
                    closeFilterMenu();
                } else {
                    openFilterMenu();
                }
            }
        });
        View refresh = returnView.findViewById(R.id.refresh);
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading pane, closes the drawer and starts a fresh downloader
                // with an empty argument, replacing the field's previous reference.
                setState(UIState.LOADING);
                closeFilterMenu();
                analyticDownloader = new AnalyticDownloader(AnalyticBaseFragment.this);
                analyticDownloader.execute("");
            }
        });
        viewAnimator = returnView.findViewById(R.id.viewAnimator);
        Animation inAnim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in);
        Animation outAnim = AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out);
        viewAnimator.setInAnimation(inAnim);
        viewAnimator.setOutAnimation(outAnim);
        // rightMenu is the DrawerLayout and menuBody the drawer child it opens and closes;
        // menuBody uses the same id as menuLayout, so both fields point at the container that
        // subclasses add their filter view to.
        rightMenu = returnView.findViewById(R.id.drawer_layout_in_analytic_fragment);
        rightMenu.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        menuBody = returnView.findViewById(R.id.drawer_in_analytic_fragment);
        return returnView;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.refresh:
                // Refresh is ignored unless content is showing, so this menu path never starts a
                // second download during loading or error; the subclass first clears its state,
                // then starts the new load.
                if (state == UIState.CONTENT) {
                    actionBeforeRefresh();
                    launchRefreshProcess();
                }
                return true;
            case R.id.filter:
                if (filterMenuIsOpen()) {
                    closeFilterMenu();
                } else {
                    openFilterMenu();
                }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the download when the fragment is destroyed; since the instance is retained, this
        // runs on final removal rather than on rotation.
        if (analyticDownloader != null) {
            analyticDownloader.cancel(false);
        }
    }

    /**
     * Enum indices are used directly as ViewAnimator child positions, so LOADING, CONTENT and
     * ERROR (0, 1, 2) must match the order of the children in the layout.
     */
    protected void setState(UIState state) {
        this.state = state;
        viewAnimator.setDisplayedChild(state.getIndex());
    }

    public void showProgress(String count) {
        // A null count blanks the counter; either way the label shows the loading text.
        if (count == null) {
            progressCount.setText("");
            progressText.setText(getActivity().getString(R.string.alert_loading));
        } else {
            progressCount.setText(count);
            progressText.setText(getActivity().getString(R.string.alert_loading));
        }
    }

    public void dataProcessingSuccess() {
        // Zero means no recorded sync time, so the subtitle keeps its previous value; a subclass
        // refresh may reset it to zero before reloading. The subclass hook runs in both cases.
        if (AppAccount.get().getLastAnalyticSync() != 0L) {
            analyticActualDate = dateFormat.format(new Date(AppAccount.get().getLastAnalyticSync()));
            setSubtitle(analyticActualDate);
        }
        someWorkAfterDataProcessingSuccess();
    }

    protected void setSubtitle(String subtitle) {
        toolbar.setSubtitle(subtitle);
    }

    protected void setTitle(String title) {
        toolbar.setTitle(title);
    }

    public void dataProcessingFailed(Exception exception) {
        setState(UIState.ERROR);
        progressCount.setText("");
        // When the device is offline the real exception is replaced by a no-connection message,
        // both on screen and in the dialog, where it is wrapped as an UnknownHostException;
        // otherwise the exception itself is formatted and shown.
        if (!MyApp.getInstance().isNetworkStateOnline()) {
            errorText.setText(getActivity().getResources().getString(R.string.exception_no_connection));
            ErrorDialog.show(getActivity(), new UnknownHostException(getActivity().getResources().getString(R.string.exception_no_connection)));
        } else {
            errorText.setText(new ExceptionFormatter(getActivity()).format(exception));
            ErrorDialog.show(getActivity(), exception);
        }

    }

    public void dataProcessingCancelled() {
        // Only a resumed fragment with the filter drawer closed switches to the error pane;
        // otherwise the current pane stays, so a cancel made while filters are being edited, or
        // while the fragment is in the background, shows no cancelled message.
        if (isResumed()) {
            if (!filterMenuIsOpen()) {
                setState(UIState.ERROR);
                progressCount.setText("");
                errorText.setText(getString(R.string.download_cancelled));
            }
        }
    }

    protected abstract void filterDataChanged();

    /**
     * Called at the end of dataProcessingSuccess, after the subtitle update.
     */
    protected abstract void someWorkAfterDataProcessingSuccess();

    /**
     * Called right after actionBeforeRefresh when the refresh menu item is chosen with content
     * showing.
     */
    protected abstract void launchRefreshProcess();

    protected abstract void actionBeforeRefresh();

    protected abstract void fetchDataFromSource(String sql) throws Exception;

    public String getSubTitle() {
        return analyticActualDate;
    }

    enum UIState {
        LOADING(0), CONTENT(1), ERROR(2);

        int state;

        UIState(int state) {
            this.state = state;
        }

        int getIndex() {
            return state;
        }
    }
}
