/*
 * Gson type token capturing List<HomeItem>, so the generic type survives erasure when parsing.
 */
package com.ixrovel

import com.google.gson.reflect.TypeToken
import model.HomeItem

internal class HomeItemListToken : TypeToken<List<HomeItem>>()
