package com.zenlalin.core_pulgin.payment

/** The premium features the older paywall lists, one row each. */
enum class FeatureInfo {
    THEME, NO_ADS, TRASH, LYRICS, CROP, FILTER_DUPLICATE, UPCOMING;

    companion object {
        /** The features whose rows an app leaves out; this app shows every row. */
        fun getFeatures(packageName: String): List<FeatureInfo> = emptyList()
    }
}
