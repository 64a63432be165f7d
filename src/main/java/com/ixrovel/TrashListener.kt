/*
 * Declares a listener interface that has no members.
 */
package com.ixrovel

interface TrashListener {
}
