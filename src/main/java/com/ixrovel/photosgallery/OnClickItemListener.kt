/*
 * Callback for taps on an item, given its position, which may be null.
 */
package com.ixrovel.photosgallery

interface OnClickItemListener {
    fun onItemClickListener(position:Int?)
}
