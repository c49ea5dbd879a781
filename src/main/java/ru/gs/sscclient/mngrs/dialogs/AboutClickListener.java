/*
 * Builds and shows a details dialog for one throwable when the bound view is clicked. onClick
 * inflates the error-details layout and fills its header text with the current time, the first-run
 * time, account and sync info and the chained exception messages. It then fills the stack-trace
 * view in the background with the top three stack frames plus the newest log lines.
 * getExceptionMessage walks the cause chain recursively, and getStackTrace keeps at most three
 * frames. The dialog's report button queues log sharing and records the throwable in the file log.
 */
package ru.gs.sscclient.mngrs.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.draralor.accuratetime.time.AccurateTime;
import com.draralor.accuratetime.time.model.Time;
import com.draralor.accuratetime.time.model.TimeFrom;

import java.util.Locale;

import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.time.FastDateFormat;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.utils.logs.LogUtils;

public class AboutClickListener implements View.OnClickListener {
    /**
     * The throwable shown on every click; its message chain and frames feed the dialog text, while
     * the context is used for strings and dialog creation.
     */
    Throwable throwable;
    Context context;

    public AboutClickListener(Throwable throwable, Context context) {
        this.throwable = throwable;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.error_details, null);
        TextView textView = view.findViewById(R.id.file_name);
        TextView timeInformation = view.findViewById(R.id.time_information);
        ImageButton imageButton = view.findViewById(R.id.expand);
        TextView about = view.findViewById(R.id.stack_trace);
        // The details view starts expanded with the expand button hidden; the button's listener
        // only restores that same state, so it has no visible effect while hidden.
        about.setVisibility(View.VISIBLE);
        imageButton.setVisibility(View.GONE);
        imageButton.setOnClickListener(v1 -> {
            about.setVisibility(View.VISIBLE);
            imageButton.setVisibility(View.GONE);
        });
        FastDateFormat dateFormat = FastDateFormat.getInstance("dd.MM HH:mm:ss", Locale.getDefault());
        AppAccount acc = AppAccount.get();
        // Falls back to a placeholder string when no account exists; otherwise it shows
        // login@server plus the last data sync time, formatted as dd.MM HH:mm:ss.
        String accountInfo = context.getString(R.string.no_information_about_account);
        if (acc != null) {
            accountInfo = acc.getLogin() + "@" + acc.getServerUrl() + "\n" +
                    context.getString(R.string.title_dictionaries) + dateFormat.format(AppAccount.get().getLastSyncOfData());
        }
        // The time comes from the accurate-time source; when that source only had the device
        // clock, " (system time)" is appended so the reader knows the value may be off.
        Time ti = AccurateTime.Companion.now();
        String st = dateFormat.format(ti.getTime());
        if (ti.getFrom() == TimeFrom.SYSTEM) {
            st += " (system time)";
        }
        // Header order: current time, an app label with the first-run time, the account info, then
        // the chained exception messages after a blank line.
        textView.setText(st + "\n" +
                "mapMobile 21.4(1145) c " + dateFormat.format(MyApp.getFirstRunTime()) + "\n" + accountInfo + "\n\n" + getExceptionMessage(throwable));

        // Computed on the UI thread before posting, so the background task only reads a ready
        // string.
        String finalStackTrace = getStackTrace(throwable);
        // Append the last log lines (newest first) below the short stack trace
        ThreadUtilities.getGeneralQueue().postRunnable(() -> {
            // Reading the log file runs on the general queue, off the UI thread, and the text is
            // posted back to the UI handler because views may only be touched there; if no lines
            // come back, the view keeps its layout text.
            String[] logs = FileLog.getLastLine(5);
            if (logs != null) {
                StringBuilder logBuilder = new StringBuilder(logs.length);
                logBuilder.append(finalStackTrace);
                logBuilder.append("\n");
                // Walks the array from the end, so for lines [l0..l4] the output order is l4, l3,
                // l2, l1, l0.
                for (int a = logs.length - 1; a > -1; a--) {
                    logBuilder.append(logs[a]);
                    logBuilder.append("\n");
                }
                ThreadUtilities.getUiHandler().post(() -> {
                    about.setText(logBuilder.toString());
                });
            }
        });
        builder.setView(view).setPositiveButton(R.string.alert_ok, null).setNegativeButton(R.string.alert_report, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // Log sharing is queued first and the throwable is then written to the file
                    // log; any exception raised while doing so shows a long toast instead.
                    ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                        LogUtils.shareLog(context);
                    });

                    FileLog.e(throwable);
                } catch (Exception e) {
                    Toast.makeText(MyApp.getAppContext(), context.getString(R.string.in_debug_crash_report_not_enabled), Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.create().show();
    }
    /**
     * Produces "message : ClassName" for each throwable in the cause chain, or only the class name
     * when the localized message is null, joining levels with a blank line; e.g. IOException("x")
     * caused by a NullPointerException gives "x :
     * java.io.IOException\n\njava.lang.NullPointerException". The recursion depth equals the chain
     * length.
     */
    public String getExceptionMessage(Throwable inputException) {
        String localizedMessage = inputException.getLocalizedMessage();
        String mess = inputException.getClass().getName();
        if (localizedMessage != null) mess = localizedMessage + " : " + mess;

        if (inputException.getCause() != null) {
            mess += "\n\n" + getExceptionMessage(inputException.getCause());
        }
        return mess;
    }
    /**
     * Appends at most the first three frames, each followed by a newline, because the counter
     * breaks after the frame at index 2; fewer frames give a shorter string and no frames give "".
     */
    private String getStackTrace(Throwable throwable) {
        StringBuilder builder = new StringBuilder();

        int a = 0;
        for (StackTraceElement element : throwable.getStackTrace()) {
            builder.append(element.toString());
            builder.append("\n");
            if (a == 2) {
                break;
            }
            a++;
        }
        return builder.toString();
    }
}
