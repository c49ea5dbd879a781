/*
 * Shows one user's location track for a chosen day and time window, both on a map and as a list,
 * with a range bar whose pins are the times of the control points. Points come from the arguments
 * or from the server. When the server is new enough, a gauge-history request follows and its
 * readings are merged into those points and into a date-sorted list of points and gauges.
 * prepareDataForViewing then draws the lines, fills the range-bar pins and moves the current
 * position. A pick in the list, on the range bar or on the map goes through one
 * ObservableForTrackManagement, which fans it out to list, range-bar and map observers. The flags
 * isStatusRunning, isStatusFinishWithError, mIsTrackBuilt and mPointsWereUpdated tie together the
 * loading state, the info panel and when lines are rebuilt.
 */
package ru.gs.sscclient.ui.trackmap;

import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.rangebar.RangeBar;
import com.google.android.gms.maps.model.LatLng;

import dagger.android.support.DaggerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.adapter.rxjava2.HttpException;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.arch.remote.RestFactory;
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.Gauge;
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.base.map.MapBottomSheetCallback;
import ru.gs.sscclient.ui.trackmap.observersForTrack.ObservableForTrackManagement;
import ru.gs.sscclient.ui.trackmap.observersForTrack.ObserverForList;
import ru.gs.sscclient.ui.trackmap.observersForTrack.ObserverForMap;
import ru.gs.sscclient.ui.trackmap.observersForTrack.ObserverForRangeBar;
import ru.gs.sscclient.utils.DateFormatter;
import ru.gs.sscclient.utils.DatePickerFragment;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.GPlayServicesUtil;
import ru.gs.sscclient.utils.TimePickerFragment;
import ru.gs.sscclinet.shared.utils.DateUtils;

/**
 * Acts as the callback target of its UserTrackManager (map lines, camera, per-position point data)
 * and as the listener of its date picker.
 */
public class MapListFragmentForTrack extends DaggerFragment implements UserTrackManager.UserTrackMapManagerInteraction, DatePickerDialog.OnDateSetListener {
    /**
     * Argument keys written by the factory methods and read back in onCreate.
     */
    public final static String USER_TRACK = "user_track";
    public final static String USER_ID = "user_id";
    public final static String USER_NAME = "user_name";
    public final static String TRACK_DATE = "track_date";
    public static final String TRACK_MODE_TITLE = "TRACK_MODE";

    /**
     * Values stored under TRACK_MODE_TITLE; GOD_MODE switches the title and lets a date be picked
     * while offline.
     */
    public static final int NORMAL_MODE = 0;
    public static final int GOD_MODE = 1;

    /**
     * If the fragment was stopped longer than this (60 000 ms, one minute), onStart reloads the
     * track.
     */
    public static final long TIME_BETWEEN_UPDATING_TRACK_IN_MILLIS = 60000;

    private TrackMapAdapter mAdapterForPointsList;
    private RecyclerView mListViewWithPoints;
    private boolean mMapShowed = true;
    /**
     * Track points in display order; after a server load these are only the control points,
     * reversed from the response order.
     */
    private List<TrackPoint> mPoints;
    /**
     * Items given to the list adapter: the points alone, or the points plus non-port-52/53/54
     * gauges sorted by date.
     */
    private List<HasDate> mGaugesAndPointsList;
    private List<Gauge> mGauges;
    private TextView mEmptyListItem;
    private TextView mInformationTextView;
    private FrameLayout mInformationViewLayout;
    /**
     * Set by a failed track or gauge request and cleared by a successful one; while set, the error
     * text is kept in the info panel.
     */
    private boolean isStatusFinishWithError;

    private ViewSwitcher mViewSwitcher;
    private boolean mShowMapBtn = false;
    private boolean mShowListBtn = true;
    private RangeBar mRangeBar;
    MapBottomSheetCallback mapBottomSheetCallback;
    private boolean isStatusRunning = false;
    /**
     * Number of control points found by the last build; it is also the number of range-bar pins.
     */
    private int countControlPoints;
    private String mUserName;
    private Calendar mDayCalendar;
    /**
     * Local midnight of the day the track is built for; both time calendars are offsets from it.
     */
    private long mDayInMillisOnWhichBuiltTrack;
    /**
     * Midnight of the day onCreate ran, used to label the date button "today".
     */
    private long mTodayInMillis;
    private Calendar mTimeCalendarFrom;
    private Calendar mTimeCalendarTo;
    /**
     * False means the map lines and range bar must be rebuilt on the next prepareDataForViewing
     * call.
     */
    private boolean mIsTrackBuilt = false;
    /**
     * When true, the next build moves the position to the last control point instead of restoring
     * the current one.
     */
    private boolean mPointsWereUpdated = false;
    private DatePickerFragment mDatePickerFragment;
    private TimePickerFragment mTimeFromPickerFragment;
    private TimePickerFragment mTimeToPickerFragment;
    private Button mButtonWithDate;
    private Button mButtonWithTimeFrom;
    private Button mButtonWithTimeTo;
    /**
     * Range-bar pin index mapped to the formatted time of the control point at that pin.
     */
    private final HashMap<Integer, String> mPinValues = new HashMap<>();
    private UserTrackManager mUserTrackManager;
    private long mUserId;
    private ObservableForTrackManagement mObservableForTrackManagement;
    private ObserverForList mObserverForList;
    private ObserverForRangeBar mObserverForRangeBar;
    private ObserverForMap mObserverForMap;
    private Disposable loadTrackSubscribe;
    private Disposable loadGaugeHistorySubscribe;
    /**
     * Wall-clock time of the last onStop; 0 means no pending check in onStart.
     */
    private long exitTime;
    private int mCurrentMode;
    private AppAccount account;

