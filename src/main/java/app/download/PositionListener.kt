/*
 * Callback that tells its implementer which position was selected.
 */
package app.download

interface PositionListener {
    fun onItemSelected(pos: Int)
}
