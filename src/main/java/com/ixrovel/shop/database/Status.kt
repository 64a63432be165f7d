/*
 * Empty serializable status type with no fields, compared by identity.
 */
package com.ixrovel.shop.database

import java.io.Serializable

class Status:Serializable
