/*
 * An image view that works as a checkbox. Each click flips the checked flag, then shows the
 * selected drawable or clears the image, and finally passes the new state to the registered
 * listener, if one is set.
 */
package id.zelory.compressor

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixrovel.themelibrary.binds.onClick
import app.ids.DrawableIds

class CustomCheckBox(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var checked = false
    private var listener: CheckListener? = null

    init {
        onClick {
            if (isChecked()) {
                uncheck()
            } else {
                check()
            }
            listener?.onCheckChanged(isChecked())
        }
    }

    fun uncheck() {
        checked = false
        // Resource 0 removes the image, so an unchecked box draws nothing.
        this.setImageResource(0)
    }

    fun check() {
        checked = true
        setImageResource(DrawableIds.selected_height)
    }

    /**
     * Changes only the flag; the image stays as check() or uncheck() last set it.
     */
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun setCustomCheckBoxListener(listener: CheckListener?) {
        this.listener = listener
    }

    fun isChecked(): Boolean {
        return checked
    }

    interface CheckListener {
        fun onCheckChanged(isCheck: Boolean)
    }
}
