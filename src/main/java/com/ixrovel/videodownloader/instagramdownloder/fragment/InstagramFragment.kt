package com.ixrovel.videodownloader.instagramdownloder.fragment

/**
 * Top-level private keys are file-scoped, so these don't clash with HistoryFragment's.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
