/*
 * Watches for this app's own process being listed as not responding and records the main thread's
 * stack trace when that happens. startPolling puts pollTask on a single-thread scheduler. Each run
 * of pollTask fetches the ActivityManager and hands it to reportAnrProcesses, which keeps only
 * this uid's entries and passes new, reportable traces to InstrumentData. lastReportedThread is
 * the only state kept between polls. Every method first checks CrashShield and does nothing once
 * this object is flagged.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.internal.instrument.InstrumentData
import com.facebook.u_2
import app.crash2.CrashShield
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import reporting.ReportStorage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrMonitor {
    private val myUid: Int
    private val scheduler: ScheduledExecutorService

    /**
     * Holds the last trace string that was passed on. A trace equal to it is not recorded again.
     */
    private var lastReportedThread = ""
    private val pollTask = Runnable { pollAnrState() }

    private fun pollAnrState() {
        if (!CrashShield.isObjectCrashed(AnrMonitor::class.java)) {
            try {
                // A failed cast or any other Exception is dropped, and the next poll tries again.
                // Only Throwables that are not Exceptions reach CrashShield.
                val `object` =
                    u_2.l().getSystemService("activity") as ActivityManager
                reportAnrProcesses(`object`)
            } catch (e: Exception) {
                //do nothing
            } catch (t: Throwable) {
                CrashShield.handleCrash(t, AnrMonitor::class.java)
            }
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun reportAnrProcesses(am: ActivityManager?) {
        if (!CrashShield.isObjectCrashed(AnrMonitor::class.java)) {
            try {
                // processesInErrorState gives null when no process is in an error state, and then
                // nothing runs.
                am?.processesInErrorState?.let {
                    for (element in it) {
                        // condition 2 is NOT_RESPONDING
                        if (element.condition == 2 && element.uid == myUid) {
                            val thread = Looper.getMainLooper().thread
                            val report = ReportStorage.getStackTrace(thread)
                            // If the same trace comes back on the next 500 ms tick, it is skipped,
                            // so one ongoing hang is recorded once.
                            if (report == this.lastReportedThread) continue
                            if (ReportStorage.isReportable(thread)) {
                                // The trace is stored only after isReportable passes, so a trace
                                // that is rejected now is checked again on later polls.
                                this.lastReportedThread = report
                                InstrumentData.a_2.a(element.shortMsg, report).g()
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                CrashShield.handleCrash(t, AnrMonitor::class.java)
            }
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun startPolling() {
        if (!CrashShield.isObjectCrashed(AnrMonitor::class.java)) {
            try {
                // The task first runs with no delay. After that, each run starts 500 ms after the
                // previous one ends. Every call adds another repeating task, so it should run
                // once; AnrReporter guards this with its initialized flag.
                scheduler.scheduleWithFixedDelay(pollTask, 0L, 500L, TimeUnit.MILLISECONDS)
            } catch (t: Throwable) {
                CrashShield.handleCrash(t, AnrMonitor::class.java)
            }
        }
    }

    init {
        // This uid is the one compared against each error-state entry, so entries from other
        // processes are ignored.
        myUid = Process.myUid()
        scheduler = Executors.newSingleThreadScheduledExecutor()
    }
}
