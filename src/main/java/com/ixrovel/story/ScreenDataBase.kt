/*
 * Holds the list of ScreenMap entries and persists it as a single Java-serialized object in the
 * app's files directory. load returns the stored instance, or a new empty one when the file is
 * absent or unreadable. Callers change the list and then call save. New and replaced screens
 * always go to the front of the list.
 */
package com.ixrovel.story

import com.ixrovel.story.data.ScreenMap
import com.ixrovel.themelibrary.GlobalContextWrapper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class ScreenDataBase : Serializable {

    private var screens: MutableList<ScreenMap>? = mutableListOf()
    /**
     * An out-of-range index is swallowed, and the list stays unchanged.
     */
    fun removeScreen(index: Int) { try { screens?.removeAt(index) } catch (ignored: Throwable) { } }
    fun getScreens() = screens
    fun addScreen(dataTypeResponse: ScreenMap) { screens?.add(0, dataTypeResponse) }
    /**
     * The replaced screen moves to the top. For example, replacing index 3 removes that entry and
     * inserts the new one at 0. If removeAt throws, nothing is inserted.
     */
    fun replaceScreen(index: Int, screen: ScreenMap) { try { screens?.removeAt(index); screens?.add(0, screen) } catch (ignored: Throwable) { } }

    companion object {
        fun load(): ScreenDataBase {
            val mContext = GlobalContextWrapper.getContext()
            val userDataFile = File(mContext?.filesDir, "screen_data_base.dat")
            var screenDataBase = ScreenDataBase()
            if (userDataFile.exists()) {
                try {
                    FileInputStream(userDataFile).use { fis ->
                        ObjectInputStream(fis).use { istream ->
                            screenDataBase = istream.readObject() as ScreenDataBase
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return screenDataBase
        }
    }

    /**
     * Writes to a temporary file first. A failed write then leaves the previous data file in
     * place, and only a successful rename replaces it.
     */
    fun save() {
        try {
            val mContext = GlobalContextWrapper.getContext()
            val data = File(mContext?.filesDir, "screen_data_base.dat")
            val tmp = File(mContext?.filesDir, "screen_data_base.dat.tmp")
            FileOutputStream(tmp).use { fos ->
                ObjectOutputStream(fos).use { os ->
                    os.writeObject(this)
                }
            }
            // A failed rename is turned into an IOException so that the catch below logs it like a
            // write error.
            if (!tmp.renameTo(data)) throw IOException("Could not replace screen_data_base.dat")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
