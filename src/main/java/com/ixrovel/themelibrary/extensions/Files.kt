package com.ixrovel.themelibrary.extensions

import com.ixrovel.datalibrary.utils.Utils
import java.io.File

/** The path as a File. */
fun String?.isFile(): File = File(this ?: "")

@JvmName("fileOf")
fun isFile(path: String?): File = path.isFile()

/** A byte count for people ("12.34 Kb"), as the data library formats it. */
fun Long.getStringSizeLengthFile(): String = Utils.getStringSizeLengthFile(this)

@JvmName("sizeText")
fun getStringSizeLengthFile(size: Long): String = size.getStringSizeLengthFile()
