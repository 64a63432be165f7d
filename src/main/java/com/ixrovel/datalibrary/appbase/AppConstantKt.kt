/*
 * Top-level constants compiled into a Java class named AppConstantKt. They cover request codes,
 * item-type tags, and action and extra keys for the NS, ST and BG progress channels. Each
 * channel's derived keys are built by appending a suffix to its action name.
 */
@file:JvmName("AppConstantKt")

package com.ixrovel.datalibrary.appbase

const val INSTA_DOWNLOADER_RQ = 467

const val ENGINE = "ENGINE"
const val BACKGROUND = "BACKGROUND"

const val NEONS = "NEONS"
const val STICKER = "STICKER"
const val FILTER = "FILTER"

const val URL = "url"
const val INSTAGRAMMER = "Instagrammer"

const val NS_PROGRESS_ACTION = "NS_PROGRESS_ACTION"
/** Equals "NS_PROGRESS_ACTIONNS_INDEX". */
const val NS_INDEX = NS_PROGRESS_ACTION + "NS_INDEX"
const val NS_START_WITH_INDEX = "NS_START_WITH_INDEX"
const val NS_COMPLETE_ACTION = "NS_COMPLETE_ACTION"
/**
 * Concatenation of constants is still constant, so this equals "NS_COMPLETE_ACTIONNS_SUCCESS".
 */
const val NS_SUCCESS = NS_COMPLETE_ACTION + "NS_SUCCESS"
const val NS_ALL_START = "NS_ALL_START"

const val ST_PROGRESS_ACTION = "ST_PROGRESS_ACTION"
const val ST_INDEX = ST_PROGRESS_ACTION + "ST_INDEX"
const val ST_START_WITH_INDEX = "ST_START_WITH_INDEX"
const val ST_COMPLETE_ACTION = "ST_COMPLETE_ACTION"
const val ST_SUCCESS = ST_COMPLETE_ACTION + "ST_SUCCESS"
const val ST_ALL_START = "ST_ALL_START"

const val BG_PROGRESS_ACTION = "BG_PROGRESS_ACTION"
const val BG_COMPLETE_ACTION = "BG_COMPLETE_ACTION"

/**
 * BG defines only this derived key, built the same way as ST_PROGRESS and NS_PROGRESS.
 */
const val BG_PROGRESS = BG_PROGRESS_ACTION+"BG_PROGRESS"
const val ST_PROGRESS = ST_PROGRESS_ACTION+"ST_PROGRESS"
const val NS_PROGRESS = NS_PROGRESS_ACTION+"NS_PROGRESS"
const val PRIVATE_RQ =349
/**
 * A var rather than a const, so readers go through an accessor and see any runtime change.
 */
var SELECT_IMAGE_ACTIVITY_REQUEST_CODE = 500
