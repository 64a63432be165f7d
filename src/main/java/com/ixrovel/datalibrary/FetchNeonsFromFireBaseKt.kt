/*
 * Top-level constant holding the highest neon folder number as zero.
 */
package com.ixrovel.datalibrary

const val MOST_NEONS_FM_COUNT = 0
