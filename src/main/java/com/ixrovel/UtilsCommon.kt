package com.ixrovel

/**
 * Holds no members; it is a single shared object instance.
 */
object UtilsCommon {
}
