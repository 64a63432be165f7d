package com.ixrovel.themelibrary

/** One row of the file-details dialog: a label and its value. */
data class KeyValueModel(val key: String?, val value: String?)
