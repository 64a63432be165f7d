/*
 * A serializable history entry made of a nullable title and a link that defaults to null.
 */
package com.ixrovel.videodownloader.privatetab

import java.io.Serializable

data class HistoryModal(val title:String?,val link:String? = null): Serializable
