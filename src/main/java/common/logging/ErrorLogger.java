package common.logging;

import android.util.Log;

import c.f.d.m.e_2;

/**
 * Logs a caught exception under a tag and reports it to the crash reporter.
 */
public class ErrorLogger {

    public static void log(Exception exception, String message, String tag) {
        Log.e(tag, message);
        e_2.a().b(exception);
    }

    public static String buildMessage(Exception exception, String prefix) {
        return prefix + exception;
    }
}
