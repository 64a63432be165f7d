package timer

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import java.util.Locale

/** Counts an offer's remaining time down on a TextView as "HH : MM : SS", each second. */
class OfferCountdownHelper(context: Context) {
    interface TimerCallback {
        fun onTimerFinish()
    }

    private var callback: TimerCallback? = null

    fun setTimerCallback(callback: TimerCallback) {
        this.callback = callback
    }

    /** Returns the timer; it runs at once when [start] is set. */
    fun startTimer(durationMillis: Long, textView: TextView, start: Boolean): CountDownTimer {
        val timer = object : CountDownTimer(durationMillis.coerceAtLeast(0), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val s = millisUntilFinished / 1000
                textView.text = String.format(Locale.US, "%02d : %02d : %02d", s / 3600, s / 60 % 60, s % 60)
            }

            override fun onFinish() {
                callback?.onTimerFinish()
            }
        }
        if (start) timer.start()
        return timer
    }
}
