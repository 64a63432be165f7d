/*
 * Holds a tab count of 2 that only this file can see.
 */
package com.ixrovel.videodownloader.instagramdownloder.adapter

private const val TOTAL_TAB = 2
