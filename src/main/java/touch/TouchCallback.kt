package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** A touch listener that runs onTouchAction when the finger lifts on the view. */
abstract class TouchCallback : View.OnTouchListener {
    open fun onTouchAction() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) onTouchAction()
        return true
    }
}
