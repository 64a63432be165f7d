package com.ixrovel.themelibrary.binds

/** The binding view holder; one class, reached under both package names. */
typealias BaseHolder = com.ixrovel.themelibrary.BaseHolder
