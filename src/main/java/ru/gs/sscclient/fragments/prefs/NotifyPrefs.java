/*
 * Shows the notification settings screen and keeps TaskService in line with it: the main switch
 * starts or stops the service, list changes restart it, and every summary mirrors the stored
 * value. onCreate first resyncs the switch with whether the service is actually running, then
 * registers for preference changes, which onDestroy undoes. The nested Notification, NotifyOnWork
 * and SilentWeekend classes read the same keys from the default shared preferences and hand other
 * code immutable snapshots and time or weekday checks.
 */
package ru.gs.sscclient.fragments.prefs;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.MultiSelectListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.SwitchPreference;
import android.text.format.Time;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import ru.gs.sscclient.R;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.sandbox.TimePreference;
import ru.gs.sscclient.service.TaskInspector;
import ru.gs.sscclient.service.TaskService;

@SuppressWarnings("deprecation")
public class NotifyPrefs extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Keys shared between this screen's XML and the reader classes below; renaming one breaks the
     * link to stored values.
     */
    private static final String USE_WIFI_ONLY = "usewifi";
    private static final String SILENT_WEEKENDS = "silent_weekends";
    private static final String WEEKENDS = "weekends";
    private static final String NOTIFY_WORK = "notify_work";
    private static final String SHOW_TOAST = "showtoast";
    private static final String NOTIFY_FROM = "notify_from";
    private static final String NOTIFY_TO = "notify_to";
    private static final String INTERVAL_PASSIVE = "notify_interval_passive";
    private static final String NOTIFICATION = "notification";
    private static final String INTERVAL_ACTIVE = "notify_interval_active";
    private static final String REPORT = "report";
    SwitchPreference switchPreference;
    Preference report;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.notify_prefs);

        switchPreference = (SwitchPreference) findPreference(NOTIFICATION);

        // The switch is made to reflect the real service state; if the stored value disagreed, the
        // service's alarms are cleared first.
        boolean serviceRunning = isMyServiceRunning();
        checkSwitcherStateActuals(serviceRunning);
        // setChecked persists the value but does not call serviceListener, so the resync neither
        // starts nor stops the service.
        switchPreference.setChecked(serviceRunning);

        switchPreference.setOnPreferenceChangeListener(serviceListener);

        report = findPreference(REPORT);
        report.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Shows the task inspector's journal in an error dialog; returning true marks the
                // click as handled.
                ErrorDialog.show(getActivity(), TaskInspector.Journal.getJournal());
                return true;
            }
        });

        initSummaries(getPreferenceScreen());

        // Registered last, so the preference writes made during setup above do not reach
        // onSharedPreferenceChanged.
        getPreferenceScreen()
                .getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreate; without it, callbacks could still arrive after
        // destruction and call findPreference on a dead fragment.
        getPreferenceScreen()
                .getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    private void checkSwitcherStateActuals(boolean serviceRunning) {
        if (serviceRunning != switchPreference.isChecked()) {
            TaskService.alarmClear(getActivity());
        }
    }

    /**
     * Walks groups recursively so preferences nested inside categories or sub-screens also get
     * summaries.
     */
    private void initSummaries(PreferenceGroup pg) {
        for (int i = 0; i < pg.getPreferenceCount(); ++i) {
            Preference p = pg.getPreference(i);
            if (p instanceof PreferenceGroup) {
                initSummaries((PreferenceGroup) p);
            } else {
                setSummary(p);
            }
        }
    }

    /**
     * The three checks are independent, so a preference matching more than one type gets the later
     * summary.
     */
    private void setSummary(Preference preference) {
        if (preference instanceof ListPreference) {
            preference.setSummary(((ListPreference) preference).getEntry());
        }
        if (preference instanceof TimePreference) {
            preference.setSummary(((TimePreference) preference).getTimeString());
        }
        if (preference instanceof MultiSelectListPreference) {
            Set<String> values = ((MultiSelectListPreference) preference).getValues();
            // Values are joined in set iteration order with a trailing space, e.g. {saturday,
            // sunday} may become "saturday sunday "; an empty set gives an empty summary.
            String summary = "";
            for (String string : values) {
                summary += string + " ";
            }
            preference.setSummary(summary);
        }
    }

    /**
     * Restarts only when notifications are on; stopping before starting makes the service begin
     * anew rather than keep running unchanged.
     */
    private void relaunchService() {
        if (switchPreference.isChecked()) {
            getActivity().stopService(new Intent(getActivity(), TaskService.class));
            getActivity().startService(new Intent(getActivity(), TaskService.class));
        }
    }

    final private Preference.OnPreferenceChangeListener serviceListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Unboxes the new switch value; returning true lets the preference store it.
            Boolean switched = (Boolean) newValue;
            if (switched) {
                Intent intent = new Intent(getActivity(), TaskService.class);
                getActivity().startService(intent);
            } else {
                Intent intent = new Intent(getActivity(), TaskService.class);
                getActivity().stopService(intent);
            }
            return true;
        }
    };

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        // findPreference returns null for keys not on this screen; setSummary then does nothing
        // and the instanceof check below is false, so no restart happens.
        Preference preference = findPreference(key);
        setSummary(preference);

        // Only list changes restart the service; time, multi-select and switch changes just update
        // summaries.
        if (preference instanceof ListPreference) {
            relaunchService();
        }
    }

    /**
     * Scans the running services for one whose class name equals TaskService's.
     */
    private boolean isMyServiceRunning() {
        ActivityManager manager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (TaskService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshot of the polling settings, read once at construction; the intervals are stored as
     * strings and parsed, so a non-numeric stored value throws NumberFormatException.
     */
    public static class Notification {
        public final boolean isActive;
        public final int activeInterval;
        public final int passiveInterval;
        public final boolean showToast;
        public final boolean useWifiOnly;

        public Notification(Context context) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            isActive = preferences.getBoolean(NOTIFICATION, false);
            activeInterval = Integer.parseInt(preferences.getString(INTERVAL_ACTIVE, "5"));
            passiveInterval = Integer.parseInt(preferences.getString(INTERVAL_PASSIVE, "30"));
            showToast = preferences.getBoolean(SHOW_TOAST, false);
            useWifiOnly = preferences.getBoolean(USE_WIFI_ONLY, false);
        }
    }

    /**
     * Snapshot of the working-hours window; from and to carry only hour and minute, parsed by
     * TimePreference from stored strings or the resource defaults.
     */
    public static class NotifyOnWork {
        public final boolean isActive;
        public final Time from = new Time();
        public final Time to = new Time();

        public NotifyOnWork(Context context) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            isActive = preferences.getBoolean(NOTIFY_WORK, true);
            String fromString = preferences.getString(NOTIFY_FROM, context.getString(R.string.default_work_time_from));
            String toString = preferences.getString(NOTIFY_TO, context.getString(R.string.default_work_time_to));

            from.hour = TimePreference.getHour(fromString);
            from.minute = TimePreference.getMinute(fromString);
            to.hour = TimePreference.getHour(toString);
            to.minute = TimePreference.getMinute(toString);
        }

        /**
         * Copies just hour and minute into a blank Time so that Time.compare, which also checks
         * date fields, compares times of day only. Both bounds are strict: with 09:00–18:00, 09:00
         * and 18:00 give false and 09:01 gives true. When from is later than to, no time satisfies
         * both tests, so the result is always false.
         */
        public boolean isWorkTime() {
            Time actual = new Time();
            actual.setToNow();
            Time current = new Time();
            current.hour = actual.hour;
            current.minute = actual.minute;

            if (Time.compare(from, current) < 0 && Time.compare(current, to) < 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Snapshot of the silent-weekend setting and the chosen day names, defaulting to the resource
     * array.
     */
    public static class SilentWeekend {
        public final boolean isActive;
        public final Set<String> weekends;

        public SilentWeekend(Context context) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            isActive = preferences.getBoolean(SILENT_WEEKENDS, true);

            String[] defArray = context.getResources().getStringArray(R.array.default_weekends);
            weekends = preferences.getStringSet(WEEKENDS, new HashSet<>(Arrays.asList(defArray)));
        }

        /**
         * Formats today as a full day name in the default locale and compares it with each
         * lowercased stored name, so a match needs the formatted name to already be lowercase;
         * inactive always returns false.
         */
        public boolean isWeekend() {
            if (isActive) {
                Date rightNow = new Date();
                SimpleDateFormat format = new SimpleDateFormat("EEEE");
                String day = format.format(rightNow);

                for (String string : weekends) {
                    if (day.equals(string.toLowerCase())) return true;
                }
            }

            return false;
        }
    }

}
