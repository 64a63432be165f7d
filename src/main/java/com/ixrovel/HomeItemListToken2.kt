/*
 * A second Gson type token for List<HomeItem>, used to deserialize typed lists.
 */
package com.ixrovel

import com.google.gson.reflect.TypeToken
import model.HomeItem

internal class HomeItemListToken2 : TypeToken<List<HomeItem>>()
