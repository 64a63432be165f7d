/*
 * Callback for a tap or a long press on a list item, identified by its adapter position.
 */
package com.ixrovel.datalibrary

interface OnclickHolderItem {

    fun onClick(pos: Int)
    fun onLongPress(pos: Int)
}
