package com.ixrovel.themelibrary.ratiolayout

/** A view that measures itself to a width:height ratio. */
interface RatioMeasureDelegate {
    fun setRatio(mode: RatioDatumMode, datumWidth: Float, datumHeight: Float)
    fun setAspectRatio(aspectRatio: Float)
    fun setSquare(square: Boolean)
    fun clearRatio()
}
