/*
 * Shared header values; both authorization strings are read from ThemeUtils once, when this file's
 * class loads.
 */
@file:JvmName("UrlKt")

package com.ixrovel.api.network

import com.ixrovel.themelibrary.ThemeUtils

const val contentType = "application/json"
val authorization: String = ThemeUtils.authorization
val authorizationStory: String = ThemeUtils.authorizationStory
