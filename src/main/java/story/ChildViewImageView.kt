/*
 * An AppCompatImageView subclass that only adds a single-argument Context constructor.
 */
package story

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

class ChildViewImageView(context: Context) : AppCompatImageView(context)
