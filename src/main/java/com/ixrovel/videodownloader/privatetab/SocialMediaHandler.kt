/*
 * Observable name, icon and background values that a row's layout binds to.
 */
package com.ixrovel.videodownloader.privatetab

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class SocialMediaHandler {
    val name = ObservableField<String?>()
    val icon = ObservableInt()
    val backGround = ObservableInt()
}
