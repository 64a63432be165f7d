package com.ixrovel.themelibrary

import com.google.android.gms.ads.AdListener

/** Ad listener handed to EntryInterstitialSingletone.showInterstitialAd; callers override onAdClosed. */
abstract class InterstitialAdClosedListener : AdListener()
