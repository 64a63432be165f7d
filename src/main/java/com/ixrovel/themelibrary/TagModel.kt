package com.ixrovel.themelibrary

/** One tag chip of MultipleTagItemAdapter. */
class TagModel(@JvmField var title: String?)

/** Told which tag was tapped. */
fun interface TagClickListener {
    fun onTagClick(tag: TagModel?)
}