    public boolean isMapShowed() {
        return mMapShowed;
    }

    public boolean isShowMapBtn() {
        return mShowMapBtn;
    }

    public boolean isShowListBtn() {
        return mShowListBtn;
    }

    /**
     * Sets only the mode, so onCreate reads 0 for the user id and the date; a date of 0 makes
     * initDateTime fall back to today.
     */
    public static MapListFragmentForTrack newGodModeInstance() {
        MapListFragmentForTrack f = new MapListFragmentForTrack();
        Bundle args = new Bundle();
        args.putInt(TRACK_MODE_TITLE, GOD_MODE);
        f.setArguments(args);
        return f;
    }

    /**
     * The track is added to the arguments after the fact; onCreate reverses it and then skips the
     * server load.
     */
    public static MapListFragmentForTrack newInstance(long user_id, long data_in_millis, String userName, ArrayList<TrackPoint> track) {
        MapListFragmentForTrack f = newInstance(user_id, data_in_millis, userName);
        if (track != null) {
            f.getArguments().putParcelableArrayList(USER_TRACK, track);
        }
        return f;
    }

    public static MapListFragmentForTrack newInstance(long user_id, long data_in_millis, String userName) {
        MapListFragmentForTrack f = new MapListFragmentForTrack();
        Bundle args = new Bundle();
        args.putInt(TRACK_MODE_TITLE, NORMAL_MODE);
        args.putLong(USER_ID, user_id);
        args.putLong(TRACK_DATE, data_in_millis);
        args.putString(USER_NAME, userName);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps points, calendars and flags across configuration changes;
        // only the views are created again.
        setRetainInstance(true);
        //noinspection ConstantConditions
        account = AppAccount.get();
        // Without an account the launcher is opened and setup stops here, so the track manager and
        // the calendars stay unset.
        if (account == null) {
            Toast.makeText(requireContext(), R.string.you_are_not_authorised, Toast.LENGTH_LONG).show();
            ExtensionsKt.startLauncherActivity(requireActivity());
            return;
        }
        if (account.isUseGoogleMap(requireContext())) {
            this.mUserTrackManager = new GoogleUserTrackManager(this, account);
        } else {
            this.mUserTrackManager = new OsmDroidUserTrackManager(this, account);
        }
        // Assumes the fragment was built by a factory method, so the arguments are present.
        this.mUserId = getArguments().getLong(USER_ID);
        this.mDayInMillisOnWhichBuiltTrack = getArguments().getLong(TRACK_DATE);
        this.mUserName = getArguments().getString(USER_NAME);
        ArrayList<TrackPoint> track = getArguments().getParcelableArrayList(USER_TRACK);
        if (track != null)
            this.mPoints = track;
        this.mCurrentMode = getArguments().getInt(TRACK_MODE_TITLE, NORMAL_MODE);

        if (this.mPoints == null) {
            this.mPoints = new ArrayList<>();
            this.mGaugesAndPointsList = new ArrayList<>();
        } else {
            // Разворачиваем переданный список с точками.
            Collections.reverse(this.mPoints);
            // The combined list starts as a copy of the points, because no gauges are known for a
            // track passed in the arguments.
            this.mGaugesAndPointsList = new ArrayList<>(this.mPoints);
        }
        // Must run before the picker dialogs are created, because they read their start values
        // from these calendars.
        initDateTime();
        initDateTimePickerDialogs();
        // First callback: on a tap, phones and non-landscape tablets switch to the map, then the
        // point's index in mPoints is posted with the list observer as its source.
        this.mAdapterForPointsList = new TrackMapAdapter(point -> {
            if (!MyApp.isTabletInLandScapeMode()) {
                bodyViewChanged();
            }
            int selectedItemPosition = mPoints.indexOf(point);
            mObservableForTrackManagement.setValue(selectedItemPosition, mObserverForList);
        }, point -> {
            int selectedPosition = mAdapterForPointsList.getCurrentList().indexOf(point);
            mAdapterForPointsList.setSelectedPosition(selectedPosition);
            mListViewWithPoints.smoothScrollToPosition(selectedPosition);
        });
        // если трек не передан, грузим с сервера
        if (mPoints.isEmpty()) {
            launchDataLoading();
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Once the track is built this only resubmits the list and refreshes the info panel,
        // because mIsTrackBuilt skips the rebuild.
        prepareDataForViewing(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view means a new map, so the next prepareDataForViewing must draw the lines again.
        mIsTrackBuilt = false;
        View v = inflater.inflate(R.layout.map_list_seekbar_fragment, container, false);
        mViewSwitcher = v.findViewById(R.id.view_switcher_map_list);
        mEmptyListItem = v.findViewById(R.id.empty_list_item);
        mInformationViewLayout = v.findViewById(R.id.information_view_in_user_track);
        mInformationTextView = v.findViewById(R.id.information_text_view);
        // Находим RangeBar и список точек.
        mRangeBar = v.findViewById(R.id.rangebar);

        // Hides the range bar while the map's bottom sheet is expanded and shows it again once the
        // sheet is hidden.
        mapBottomSheetCallback = new MapBottomSheetCallback() {
            @Override
            public void onSheetHidden() {
                mRangeBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSheetExpanded() {
                mRangeBar.setVisibility(View.GONE);
            }
        };

        mListViewWithPoints = v.findViewById(R.id.list_view_in_track);
        // Casts the host activity, so it must be an AppCompatActivity with a support action bar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle(getTitle());
        // Only the right pin is used as the selected position, and moves are ignored unless there
        // are at least two control points and two points.
        mRangeBar.setOnRangeBarChangeListener((rangeBar, leftPin, rightPin, leftPinValue, rightPinValue) -> {
            if (countControlPoints > 1 && mPoints.size() > 1) {
                mObservableForTrackManagement.setValue(rightPin, mObserverForRangeBar);
            }
        });
        this.mListViewWithPoints.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mListViewWithPoints.setAdapter(mAdapterForPointsList);
        initDateTimeButtons(v);
        // Observers are built after the views are found because the list and range-bar observers
        // hold those views.
        mUserTrackManager.initialize();
        initializeObservers();
        // A view created while a load is running, or after one failed, keeps the progress or error
        // panel.
        if (!isStatusRunning && !isStatusFinishWithError) {
            setUpInfoWindow();
        } else {
            showProgressInformationView();
        }
        // On a tablet in landscape the switcher is left alone; elsewhere it shows the map or list
        // that was last chosen.
        if (!MyApp.isTabletInLandScapeMode()) {
            showMap(mMapShowed);
        }
        return v;
    }

    private void initDateTimeButtons(View v) {
        // Находим (и устанавливаем) кнопку с датой.
        mButtonWithDate = v.findViewById(R.id.date_for_track);
        // Each button removes its picker if it is still added, so show never adds the same
        // fragment twice.
        mButtonWithDate.setOnClickListener(view -> {
            if (mDatePickerFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(mDatePickerFragment).commit();
            }
            mDatePickerFragment.show(getChildFragmentManager(), "DatePickerDialog");
        });
        // Находим (и устанавливаем) кнопку с временем, где начинается линия.
        mButtonWithTimeFrom = v.findViewById(R.id.time_from_for_track);
        mButtonWithTimeFrom.setOnClickListener(view -> {
            if (mTimeFromPickerFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(mTimeFromPickerFragment).commit();
            }
            mTimeFromPickerFragment.show(getChildFragmentManager(), "TimeFromPickerDialog");
        });
        // Находим (и устанавливаем) кнопку с временем, где завершается линия.
        mButtonWithTimeTo = v.findViewById(R.id.time_to_for_track);
        mButtonWithTimeTo.setOnClickListener(view -> {
            if (mTimeToPickerFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(mTimeToPickerFragment).commit();
            }
            mTimeToPickerFragment.show(getChildFragmentManager(), "TimeToPickerDialog");
        });
        setTextForButtonWithDate();
        setTextForButtonWithTimeFrom();
        setTextForButtonWithTimeTo();
    }

    /**
     * Rebuilt with every view because the observers keep references to that view's list and range
     * bar; setValue's second argument names the observer that caused the change.
     */
    private void initializeObservers() {
        mObservableForTrackManagement = new ObservableForTrackManagement();
        mObserverForList = new ObserverForList(mObservableForTrackManagement, mListViewWithPoints);
        mObserverForRangeBar = new ObserverForRangeBar(mObservableForTrackManagement, mRangeBar);
        mObserverForMap = new ObserverForMap(mObservableForTrackManagement, this);
        mObservableForTrackManagement.addObserver(mObserverForList);
        mObservableForTrackManagement.addObserver(mObserverForRangeBar);
        mObservableForTrackManagement.addObserver(mObserverForMap);
    }

    private void initDateTimePickerDialogs() {
        // This fragment is the listener, so a picker restored after a configuration change finds
        // it as its parent.
        mDatePickerFragment = new DatePickerFragment(this, mDayCalendar.get(Calendar.YEAR), mDayCalendar.get(Calendar.MONTH), mDayCalendar.get(Calendar.DAY_OF_MONTH));
        // Both time pickers share setSelectedTime; the boolean tells apart the start (true) and
        // the end (false) of the window.
        mTimeFromPickerFragment = new TimePickerFragment((view, hourOfDay, minute) -> {
            setSelectedTime(hourOfDay, minute, true);
        }, mTimeCalendarFrom.get(Calendar.HOUR_OF_DAY), mTimeCalendarFrom.get(Calendar.MINUTE));
        mTimeToPickerFragment = new TimePickerFragment((view, hourOfDay, minute) -> {
            setSelectedTime(hourOfDay, minute, false);
        }, mTimeCalendarTo.get(Calendar.HOUR_OF_DAY), mTimeCalendarTo.get(Calendar.MINUTE));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picked date is ignored while offline, except in god mode.
        if (!MyApp.getInstance().isNetworkStateOnline() && !isGodMode()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.exception_no_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        // Month is zero-based as given by DatePicker; the GregorianCalendar is local midnight of
        // the picked day, and the reload starts inside setSelectedDate.
        setSelectedDate(new GregorianCalendar(year, monthOfYear, dayOfMonth));
        // Устанавливаем выбранную дату.
        mDatePickerFragment.setmYear(year);
        mDatePickerFragment.setmMonth(monthOfYear);
        mDatePickerFragment.setmDay(dayOfMonth);
    }

    public void initDateTime() {
        // Today's midnight is built by clearing the calendar and setting only year, month and day.
        this.mDayCalendar = Calendar.getInstance();
        int year = this.mDayCalendar.get(Calendar.YEAR);
        int day = this.mDayCalendar.get(Calendar.DAY_OF_MONTH);
        int month = this.mDayCalendar.get(Calendar.MONTH);
        this.mDayCalendar.clear();
        this.mDayCalendar.set(year, month, day);
        this.mTodayInMillis = this.mDayCalendar.getTimeInMillis();
        // A date of 0 (god mode, or no date in the arguments) means today.
        if (this.mDayInMillisOnWhichBuiltTrack == 0) {
            this.mDayInMillisOnWhichBuiltTrack = this.mTodayInMillis;
        }
        this.mDayCalendar.setTimeInMillis(this.mDayInMillisOnWhichBuiltTrack);
        // A date passed in with a time of day is moved to that day's midnight.
        DateUtils.INSTANCE.setMidnight(mDayCalendar);
        this.mDayInMillisOnWhichBuiltTrack = this.mDayCalendar.getTimeInMillis();
        // Устанавливаем начало и конец выбранного дня для полей, в которых начинается и завершается построение линии.
        this.mTimeCalendarFrom = Calendar.getInstance();
        this.mTimeCalendarFrom.setTimeInMillis(this.mDayInMillisOnWhichBuiltTrack);
        this.mTimeCalendarTo = Calendar.getInstance();
        // The end is midnight + 86 399 999 ms, which is 23:59:59.999 of the same day (86 400 000 -
        // 1).
        this.mTimeCalendarTo.setTimeInMillis(this.mDayInMillisOnWhichBuiltTrack + 86399999);
    }

    /**
     * Устанавливаем время выбранное в диалоге в Наш текущий Календарь.
     *
     * @param hourOfDay       Час.
     * @param minute          Минуты.
     * @param isTimeForButton true - время начала линии, false - время окончания.
     */
    public void setSelectedTime(int hourOfDay, int minute, boolean isTimeForButton) {
        // Minutes since midnight in milliseconds added to the day start; 14:30 gives (14*60 + 30)
        // * 60 000 = 52 200 000 ms after midnight.
        long time = (hourOfDay * 60L + minute) * 60 * 1000;
        time += mDayInMillisOnWhichBuiltTrack;
        if (isTimeForButton) {
            // The start must stay strictly before the end and the end strictly after the start;
            // otherwise a toast is shown and nothing changes.
            if (time < mTimeCalendarTo.getTimeInMillis()) {
                mTimeCalendarFrom.setTimeInMillis(time);
                setTextForButtonWithTimeFrom();
                mTimeFromPickerFragment.updateTime(hourOfDay, minute);
                // The old lines are cleared and the window is reloaded from the server.
                mUserTrackManager.clearTrack();
                mIsTrackBuilt = false;
                // true принудит в prepareDataForViewing установку маркера на последнюю контрольную точку
                mPointsWereUpdated = true;
                refreshUserTrack();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.exception_on_time_selection), Toast.LENGTH_SHORT).show();
            }
        } else {
            if (time > this.mTimeCalendarFrom.getTimeInMillis()) {
                this.mTimeCalendarTo.setTimeInMillis(time);
                setTextForButtonWithTimeTo();
                mTimeToPickerFragment.updateTime(hourOfDay, minute);
                mUserTrackManager.clearTrack();
                mIsTrackBuilt = false;
                // true принудит в prepareDataForViewing установку маркера на последнюю контрольную точку
                mPointsWereUpdated = true;
                refreshUserTrack();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.exception_on_time_selection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Подготавливаем данные для отображения.
     *
     * @param notifyAdapter Не используется.
     */
    @Override
    public void prepareDataForViewing(boolean notifyAdapter) {
        // Empty points hide the range bar and leave mIsTrackBuilt false, so the next data triggers
        // a full build.
        if (!this.mPoints.isEmpty()) {
            this.mListViewWithPoints.setVisibility(View.VISIBLE);
            this.mEmptyListItem.setVisibility(View.GONE);
            if (!mIsTrackBuilt) {
                // обнуляем счётчик контрольных точек для RangeBar
                countControlPoints = 0;
                this.mRangeBar.setVisibility(View.VISIBLE);
                this.mPinValues.clear();
                // Создаем линию из точек.
                mUserTrackManager.buildTrackLines(this.mPoints);
                // Устанавливаем границы чекпоинтов.
                int linePosition = 0;
                // Only control points get pins, numbered 0, 1, 2... in list order, so pin i is the
                // i-th control point.
                for (BaseTrackPoint point : mPoints) {
                    if (point.isControl()) {
                        mPinValues.put(linePosition, DateFormatter.getFormattedTime(point.getData() * 1000L));
                        linePosition++;
                        countControlPoints++;
                    }
                }
                mRangeBar.setPinValues(mPinValues);
                // Tick end is count - 1, so five control points give ticks 0..4; with one or none
                // the bar is reset and hidden.
                if (countControlPoints > 1) {
                    this.mRangeBar.setEnabled(true);
                    this.mRangeBar.setTickEnd(countControlPoints - 1);
                } else {
                    this.mRangeBar.setDefaultValuesToTick();
                    this.mRangeBar.setVisibility(View.GONE);
                }
                // Если точки обновились, ставим маркер на последнюю контрольную точку (если она есть),
                // иначе восстанавливаем текущую позицию.
                if (mPointsWereUpdated || countControlPoints == 0) {
                    // With no control points nothing is posted, even when the points were updated.
                    if (countControlPoints > 0) {
                        mObservableForTrackManagement.notifyObservers(countControlPoints - 1);
                    }
                } else {
                    mObservableForTrackManagement.notifyObservers(mObservableForTrackManagement.getCurrentProgress());
                }
                mPointsWereUpdated = false;
                mIsTrackBuilt = true;
                // Done once per build, so the camera is not moved again by configuration changes.
                mUserTrackManager.setCameraPositionByNonEmptyPoints(mPoints);
            }
        } else {
            this.mRangeBar.setDefaultValuesToTick();
            this.mRangeBar.setVisibility(View.GONE);
            mIsTrackBuilt = false;
        }
        // Submission is asynchronous; once it is applied, the selection is cleared and the list
        // scrolls to its last item.
        mAdapterForPointsList.submitGroupsList(mGaugesAndPointsList, new Runnable() {
            @Override
            public void run() {
                removeAdapterSelection();
                mListViewWithPoints.scrollToPosition(mAdapterForPointsList.getItemCount() - 1);
            }
        });
        // After a failure this is skipped, so the error text stays visible in the info panel.
        if (!isStatusRunning && !isStatusFinishWithError) {
            setUpInfoWindow();
        }

    }

    private void setUpInfoWindow() {
        setButtonsClickable(true);
        // An empty result keeps the panel up with the "no history in this interval" text.
        if (!mPoints.isEmpty()) {
            mInformationViewLayout.setVisibility(View.GONE);
        } else {
            mInformationViewLayout.setVisibility(View.VISIBLE);
            mInformationTextView.setText(R.string.there_is_no_history_at_the_specified_interval);
        }
    }

    public void setButtonsClickable(boolean isClickable) {
        mButtonWithDate.setClickable(isClickable);
        mButtonWithTimeFrom.setClickable(isClickable);
        mButtonWithTimeTo.setClickable(isClickable);
    }

    protected void bodyViewChanged() {
        // Toggling needs Play services on the Google map. The map flag and both button flags flip
        // together so the options menu matches the shown view.
        if (!account.isUseGoogleMap(requireContext()) || GPlayServicesUtil.checkIfGServicesAvailable(getActivity())) {
            mMapShowed = !mMapShowed;
            showMap(mMapShowed);
            getActivity().invalidateOptionsMenu();
            mShowListBtn = !mShowListBtn;
            mShowMapBtn = !mShowMapBtn;
        }
    }

    /**
     * The switcher holds the map layout and the list; checking the current child makes repeated
     * calls with the same value do nothing.
     */
    protected void showMap(boolean showingMap) {
        this.mMapShowed = showingMap;
        if (showingMap) {
            if (mViewSwitcher.getCurrentView().getId() != R.id.layout_with_map_and_day_switch_buttons_in_track) {
                mViewSwitcher.showPrevious();
            }
        } else {
            if (mViewSwitcher.getCurrentView().getId() != R.id.list_view_in_track) {
                mViewSwitcher.showNext();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Calendar now = Calendar.getInstance();

        // A stop at t followed by a start at t + 90 000 gives 90 000 > 60 000, so the track
        // reloads if online; the first start has exitTime 0 and is skipped.
        if (exitTime > 0 && now.getTimeInMillis() - exitTime > TIME_BETWEEN_UPDATING_TRACK_IN_MILLIS) {
            if (MyApp.getInstance().isNetworkStateOnline()) {
                refreshUserTrack();
            }
        }
        exitTime = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        Calendar now = Calendar.getInstance();
        exitTime = now.getTimeInMillis();
    }

    void refreshUserTrack() {
        launchDataLoading();
    }


    /**
     * Устанавливаем календарю с выбранные временем.
     *
     * @param selectedDate Календарь с выбранной датой.
     */
    public void setSelectedDate(GregorianCalendar selectedDate) {
        // Resets the window to the whole picked day and sets the pickers to 00:00 and 23:59 to
        // match, then reloads.
        this.mDayInMillisOnWhichBuiltTrack = selectedDate.getTimeInMillis();
        // Устанавливаем переданное время во все Календари.
        this.mDayCalendar.setTimeInMillis(this.mDayInMillisOnWhichBuiltTrack);
        this.mTimeCalendarFrom.setTimeInMillis(this.mDayInMillisOnWhichBuiltTrack);
        this.mTimeCalendarTo.setTimeInMillis(this.mDayInMillisOnWhichBuiltTrack + 86399999);
        setTextForButtonWithTimeFrom();
        setTextForButtonWithTimeTo();
        setTextForButtonWithDate();
        mTimeFromPickerFragment.updateTime(0, 0);
        mTimeToPickerFragment.updateTime(23, 59);
        launchDataLoading();

    }

    public void launchDataLoading() {
        // Clears the combined list first, because both the success and the error paths fill it
        // again or leave it empty.
        mGaugesAndPointsList.clear();
        mIsTrackBuilt = false;
        isStatusRunning = true;
        // When called from onCreate the views do not exist yet, so the progress panel is shown
        // later by onCreateView.
        if (mInformationViewLayout != null) {
            showProgressInformationView();
        }
        mUserTrackManager.clearTrack();
        long toMillis = mTimeCalendarTo.getTimeInMillis();
        long fromMillis = mTimeCalendarFrom.getTimeInMillis();
        // The track URL and the gauge URL differ: the gauge one has a /rest prefix. The track
        // request takes milliseconds, while loadGaugeHistory divides by 1000.
        String trackUrl = account.getServerUrl() + String.format(Locale.getDefault(), "/users/%d/track", this.mUserId);
        String gaugeHistoryUrl = AppAccount.get().getServerUrl() + String.format(Locale.getDefault(), "/rest/users/%d/gauges/history", this.mUserId);
        loadTrackSubscribe = RestFactory.INSTANCE.getApiServiceWithToken().getPointsForTrack(trackUrl,
                        fromMillis, toMillis,
                        Locale.getDefault().getLanguage(), AppAccount.get().getToken(), "1.4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(points -> {
                    // Only control points are kept, and their order is reversed from the response.
                    List<TrackPoint> controlPoints = new ArrayList<>();
                    for (TrackPoint point : points) {
                        if (point.isControl()) {
                            controlPoints.add(point);
                        }
                    }
                    Collections.reverse(controlPoints);
                    return controlPoints;
                })
                .doFinally(() -> {
                    // Gauge history is requested only for servers above 0.32.0 and only after a
                    // successful track load; otherwise the list shows the points alone.
                    if (SscRestServer.versionAbove(AppAccount.get().getCerebellumServerVersion(), "0.32.0") && !isStatusFinishWithError) {
                        loadGaugeHistory(fromMillis, toMillis, gaugeHistoryUrl, mPoints);
                    } else {
                        isStatusRunning = false;
                        mGaugesAndPointsList.addAll(mPoints);
                        if (isAdded()) {
                            mPointsWereUpdated = true;
                            prepareDataForViewing(true);
                            if (mGaugesAndPointsList.isEmpty()) {
                                mEmptyListItem.setVisibility(View.VISIBLE);
                                mListViewWithPoints.setVisibility(View.GONE);
                            } else {
                                mEmptyListItem.setVisibility(View.GONE);
                                mListViewWithPoints.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    loadTrackSubscribe.dispose();
                })
                .subscribe(points -> {
                    mPoints = points;
                    isStatusFinishWithError = false;
                }, e -> {
                    if (e != null) {
                        // On error the old points are dropped, so the map and list show nothing
                        // for the window.
                        mPoints.clear();
                        isStatusFinishWithError = true;
                        String errorText = new ExceptionFormatter(MyApp.context).format(e);
                        if (e instanceof HttpException) {
                            int code = ((HttpException) e).code();
                            // HTTP 400 and 403 get their own messages; other codes keep the text
                            // from ExceptionFormatter.
                            switch (code) {
                                case 400:
                                    errorText =  MyApp.context.getString(R.string.data_unknown);
                                    break;
                                case 403:
                                    errorText =  MyApp.context.getString(R.string.no_access_to_location_history);
                                    break;
                            }
                        }
                        mInformationTextView.setText(errorText);
                        mInformationViewLayout.setVisibility(View.VISIBLE);
                        setButtonsClickable(true);
                    }
                });
    }

    /**
     * The parameter hides the field of the same name and holds the point list as it was when the
     * track load finished. Times are sent in seconds.
     */
    private void loadGaugeHistory(long fromMillis, long toMillis, String gaugeHistoryUrl, List<TrackPoint> mPoints) {
        loadGaugeHistorySubscribe = RestFactory.INSTANCE.getApiServiceWithToken()
             .getGaugesHistoryForTrack(gaugeHistoryUrl,
                     fromMillis / 1000,
                     toMillis / 1000,
                     AppAccount.get().getToken(), "1.4", Locale.getDefault().getLanguage())
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .map(gaugesHistoryResponse -> {
                  // имеем List<TrackPoint> и GaugeHistoryResponse
                  // 1. Вытащить из GaugeHistoryResponse gauges c портами (52-53-54)
                  // 2. - найти те что соответствует времени, клеить к точке
                  mGauges = gaugesHistoryResponse.getGauges();
                  // Every control point is checked against every gauge, so the cost is points ×
                  // gauges; a gauge is attached only when its time equals the point's time
                  // exactly.
                  for (int i = 0; i < mPoints.size(); i++) {
                      // Если это контрольная точка, ей надо приклеить информацию (если он есть) по заряду, точности и интернету
                      if (mPoints.get(i).isControl()) {
                          // итерируем по массиву gauge-ов из ответа в поисках соответствующих точке
                          for (int j = 0; j < mGauges.size(); j++) {
                              Gauge currentGauge = mGauges.get(j);
                              // если время gauge совпадало, информация клеится к точке
                              if (mPoints.get(i).getDateInMills() == currentGauge.getDateInMills()) {
                                  // Port 52 sets battery percentage, 53 location accuracy and 54
                                  // the internet flag; each analog value is cut to an int.
                                  if (currentGauge.getPort() == 52)
                                      mPoints.get(i).setBatteryPercentage((int) currentGauge.getAnalogValue());
                                  if (currentGauge.getPort() == 53)
                                      mPoints.get(i).setLocationAccuracy((int) currentGauge.getAnalogValue());
                                  if (currentGauge.getPort() == 54)
                                      mPoints.get(i).setHasInternet((int) currentGauge.getAnalogValue());
                              }
                          }
                      }
                  }
                  List<HasDate> trackPointsAndGauges = new ArrayList<>(mPoints);
                  for (Gauge gauge : gaugesHistoryResponse.getGauges()) {
                      // Gauges on ports 52, 53 and 54 become point attributes; all other gauges
                      // are list items of their own.
                      if (gauge.getPort() != 52 && gauge.getPort() != 53 && gauge.getPort() != 54) {
                          trackPointsAndGauges.add(gauge);
                      }
                  }
                  // Points and gauges are interleaved by HasDate.compareTo.
                  Collections.sort(trackPointsAndGauges, new Comparator<HasDate>() {
                      @Override
                      public int compare(HasDate hasDate, HasDate t1) {
                          return hasDate.compareTo(t1);
                      }
                  });
                  return trackPointsAndGauges;

             })
             .doFinally(() -> {
                 // After a successful request this is the merged list set in subscribe; after an
                 // error it is still the list cleared in launchDataLoading, so the empty item
                 // shows.
                 if (mGaugesAndPointsList.isEmpty()) {
                     mEmptyListItem.setVisibility(View.VISIBLE);
                     mListViewWithPoints.setVisibility(View.GONE);
                 } else {
                     mEmptyListItem.setVisibility(View.GONE);
                     mListViewWithPoints.setVisibility(View.VISIBLE);
                 }
                 isStatusRunning = false;
                 if (isAdded()) {
                    // Marks the points as updated so the rebuild jumps to the last control point.
                    mPointsWereUpdated = true;
                    prepareDataForViewing(true);
                 }
                 loadGaugeHistorySubscribe.dispose();
             })
             .subscribe(gaugesAndPointsList -> {
                 this.mGaugesAndPointsList = gaugesAndPointsList;
                 isStatusFinishWithError = false;
             }, e -> {
                 // On error the points keep their attributes; only the message is shown and the
                 // buttons are enabled again.
                 if (e != null) {
                     isStatusFinishWithError = true;
                     String errorText = new ExceptionFormatter(MyApp.context).format(e);
                     mInformationTextView.setText(errorText);
                     mInformationViewLayout.setVisibility(View.VISIBLE);
                     setButtonsClickable(true);
                 }
             });
    }

    // Методы для конфигурации кнопок
    private void setTextForButtonWithDate() {
        // Если отображается не текущий день, то отображается дата, если же текущий день, то отображ. "сегодня"
        if (this.mDayCalendar.getTimeInMillis() != this.mTodayInMillis) {
            mButtonWithDate.setText(DateFormatter.getFormattedDate(this.mDayCalendar.getTimeInMillis(), 2));
        } else {
            mButtonWithDate.setText(getResources().getString(R.string.today));
        }
    }

    private void setTextForButtonWithTimeFrom() {
        this.mButtonWithTimeFrom.setText(DateFormatter.getFormattedTimeBySimpleFormat(this.mTimeCalendarFrom.getTimeInMillis()));
    }

    private void setTextForButtonWithTimeTo() {
        this.mButtonWithTimeTo.setText(DateFormatter.getFormattedTimeBySimpleFormat(mTimeCalendarTo.getTimeInMillis()));
    }

    public UserTrackManager getUserTrackMapManager() {
        return mUserTrackManager;
    }

    /**
     * Used while a request runs; the date and time buttons are disabled until setUpInfoWindow or
     * an error enables them again.
     */
    private void showProgressInformationView() {
        mInformationViewLayout.setVisibility(View.VISIBLE);
        mInformationTextView.setText(getResources().getString(R.string.alert_loading));
        setButtonsClickable(false);
    }

    boolean isGodMode() {
        return mCurrentMode == GOD_MODE;
    }

    /**
     * In normal mode the title is the track label followed by the user name from the arguments.
     */
    public String getTitle() {
        if (isGodMode()) {
            return getString(R.string.local_track);
        } else {
            return getString(R.string.track) + " " + mUserName;
        }
    }

    @Override
    public void configureRangeBar() {
        mRangeBar.setPinValues(mPinValues);
        mRangeBar.setEnabled(!mPinValues.isEmpty());
        mRangeBar.setVisibility(mPinValues.size() > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setValueForObservable(LatLng latLng) {
        int index = getSelectedPositionByLatLng(latLng);
        mObservableForTrackManagement.setValue(index, mObserverForMap);
    }

    public int getSelectedPositionByLatLng(LatLng latLngToFind) {
        // ищем позицию выбранной с карты локации
        for (int i = 0; i < mPoints.size(); i++) {
            if (getLatLngByPosition(i).latitude == latLngToFind.latitude
                    && getLatLngByPosition(i).longitude == latLngToFind.longitude) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void removeAdapterSelection() {
        mAdapterForPointsList.removeSelection();
    }

    @Override
    public LatLng getLatLngByPosition(int position) {
        TrackPoint point = mPoints.get(position);
        return new LatLng(point.getLat(), point.getLng());
    }

    @Override
    public int getBatteryPercentageByPosition(int position) {
        return mPoints.get(position).getBatteryPercentage();
    }

    @Override
    public int getLocationAccuracyByPosition(int position) {
        return mPoints.get(position).getLocationAccuracy();
    }

    @Override
    public int wasOnlineByPosition(int position) {
        return mPoints.get(position).getHasInternet();
    }

    @Override
    public String getAddressByPosition(int position) {
        TrackPoint point = this.mPoints.get(position);
        point.getAddress();

        return point.getAddress();
    }

    @Override
    public long getTimeByPosition(int position) {
        return this.mPoints.get(position).getDateInMills();
    }

    @Override
    public int getPointsCount() {
        return mPoints.size();
    }
}
