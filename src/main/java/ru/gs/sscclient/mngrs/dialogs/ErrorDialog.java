/*
 * Shows errors to the user in several ways, depending on the throwable and the context. The short
 * overloads all end in the five-argument show or the eight-argument show. Both build a
 * non-cancelable Material dialog whose text comes from the given title and message or, when both
 * are null, from ExceptionFormatter, and both then pass the builder to showDialog. showDialog
 * swaps in a password-entry dialog for a wrong-credentials RestException. createDialog shows the
 * dialog and wires its neutral details button to AboutClickListener.
 */
package ru.gs.sscclient.mngrs.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import ru.gs.rest.exceptions.RestException;
import ru.gs.rest.exceptions.ServerCrashedException;
import ru.gs.rest.tools.WebViewActivity;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.ui.dialogs.enterpassword.EnterPasswordDialogFragment;
import ru.gs.sscclient.utils.logs.FileLog;

import timber.log.Timber;

public class ErrorDialog{

    /**
     * resText labels the positive button, and no negative button is added because the cancel
     * listener is null and cancelText is -1.
     */
    public static void show(Context context, Throwable ex, DialogInterface.OnClickListener onClickListener, int resText){
        show(context, null, null, ex, onClickListener, null, resText, -1);
    }

    public static void show(Context context, Throwable ex){
        show(context, null, null,  ex, null);
    }
    public static void show(Context context, String errorText){
        show(context, null, errorText,  null, null);
    }
    /**
     * Despite the parameter name, the string is passed on as the message, not the title.
     */
    public static void show(Context context, String title, Throwable ex){
        show(context, null, title, ex, null);
    }
    public static void show(Context context, int msgId){
        show(context, msgId, null);
    }
    public static void show(Context context, int msgId, Throwable ex){
        show(context, null, context.getString(msgId), ex, null);
    }

    /**
     * Server crash reports in an activity skip the dialog: a server-side error gets a long
     * Snackbar whose action opens the raw response in WebViewActivity, and any other crash opens
     * that page directly. A null context is replaced by the application context only after this
     * check. A given message is shown as-is; with only a title, no message is set; with neither,
     * the formatted exception becomes the message under a generic title.
     */
    public static void show(Context context, String title, String message, Throwable ex, DialogInterface.OnClickListener onClickListener){
        if(ex instanceof ServerCrashedException && context instanceof AppCompatActivity){
            final AppCompatActivity activity = (AppCompatActivity) context;
            final ServerCrashedException serverCrashedException = (ServerCrashedException) ex;
            if(((ServerCrashedException) ex).isServerError()) {
                Snackbar snackbar = Snackbar.make(context, activity.getWindow().getDecorView().findViewById(android.R.id.content), context.getString(R.string.server_exception), Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.snackbar_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.startActivity(WebViewActivity.getIntent(activity, true, serverCrashedException.getResponseString()));
                    }
                });
                snackbar.show();
            }else {
                context.startActivity(WebViewActivity.getIntent(context, true, serverCrashedException.getResponseString()));
            }
            return;
        }
        if(context == null){
            context = MyApp.getAppContext();
        }

        ExceptionFormatter ef = new ExceptionFormatter(context);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        if(title != null) builder.setTitle(title);
        if(message != null){
            builder.setMessage(message);
        }
        else {
            if(title == null) {
                builder.setMessage(ef.format(ex));
                builder.setTitle(context.getString(R.string.error_catched));
            }
        }

        // Not cancelable, so the user must press a button, which gives onClickListener its chance
        // to run.
        builder.setCancelable(false);
        builder.setPositiveButton(context.getString(R.string.alert_ok), onClickListener);
        // The details button gets a null listener here; createDialog replaces its click handler
        // after show, so pressing it opens the details dialog without dismissing this one.
        if(ex != null) builder.setNeutralButton(context.getString(R.string.alert_error_details), null);
        showDialog(context, ex, builder);
    }

    /**
     * Uses the same text rules as the five-argument overload, but each button is added only when
     * its listener is non-null, with the given resource ids as labels. The formatter is built
     * before the null check, so it holds the original, possibly null, context.
     */
    public static void show(Context context, String title, String message, Throwable ex, DialogInterface.OnClickListener onOkListener, DialogInterface.OnClickListener onCancelListener, int okText, int cancelText){
        ExceptionFormatter ef = new ExceptionFormatter(context);

        if(context == null){
            context = MyApp.getAppContext();
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        if(title != null) builder.setTitle(title);
        if(message != null){
            builder.setMessage(message);
        }
        else {
            if(title == null) {
                builder.setMessage(ef.format(ex));
                builder.setTitle(context.getString(R.string.error_catched));
            }
        }

        builder.setCancelable(false);
        if (onOkListener != null)
            builder.setPositiveButton(okText, onOkListener);
        if (onCancelListener != null)
            builder.setNegativeButton(cancelText, onCancelListener);
        if(ex != null) builder.setNeutralButton(context.getString(R.string.alert_error_details), null);

        showDialog(context, ex, builder);
    }

    /**
     * A RestException whose message equals the localized wrong-credentials string, while an
     * account exists, opens EnterPasswordDialogFragment instead of the error dialog. That fragment
     * is shown only for an AppCompatActivity that is not destroyed, and failures to show it are
     * logged. Every other case goes to createDialog.
     */
    public static void showDialog(Context context, Throwable ex, MaterialAlertDialogBuilder builder) {
        if(ex instanceof RestException){
            String message = ex.getMessage();
            if(message != null && message.equals(context.getString(R.string.incorrect_username_or_password)) && AppAccount.get() != null){
                FileLog.i("going to show EnterPasswordDialogFragment");
                EnterPasswordDialogFragment dialog = new EnterPasswordDialogFragment();
                if(context instanceof AppCompatActivity) {
                    if(!((AppCompatActivity)context).isDestroyed()){
                        try {
                            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "DIALOG_ENTER_PASSWORD");
                        }catch (Exception e){
                            FileLog.e(e);
                        }
                    }
                }
            }
            else
                createDialog(context, ex, builder);
        }
        else
            createDialog(context, ex, builder);
    }

    private static void createDialog(Context context, Throwable ex, MaterialAlertDialogBuilder builder) {
        // A BadTokenException means the window went away before the dialog could show; it is
        // logged as a warning instead of crashing the app.
        AlertDialog dialog = builder.create();
        try {
            dialog.show();
        }catch (WindowManager.BadTokenException e){
            Timber.tag("Error dialog").w("не успели показать ошибку");
            if(ex != null) ex.printStackTrace();
        }
        // Setting the button's click listener after show keeps the dialog open when details is
        // pressed, whereas a listener set on the builder would dismiss it.
        Button button = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        button.setOnClickListener(new AboutClickListener(ex, context));
    }

    /**
     * Lists each throwable's formatted text on its own line, prefixed with "-", under a
     * boot-errors heading, and passes the first throwable as ex so the details button shows it.
     * For an empty list, ex stays null and only the heading is shown.
     */
    public static void show(Activity context, List<Throwable> exs) {
        StringBuilder message = new StringBuilder(context.getString(R.string.during_boot_next_errors_occurred) + "\n");
        ExceptionFormatter ef = new ExceptionFormatter(context);
        Throwable ex = null;
        for (Throwable e : exs){
            message.append("-").append(ef.format(e)).append("\n");
            if(ex == null){
                ex = e;
            }
        }
        show(context, message.toString(), ex);
    }

}
