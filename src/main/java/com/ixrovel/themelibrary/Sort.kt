package com.ixrovel.themelibrary

/** Sort orders of the media lists; stored by name and read back with valueOf. */
enum class Sort {
    DATE_NEWEST_FIRST, DATE_OLDEST_FIRST, FILE_NAME_A_TO_Z, FILE_NAME_Z_TO_A
}
