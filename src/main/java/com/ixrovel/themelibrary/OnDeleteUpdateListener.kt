package com.ixrovel.themelibrary

/** Progress of a delete / move task: [position] items of [total] done. */
interface OnDeleteUpdateListener {
    fun onProgress(position: Int, total: Int)
}
