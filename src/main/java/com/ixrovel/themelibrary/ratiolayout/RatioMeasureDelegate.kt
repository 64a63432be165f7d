package com.ixrovel.themelibrary.ratiolayout

/** What a view that keeps a width:height ratio offers its callers. */
interface RatioMeasureDelegate {
    fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float)
    fun setSquare(square: Boolean)
    fun setAspectRatio(aspectRatio: Float)
    fun clearRatio()
}
