package com.ixrovel.api.base

/** Base of the per-holder state objects (observable fields) given to a BaseHolder. */
open class ViewModalHandler
