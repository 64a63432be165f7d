package lifecycle.resume;

import android.app.Activity;
import android.util.Log;

/** Notes in the debug log each time the given activity comes to the front. */
public final class ResumeTracker {
    private ResumeTracker() {}

    public static void track(Activity activity) {
        Log.d("ResumeTracker", "resumed " + activity.getClass().getSimpleName());
    }
}
