/*
 * Keeps the browsing history as a serializable list, newest first, and saves the whole object to a
 * file in the app's files directory with Java serialization. Calls that change the list save only
 * when they are given a context, so several changes can be made before a single save. loadHistory
 * reads the saved object back and falls back to an empty instance when the file is missing or
 * can't be read.
 */
package com.ixrovel.videodownloader.privatetab

import android.content.Context
import com.ixrovel.themelibrary.logException
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class HistoryDataBase : Serializable {
    private var historyList: MutableList<HistoryModal>? = ArrayList()

    private fun saveHistory(context: Context?) {

        try {
            // Every save rewrites the full file, through a temporary file so a failed write keeps
            // the old one. Callers only pass a non-null context.
            val file = File(context?.filesDir, "history_db_gallery.dat")
            val tmp = File(context?.filesDir, "history_db_gallery.dat.tmp")
            FileOutputStream(tmp).use { fileOutputStream ->
                ObjectOutputStream(fileOutputStream).use { objectOutputStream ->
                    objectOutputStream.writeObject(this)
                }
            }
            if (!tmp.renameTo(file)) throw IOException("Could not replace history_db_gallery.dat")
        }
        catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * With no context only memory is cleared; the file keeps the old list until a later call
     * saves.
     */
    fun deleteAllHistory(context: Context? = null) {
        historyList?.clear()
        if(context != null) {
            saveHistory(context = context)
        }

    }

    fun deleteHistory(historyModal: HistoryModal,context: Context? = null) {
        historyList?.remove(historyModal)
        if(context != null) {
            saveHistory(context = context)
        }
    }
    fun getAllHistory(): MutableList<HistoryModal>? {
        return historyList
    }

    fun insertHistory(historyModal: HistoryModal,context: Context? = null) {
        // Inserting at index 0 keeps the newest entry first, which is the order getAllHistory
        // returns.
        historyList?.add(0, historyModal)
        if(context != null) {
            saveHistory(context = context)
        }
    }

    /**
     * An index out of range makes removeAt throw before anything changes, so the error is logged
     * and both the list and the file stay as they were.
     */
    fun deleteHistory(index: Int,context: Context? = null) {
        try {
            historyList?.removeAt(index = index)
            if(context != null) {
                saveHistory(context = context)
            }
        } catch (e: Exception) {
            logException(Throwable("delete history issue", e))
        }
    }


    companion object {
        fun loadHistory(context: Context?): HistoryDataBase {
            val file = File(context?.filesDir, "history_db_gallery.dat")
            // Starting from an empty database means any read failure returns an empty history
            // instead of throwing. This includes a cast to the wrong type, which the last catch
            // absorbs.
            var historyDataBase: HistoryDataBase = HistoryDataBase()
            if (file.exists()) {
                try {
                    FileInputStream(file).use { fileInputStream ->
                        ObjectInputStream(fileInputStream).use { objectInputStream ->
                            historyDataBase = objectInputStream.readObject() as HistoryDataBase
                        }
                    }
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                }
            }
            return historyDataBase
        }
    }
}
