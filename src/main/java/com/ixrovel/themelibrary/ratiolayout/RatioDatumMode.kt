package com.ixrovel.themelibrary.ratiolayout

/** Which side a ratio layout keeps from its measure spec: the width, the height, or whichever is fixed. */
enum class RatioDatumMode {
    DATUM_AUTO, DATUM_WIDTH, DATUM_HEIGHT
}
