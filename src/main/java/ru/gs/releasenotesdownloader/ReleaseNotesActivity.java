/*
 * Shows a release-notes screen downloaded from a Forge wiki page, and decides when to open it as a
 * "what's new" screen. init must run first: it stores the page name in the private "RndPrefs"
 * preferences, and downloadReleaseNotes throws without it. showWhatsNew and showChangesHistory
 * start this activity with a cleaned version name as an extra. onCreate uses that name to choose
 * release or beta notes. The download renders the notes as HTML, saves them in the same
 * preferences and records the version as last seen; on error it shows the saved HTML instead.
 */
package ru.gs.releasenotesdownloader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

import ru.gs.releasenotesdownloader.redmine.ApplicationVersionReleaseNote;
import ru.gs.releasenotesdownloader.redmine.Rest;
import ru.gs.releasenotesdownloader.redmine.WikiReleaseNotesData;

/**
 * this class is about showing 'what's new' message box and the whole release notes
 */
public class ReleaseNotesActivity extends AppCompatActivity {

    /**
     * Chosen in onCreate from how many dot-separated parts the cleaned version name has; it
     * selects which Rest call downloadReleaseNotes makes.
     */
    private static final int RELEASE_MODE = 0;
    private static final int BETA_MODE = 1;
    /**
     * ACTIVITY_TITLE_KEY and CLEANED_VERSION_NAME_KEY are Intent extra names, while
     * PROJECT_NAME_KEY, LAST_SEEN_VERSION_KEY and RELEASE_NOTES_KEY are keys inside the "RndPrefs"
     * preferences.
     */
    private static final String ACTIVITY_TITLE_KEY = "ACTIVITY_TITLE_KEY";
    private static final String PROJECT_NAME_KEY = "PROJECT_NAME_KEY";
    private static final String LAST_SEEN_VERSION_KEY = "LAST_SEEN_VERSION_KEY";
    private static final String CLEANED_VERSION_NAME_KEY = "CLEANED_VERSION_NAME_KEY";
    private static final String RELEASE_NOTES_KEY = "RELEASE_NOTES_KEY";

    private ViewSwitcher mViewSwitcher;
    private TextView mChangesTextView;
    /**
     * Set only while a download is running; both subscriber callbacks set it back to null.
     */
    private Flowable<WikiReleaseNotesData> mApplicationReleaseNotesObservable;
    /**
     * Starts as an empty disposable so onDestroy can dispose it even when no download was started.
     */
    private Disposable mAboutDataLoaderSubscription = Disposables.empty();
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat mVersionDateFormatter = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private int mNotesMode;

    /**
     * assign Forge's project name for init purposes
     *
     * @param context     of application
     * @param forgeNotesPageName name of Forge page with release notes for this app
     */
    public static void init(@NonNull Context context, @NonNull String forgeNotesPageName) {
        getPrivateSharedPreferences(context).edit().putString(PROJECT_NAME_KEY, forgeNotesPageName).apply();
    }

    /**
     * this is the method for showing 'what's new' info when user runs updated app version
     *
     * @param activity is activity to show relevant version info. Context is needed to get current version name and begin updates inspection
     */
    public static void showWhatsNew(@NonNull Activity activity) {
        String lastSeenVersion = getPrivateSharedPreferences(activity).getString(LAST_SEEN_VERSION_KEY, "");
        String currentVersion = cleanVersionNameFromBetaDebugSuffix(getVersionName(activity));

        // On the first run nothing is stored yet, so the current version is only recorded and no
        // "what's new" screen appears; an unparsable current version is stored as empty, so this
        // branch runs again on the next call.
        if (lastSeenVersion.isEmpty()) {
            getPrivateSharedPreferences(activity).edit().putString(LAST_SEEN_VERSION_KEY, currentVersion).apply();
            return;
        }
        // An unparsable current version cannot be compared, so nothing is shown.
        if (currentVersion.isEmpty())
            return;
        // Only an upgrade opens the screen: last seen "1.2" with current "1.3" opens it, while
        // "1.3" with "1.3" does not. The last seen version is updated by the download callbacks,
        // not here, so the screen keeps opening on each call until a download succeeds or fails.
        if (firstVersionIsHigherThanSecond(currentVersion, lastSeenVersion)) {
            activity.startActivity(getIntent(activity, currentVersion, activity.getString(R.string.whats_new)));
        }
    }

