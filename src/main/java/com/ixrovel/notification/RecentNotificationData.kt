/*
 * Carries a notification's type, path list, count and media items across a Parcel. writeToParcel
 * writes the fields in a fixed order, and RecentNotificationDataCreator, exposed as CREATOR, reads
 * them back in exactly that order, so a change on one side must be made on the other too.
 */
package com.ixrovel.notification

import android.os.Parcel
import android.os.Parcelable
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData

data class RecentNotificationData(var type: Int?, var pathList: ArrayList<String>?, var count: Int?, var photoItemsList: ArrayList<MediaStoreData>?): Parcelable{

    companion object {

        @JvmField
        val CREATOR = RecentNotificationDataCreator()

    }

    class RecentNotificationDataCreator : Parcelable.Creator<RecentNotificationData> {
        override fun createFromParcel(parcel: Parcel): RecentNotificationData {

            // The first int is the presence flag, and a second int is read as the value only when
            // that flag is non-zero.
            val type: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val pathList: ArrayList<String>? = parcel.createStringArrayList()
            val count: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            var list: ArrayList<MediaStoreData>? = null
            // The list is laid out as a flag, then its size, then that many serialized items; a
            // flag of 0 leaves the list null, not empty.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(parcel.readSerializable() as MediaStoreData)
                }
            }

            return RecentNotificationData(type,pathList,count,list)
        }

        override fun newArray(size: Int): Array<RecentNotificationData?>? {
            return arrayOfNulls(size)
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        if (type == null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(type!!)
        }

        // No flag is written here because writeStringList records a null list itself and
        // createStringArrayList returns null for it.
        dest?.writeStringList(pathList)

        if (count == null){
            dest?.writeInt(0)
        }else{
            dest?.writeInt(1)
            dest?.writeInt(count!!)
        }
        if (photoItemsList == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            dest?.writeInt(photoItemsList!!.size)
            for (s in photoItemsList!!) {
                dest?.writeSerializable(s)
            }
        }

    }
}
