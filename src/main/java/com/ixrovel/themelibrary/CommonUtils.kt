package com.ixrovel.themelibrary

import android.util.Log

/** Runs [block]; an exception it throws is logged and dropped. */
inline fun catchException(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        Log.e("catchException", e.toString())
    }
}

/** Runs [block]; running out of memory (e.g. on a large bitmap) is logged and dropped. */
inline fun catchOutOfMemoryErrorException(block: () -> Unit) {
    try {
        block()
    } catch (e: OutOfMemoryError) {
        Log.e("catchOutOfMemory", e.toString())
    }
}

/** True when [index] is a valid position of [list]. */
fun checkIndexOutOfBound(list: List<*>?, index: Int): Boolean = list != null && index >= 0 && index < list.size

fun Any?.isNotNull(): Boolean = this != null

@get:JvmName("isNotNullProperty")
val Any?.isNotNull: Boolean get() = this != null

@JvmName("isNotNullValue")
fun isNotNull(value: Any?): Boolean = value != null

fun Any?.isNull(): Boolean = this == null

@get:JvmName("isNullProperty")
val Any?.isNull: Boolean get() = this == null

@JvmName("isNullValue")
fun isNull(value: Any?): Boolean = value == null
