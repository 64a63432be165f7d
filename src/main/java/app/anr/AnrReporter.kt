/*
 * Starts ANR handling once per process and uploads stored ANR reports. initialize sets the
 * initialized flag, calls sendAnrReports when u_2.p() is true, and then starts AnrMonitor polling.
 * sendAnrReports loads every stored report file and keeps the reports for which f() is true. It
 * orders them with compareReports and uploads at most five under "anr_reports".
 * handleUploadResponse then calls a() on exactly those uploaded reports when the server reports
 * success. Every method returns early once CrashShield has flagged this object.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.facebook.a0_2
import com.facebook.internal.e0_2
import com.facebook.internal.instrument.InstrumentData
import com.facebook.u_2
import app.crash2.CrashShield
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import reporting.ReportStorage

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object AnrReporter {
    /**
     * The flag is set to true before any work starts, so a later initialize call does not retry a
     * first attempt that failed.
     */
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun initialize() {
        if (!CrashShield.isObjectCrashed(AnrReporter::class.java)) {
            try {
                if (!initialized.getAndSet(true)) {
                    if (u_2.p()) {
                        sendAnrReports()
                    }
                    // This runs whether or not reports were sent, so polling starts on the first
                    // call either way.
                    AnrMonitor.startPolling()
                }
            } catch (t: Throwable) {
                CrashShield.handleCrash(t, AnrReporter::class.java)
            }
        }
    }

    @JvmStatic
    @VisibleForTesting
    fun sendAnrReports() {
        if (!CrashShield.isObjectCrashed(AnrReporter::class.java)) {
            try {
                // Nothing is loaded or sent while e0_2.a0() is true.
                if (!e0_2.a0()) {
                    val files = ReportStorage.listReportFiles()
                    val reports = ArrayList<InstrumentData>(files.size)
                    for (file in files) {
                        // Each stored file becomes one InstrumentData, and only those passing f()
                        // go on to sorting and upload.
                        reports.add(InstrumentData.a_2.d(file))
                    }
                    val datas = ArrayList<InstrumentData>()
                    for (report in reports) {
                        if (report.f()) {
                            datas.add(report)
                        }
                    }
                    val sortedDatas =
                        datas.sortedWith(Comparator<InstrumentData> { o1, o2 ->
                            compareReports(o1, o2)
                        })
                    val reportArray = JSONArray()
                    // This caps the upload at five. With 8 valid reports, length is 5, and the
                    // other 3 are neither uploaded nor passed to the callback.
                    val length = Math.min(sortedDatas.size, 5)
                    for (i in 0 until length) {
                        reportArray.put(sortedDatas[i])
                    }
                    // The callback receives the same first length reports that were put into
                    // reportArray, so only those are handled after the upload.
                    ReportStorage.sendReports(
                        "anr_reports",
                        reportArray
                    ) { response: a0_2 ->
                        handleUploadResponse(
                            sortedDatas.take(length),
                            response
                        )
                    }
                }
            } catch (t: Throwable) {
                CrashShield.handleCrash(t, AnrReporter::class.java)
            }
        }
    }

    private fun compareReports(o1: InstrumentData, o2: InstrumentData): Int {
        // Returning 0 when the object is flagged or when an error occurs makes the pair compare as
        // equal, and sortedWith keeps their input order.
        return if (CrashShield.isObjectCrashed(AnrReporter::class.java)) {
            0
        } else try {
            o1.b(o2)
        } catch (t: Throwable) {
            CrashShield.handleCrash(t, AnrReporter::class.java)
            0
        }
    }

    private fun handleUploadResponse(reports: List<InstrumentData>, response: a0_2) {
        if (!CrashShield.isObjectCrashed(AnrReporter::class.java)) {
            try {
                // Acts only when b() is null and the JSON from d() has "success" set to true. If
                // d() is null, success stays null and nothing happens.
                if (response.b() == null) {
                    // getBoolean throws JSONException when "success" is missing or is not a
                    // boolean. That exception is swallowed and no report is changed.
                    val success = response.d()?.getBoolean("success")
                    if (success != null && success) {
                        for (report in reports) {
                            report.a()
                        }
                    }
                }
            } catch (je: JSONException) {
            } catch (t: Throwable) {
                CrashShield.handleCrash(t, AnrReporter::class.java)
            }
        }
    }
}
