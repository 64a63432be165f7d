/*
 * Single callback that receives a tapped row's position, typed as a nullable Int.
 */
package app.gallery.view

interface PositionListener {
    fun onPositionSelected(positions: Int?)
}
