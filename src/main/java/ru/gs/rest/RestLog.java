/*
 * Sends log messages to a pluggable Logger when one is set, shortening any message longer than
 * maxLength. When no Logger is set, messages go to Timber at full length. The four level methods
 * differ only in the level they call.
 */
package ru.gs.rest;

import timber.log.Timber;

public class RestLog {

    /**
     * Static and shared by all callers; null until setLogger is called.
     */
    static Logger logger;
    /**
     * Default cut length: a 1000-character message becomes its first 640 characters followed by
     * "...(1000)".
     */
    static int maxLength = 640;

    public static void setLogger(Logger logger) {
        RestLog.logger = logger;
    }

    /**
     * Sets the cut length and the Logger together; the single-argument overload keeps the current
     * length.
     */
    public static void setLogger(int maxLength, Logger logger) {
        RestLog.maxLength = maxLength;
        RestLog.logger = logger;
    }

    /**
     * Timber gets a "%s" format with msg as its argument, so percent signs in msg are not read as
     * format specifiers.
     */
    public static void i(String tag, String msg) {
        if (logger != null) {
            if (msg.length() > maxLength)
                logger.i(tag, msg.substring(0, maxLength) + "..." + "(" + msg.length() + ")");
            else
                logger.i(tag, msg);
        } else
            Timber.tag(tag).i("%s", msg);
    }

    public static void e(String tag, String msg) {
        if (logger != null) {
            if (msg.length() > maxLength)
                logger.e(tag, msg.substring(0, maxLength) + "..." + "(" + msg.length() + ")");
            else
                logger.e(tag, msg);
        } else
            Timber.tag(tag).e("%s", msg);
    }

    public static void d(String tag, String msg) {
        if (logger != null) {
            if (msg.length() > maxLength)
                logger.d(tag, msg.substring(0, maxLength) + "..." + "(" + msg.length() + ")");
            else
                logger.d(tag, msg);
        } else
            Timber.tag(tag).d("%s", msg);
    }

    public static void w(String tag, String msg) {
        if (logger != null) {
            if (msg.length() > maxLength)
                logger.w(tag, msg.substring(0, maxLength) + "..." + "(" + msg.length() + ")");
            else
                logger.w(tag, msg);
        } else
            Timber.tag(tag).w("%s", msg);
    }
}