    /**
     * Opens the screen with the default changes-history title, whatever the last seen version is.
     */
    public static void showChangesHistory(@NonNull Activity activity) {
        activity.startActivity(getIntent(activity, cleanVersionNameFromBetaDebugSuffix(getVersionName(activity))));
    }

    /**
     * Keeps the first whitespace-separated token only if that token starts with a digit and
     * contains a second digit: "1.2.2 beta (13)" gives "1.2.2", while "v1.2" and "1" give "".
     */
    private static String cleanVersionNameFromBetaDebugSuffix(String versionName) {
        // versionName can have something like this: 1.2.2 beta (13), 1.2.2 rc, 1.2.2 debug (2356) etc
        String[] version = versionName.split("\\s+");
        if (!Pattern.compile("\\d.*\\d.*\\d?").matcher(version[0]).matches()) {
            Log.d("RND", "App version name " + version[0] + " does not match the \"major.minor/major.minor.build suffix\" pattern");
            return "";
        }
        return version[0];
    }

    private static Intent getIntent(Context context, String cleanedVersionName) {
        Intent intent = new Intent(context, ReleaseNotesActivity.class);
        intent.putExtra(CLEANED_VERSION_NAME_KEY, cleanedVersionName);
        return intent;
    }

    /**
     * Adds a title extra; without it, onCreate falls back to the changes-history title.
     */
    private static Intent getIntent(Context context, String cleanedVersionName, String activityTitle) {
        Intent intent = getIntent(context, cleanedVersionName);
        intent.putExtra(ACTIVITY_TITLE_KEY, activityTitle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Looks the style up by name in the host app's package, so an app can style this screen by
        // defining "RndTheme"; 0 means no such style. setTheme has to run before super.onCreate
        // and setContentView to take effect.
        int theme = getResources().getIdentifier("RndTheme", "style", getPackageName());
        if (theme != 0)
            setTheme(theme);
        super.onCreate(savedInstanceState);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The title is set only when an action bar exists.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            String title = getIntent().getStringExtra(ACTIVITY_TITLE_KEY);
            if (title != null)
                setTitle(title);
            else
                setTitle(getString(R.string.changes_history));
        }
        setContentView(R.layout.activity_release_notes);

        mViewSwitcher = findViewById(R.id.release_notes_view_switcher);
        mChangesTextView = findViewById(R.id.release_notes_changes_text);
        String cleanedVersionName = getIntent().getStringExtra(CLEANED_VERSION_NAME_KEY);
        // An empty value means cleanVersionNameFromBetaDebugSuffix rejected the name, so a message
        // is shown instead of starting a download.
        if (cleanedVersionName.isEmpty()) {
            showProgress(false);
            mChangesTextView.setText("Unfortunately, I am not able to parse app's version name. It should match the \"major.minor/major.minor.build suffix\" pattern");
        } else {
            mNotesMode = cleanedVersionName.split("\\.").length == 3 ? BETA_MODE : RELEASE_MODE;
            downloadReleaseNotes();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // home button support
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen instead of navigating to a parent.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // --------------------------------------------------------------------------------------------

    private void downloadReleaseNotes() {
        // Throws if init was never called, because the page name is missing.
        String projectName = getPrivateSharedPreferences().getString(PROJECT_NAME_KEY, "");
        if (projectName.isEmpty())
            throw new IllegalArgumentException("At first you must call init() method to initialize project name on Forge");

        switch (mNotesMode) {
            case RELEASE_MODE:
                // cache() replays the single result to later subscribers instead of making a new
                // request.
                mApplicationReleaseNotesObservable = Rest.redmineApiService.getReleaseNotes(projectName).cache();
                break;
            case BETA_MODE:
                mApplicationReleaseNotesObservable = Rest.redmineApiService.getBetaNotes(projectName).cache();
                break;
        }

        showProgress(true);
        // The request runs on the io scheduler and the callbacks run on the main thread because
        // they touch views; the disposable is kept so onDestroy can dispose it.
        mAboutDataLoaderSubscription = mApplicationReleaseNotesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(versionDates -> {
                    showProgress(false);
                    setTextWithReleaseNotes(versionDates);
                    mApplicationReleaseNotesObservable = null;
                    // The version is marked as seen only after a result arrives, which stops
                    // showWhatsNew from reopening the screen for it.
                    getPrivateSharedPreferences().edit().putString(LAST_SEEN_VERSION_KEY, getIntent().getStringExtra(CLEANED_VERSION_NAME_KEY)).apply();
                }, throwable -> {
                    // On failure the version is still marked seen. The HTML saved by the last
                    // successful setTextWithReleaseNotes is shown (empty if none was saved),
                    // together with a snackbar saying the data may be outdated.
                    getPrivateSharedPreferences().edit().putString(LAST_SEEN_VERSION_KEY, getIntent().getStringExtra(CLEANED_VERSION_NAME_KEY)).apply();
                    mChangesTextView.setText(Html.fromHtml(getPrivateSharedPreferences().getString(RELEASE_NOTES_KEY, "")));
                    showProgress(false);
                    final Snackbar snackbar = Snackbar.make(findViewById(R.id.release_notes_view_switcher), getString(R.string.data_is_not_relevant), Snackbar.LENGTH_LONG);
                    setShackBarTextColor(snackbar);
                    snackbar.show();
                    Log.d("RND", "error during notes downloading: " + throwable.toString());
                    mApplicationReleaseNotesObservable = null;
                });
    }

    /**
     * Child 0 is the progress view and child 1 the content; a ViewSwitcher holds at most two
     * children, so showNext toggles between them, and the index checks make repeated calls
     * harmless.
     */
    private void showProgress(boolean show) {
        if (show) {
            if (mViewSwitcher.getDisplayedChild() != 0) {
                mViewSwitcher.showNext();
            }
        } else {
            if (mViewSwitcher.getDisplayedChild() != 1)
                mViewSwitcher.showNext();
        }
    }

    /**
     * For each version, builds a bold "name from date" line, then one bullet line per completed
     * task title in the default locale, with a blank line between versions.
     */
    private void setTextWithReleaseNotes(@NonNull WikiReleaseNotesData versionsDates) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderForOneVersion;
        ArrayList<ApplicationVersionReleaseNote> versionsData = versionsDates.getData();
        boolean appHasUpdates = false;
        // Walks the list backwards and inserts each block at position 0, so output keeps list
        // order (index 0 first) while break drops every lower index. For [A, B, C] where B is
        // newer than the installed version and unpublished, C is kept and the loop stops at B, so
        // A is dropped.
        for (int i = versionsData.size() - 1; i >= 0; i--) {
            ApplicationVersionReleaseNote applicationVersionReleaseNote = versionsData.get(i);
            // Entries with a null or zero date are skipped entirely, even if they have tasks.
            if (applicationVersionReleaseNote.getVersionDate() == null || applicationVersionReleaseNote.getVersionDate() == 0) {
                Log.d("RND", "version date is 0");
                continue;
            }
            // A listed version higher than the installed one flags an available update if its date
            // has passed; if its date has not passed, the loop ends there.
            if (firstVersionIsHigherThanSecond(applicationVersionReleaseNote.getVersionName(), getIntent().getStringExtra(CLEANED_VERSION_NAME_KEY))) {
                // a newer version counts as an update only once it is published
                if (versionIsPublished(applicationVersionReleaseNote.getVersionDate()))
                    appHasUpdates = true;
                else
                    break;
            }
            stringBuilderForOneVersion = new StringBuilder();
            stringBuilderForOneVersion
                    .append("<b>")
                    .append(applicationVersionReleaseNote.getVersionName())
                    .append(" ")
                    .append(getString(R.string.from).toLowerCase())
                    .append(" ")
                    .append(mVersionDateFormatter.format(applicationVersionReleaseNote.getVersionDate()))
                    .append("</b><br/>");

            for (ApplicationVersionReleaseNote.VersionTaskData taskData : applicationVersionReleaseNote.getCompletedTasksData()) {
                stringBuilderForOneVersion
                        .append("• ")
                        .append(taskData.getTaskTitle(Locale.getDefault()))
                        .append("<br/>");
            }

            stringBuilder.insert(0, stringBuilderForOneVersion + "<br/>");
        }

        String textWithChanges = stringBuilder.toString();
        mChangesTextView.setText(Html.fromHtml(textWithChanges));
        // The saved raw HTML is what the error callback in downloadReleaseNotes shows when a later
        // download fails.
        getPrivateSharedPreferences().edit().putString(RELEASE_NOTES_KEY, textWithChanges).apply();

        // The snackbar stays until dismissed; its action opens this package's Google Play details
        // page through a chooser.
        if (appHasUpdates) {
            // a newer published version exists - offer the app update
            final Snackbar snackbar = Snackbar.make(findViewById(R.id.release_notes_view_switcher), getString(R.string.app_update_available), Snackbar.LENGTH_INDEFINITE);
            setShackBarTextColor(snackbar);
            snackbar.setActionTextColor(Color.WHITE)
                    .setAction(getString(R.string.update), v -> startActivity(
                            Intent.createChooser(
                                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())),
                                    getString(R.string.open_with))));
            snackbar.show();
        }

    }

    /**
     * @param versionDate publication date of app version
     * @return true if version published earlier than current date
     */
    private boolean versionIsPublished(Long versionDate) {
        // Compares epoch milliseconds; a date equal to the current time counts as unpublished.
        return System.currentTimeMillis() > versionDate;
    }

    /**
     * Makes the snackbar message text white; the action colour is set separately where an action
     * is used.
     */
    private void setShackBarTextColor(Snackbar snackbar) {
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
    }

    /**
     * like compareTo but for app versions, not strings
     */
    private static boolean firstVersionIsHigherThanSecond(String firstVersionName, String secondVersionName) {
        // A null second version gives false. Parts are compared numerically, pair by pair, up to
        // the shorter length: "1.10" against "1.9" gives true at the second part because 10 > 9,
        // unlike a string comparison. "1.2.1" against "1.2" gives false because the extra part is
        // never compared.
        if (secondVersionName != null) {
            String[] arrayOfSecondVersionName = secondVersionName.split("\\.");
            String[] arrayOfFirstVersionName = firstVersionName.split("\\.");
            for (int i = 0; i < arrayOfSecondVersionName.length && i < arrayOfFirstVersionName.length; i++) {
                // compare > 0 means the first version is higher.
                double firstPart = parseVersionPart(arrayOfFirstVersionName[i]);
                double secondPart = parseVersionPart(arrayOfSecondVersionName[i]);
                int compare = Double.compare(firstPart, secondPart);
                if (compare > 0)
                    return true;
                else if (compare < 0)
                    break;
            }
        }
        return false;
    }

    /**
     * Reads the leading digits of a version part, e.g. "2-debug" gives 2; no leading digits give 0.
     */
    private static double parseVersionPart(String part) {
        // Removes everything from the first non-digit to the end, so "rc1" becomes "" and parses
        // as 0.
        String digits = part.replaceFirst("\\D.*", "");
        return digits.isEmpty() ? 0 : Double.parseDouble(digits);
    }

    @NonNull
    private static String getVersionName(@NonNull Context context) {
        try {
            // Flag 0 asks for no extra package details; NameNotFoundException is rethrown as an
            // unchecked exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException("Version name not found!");
        }
    }

    private static SharedPreferences getPrivateSharedPreferences(Context context) {
        // The static and instance accessors open the same "RndPrefs" file, so init, showWhatsNew
        // and the activity share the stored values.
        return context.getSharedPreferences("RndPrefs", Context.MODE_PRIVATE);
    }

    private SharedPreferences getPrivateSharedPreferences() {
        // Uses the application context, so the preferences lookup does not depend on this activity
        // instance.
        return getPrivateSharedPreferences(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing stops the callbacks from touching views of a destroyed activity.
        if (mAboutDataLoaderSubscription != null)
            mAboutDataLoaderSubscription.dispose();
    }
}
