/*
 * Single callback that receives a View from its caller.
 */
package story

import android.view.View

interface ViewCallback {
    fun onViewReady(view : View)
}
