/*
 * Sends each call first to Timber and then appends it as a line of the form "date level: message"
 * to Logs/log.txt. The file lives in the external files folder, or in the internal one when that
 * is unavailable. Until the application context is set, lines reach only Timber. Writing and
 * reading are synchronized on the class, so lines from different threads do not interleave and
 * getLastLine never sees a half-written line.
 */
package ru.gs.sscclient.utils.logs;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Locale;

import ru.gs.sscclient.mngrs.AppResources;
import timber.log.Timber;

/**
 * The app's log: each line goes to Timber and, once the application context is known
 * ({@link AppResources#setContext}), to a text file in the app's files folder.
 */
public final class FileLog {

    public static final String LOG_DIR = "Logs";
    public static final String LOG_FILE = "log.txt";

    /**
     * SimpleDateFormat is not thread-safe; it is used only inside the synchronized write.
     */
    private static final SimpleDateFormat DATE_FORMAT =
            new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale.US);

    private FileLog() {
    }

    public static void d(String message) {
        Timber.d(message);
        write("D", message);
    }

    public static void i(String message) {
        Timber.i(message);
        write("I", message);
    }

    public static void w(String message) {
        Timber.w(message);
        write("W", message);
    }

    public static void e(String message) {
        Timber.e(message);
        write("E", message);
    }

    public static void e(Throwable throwable) {
        Timber.e(throwable);
        write("E", stackTrace(throwable));
    }

    public static void e(String message, Throwable throwable) {
        Timber.e(throwable, message);
        write("E", message + "\n" + stackTrace(throwable));
    }

    /**
     * The log file, or null before the application context is known.
     */
    public static File getLogFile() {
        Context context = AppResources.getContext();
        if (context == null) {
            return null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so the log falls
        // back to internal storage.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(new File(dir, LOG_DIR), LOG_FILE);
    }

    /**
     * The last {@code count} lines of the log file in file order (the newest last), or null
     * when there is no file.
     */
    public static synchronized String[] getLastLine(int count) {
        File file = getLogFile();
        if (file == null || !file.exists()) {
            return null;
        }
        Deque<String> lines = new ArrayDeque<>(count);
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (lines.size() == count) {
                    lines.removeFirst();
                }
                lines.addLast(line);
            }
        } catch (IOException e) {
            // A read failure goes only to Timber, and the caller gets null as if there were no
            // file.
            Timber.e(e);
            return null;
        }
        return lines.toArray(new String[0]);
    }

    private static synchronized void write(String level, String message) {
        File file = getLogFile();
        if (file == null) {
            return;
        }
        File dir = file.getParentFile();
        // If the folder cannot be created, the line is dropped without any report.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        // true opens the file in append mode, so earlier lines are kept.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.append(DATE_FORMAT.format(new Date()))
                    .append(' ').append(level).append(": ")
                    .append(String.valueOf(message)).append('\n');
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    private static String stackTrace(Throwable throwable) {
        // A null throwable is logged as the word "null".
        if (throwable == null) {
            return "null";
        }
        StringWriter out = new StringWriter();
        throwable.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
