package com.ixrovel.themelibrary.adapter

/** One button of the full-screen viewer's bar: its label, icon and action. */
data class FullScreenButtonModal(val name: String, val src: Int?, val type: FullScreenType)
