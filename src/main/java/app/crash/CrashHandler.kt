/*
 * Installs a process-wide uncaught-exception handler that examines each crash and then passes it
 * on to whichever default handler was in place before it. enable() is the entry point. It may
 * first upload reports read from disk. Only on its first call does it wrap the current default
 * handler and register the new instance. uncaughtException logs qualifying throwables and builds
 * CrashReport data for them. sendReports sends at most five filtered, sorted reports and calls a()
 * on them once an upload succeeds.
 */
package app.crash

import android.util.Log

import androidx.annotation.RestrictTo

import instrument.ExceptionLogger
import instrument.ReportStorage

import com.facebook.internal.e0_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.u_2

import org.json.JSONArray
import org.json.JSONException

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class CrashHandler private constructor(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    /**
     * Forwarding comes after the report is built, so the chained handler's behaviour still runs;
     * with no previous handler the exception goes no further.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Log and save the crash if it is one to report
        if (ReportStorage.isCrashReport(e)) {
            ExceptionLogger.log(e)
            val instrumentData = InstrumentData.a_2.b(e, InstrumentData.Type.CrashReport)
            instrumentData.g()
        }
        
        // Hand off to the original handler
        previousHandler?.uncaughtException(t, e)
    }

    companion object {
        private val TAG = CrashHandler::class.java.canonicalName
        private var instance: CrashHandler? = null

        /**
         * This method is used to send crash reports previously saved to disk
         */
        private fun sendReports() {
            if (e0_2.a0()) {
                return
            }

            val reportFiles = ReportStorage.listReportFiles()
            val reports = mutableListOf<InstrumentData>()
            reportFiles.forEach {
                reports.add(InstrumentData.a_2.d(it))
            }

            // Keeps only reports where f() is true, ordered with b() as the comparator; the same
            // list drives both the upload and the success pass, so both cover the same first five.
            val relevantReports = reports.filter { it.f() }.sortedWith { o1, o2 -> o1.b(o2) }

            val reportsToSend = JSONArray()
            // Caps the batch at five: with 8 relevant reports, indices 0 to 4 are sent and the
            // other three are left untouched.
            for (i in 0 until minOf(relevantReports.size, 5)) {
                reportsToSend.put(relevantReports[i])
            }

            ReportStorage.uploadReports("crash_reports", reportsToSend) { response ->
                try {
                    val graphResponse = response.d()
                    // Reports get a() only when b() is null and the response says success is true;
                    // a JSONException is swallowed, leaving every report as it was.
                    if (response.b() == null && graphResponse?.getBoolean("success") == true) {
                        for (report in relevantReports.take(5)) {
                            report.a()
                        }
                    }
                } catch (e: JSONException) {
                    // Do nothing
                }
            }
        }

        /**
         * Synchronized so two concurrent calls cannot both see a null instance and install two
         * handlers; sendReports still runs on every call, before the guard.
         */
        @Synchronized
        @JvmStatic
        fun enable() {
            if (u_2.p()) {
                sendReports()
            }

            if (instance != null) {
                Log.w(TAG, "Already enabled!")
                return
            }

            // Chain to the current default handler
            val existing = Thread.getDefaultUncaughtExceptionHandler()
            // The existing handler is captured before replacing it so crashes keep reaching it; if
            // it was null, the chain ends here.
            instance = CrashHandler(existing)
            // Set ourselves as the primary
            Thread.setDefaultUncaughtExceptionHandler(instance)
        }
    }
}
