/*
 * Three callbacks: onBackPress returns a Boolean, while onBackWord and onForWord return nothing.
 */
package com.ixrovel.videodownloader.privatetab

interface OnBackPressListener {
    fun onBackPress():Boolean
    fun onBackWord()
    fun onForWord()
}
