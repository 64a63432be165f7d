package logging;

import android.util.Log;

/** Writes a trace line of the flow the caller passes through (tag, message) to the debug log. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {}

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
