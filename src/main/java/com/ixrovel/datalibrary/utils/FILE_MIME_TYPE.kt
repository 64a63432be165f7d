package com.ixrovel.datalibrary.utils

/** Kind of media a loader or list works on. */
enum class FILE_MIME_TYPE { IMAGE, VIDEO, AUDIO }
