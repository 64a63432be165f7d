package session.processing;

import android.app.Activity;
import android.util.Log;

/** Notes in the debug log that a session of the given activity is processed (before its resume). */
public final class SessionProcessor {
    private SessionProcessor() {}

    public static void process(Activity activity) {
        Log.d("SessionProcessor", "session " + activity.getClass().getSimpleName());
    }
}
