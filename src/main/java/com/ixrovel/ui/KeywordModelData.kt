/*
 * Makes a keyword category parcelable by hand. The id and name are written first, then the
 * subcategory count, then each subcategory written by its own writeToParcel. CREATOR reads the
 * fields back in exactly that order, so the two sides must change together.
 */
package com.ixrovel.ui

import android.os.Parcel
import android.os.Parcelable

data class KeywordModelData(val categoryId: Int, val categoryName: String, val subcategories: List<SubcategoryModel>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        // This count is what tells createFromParcel how many subcategories to read before the
        // parcel moves on.
        parcel.writeInt(subcategories.size)
        for (subcategory in subcategories) {
            subcategory.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<KeywordModelData> {
        override fun createFromParcel(parcel: Parcel): KeywordModelData {
            val categoryId = parcel.readInt()
            val categoryName = parcel.readString()
            val subcategoryCount = parcel.readInt()
            val subcategories = mutableListOf<SubcategoryModel>()
            repeat(subcategoryCount) {
                subcategories.add(SubcategoryModel.createFromParcel(parcel))
            }
            // A null name read from the parcel makes this throw a NullPointerException instead of
            // building the object.
            return KeywordModelData(categoryId, categoryName!!, subcategories)
        }

        override fun newArray(size: Int): Array<KeywordModelData?> {
            return arrayOfNulls(size)
        }
    }
}
