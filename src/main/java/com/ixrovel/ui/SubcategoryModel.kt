package com.ixrovel.ui

import android.os.Parcel

/** One keyword of a keyword category; written into and read from the category's parcel. */
data class SubcategoryModel(val subcategoryId: Int, val subcategoryName: String) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(subcategoryId)
        parcel.writeString(subcategoryName)
    }

    companion object {
        fun createFromParcel(parcel: Parcel) = SubcategoryModel(parcel.readInt(), parcel.readString()!!)
    }
}
