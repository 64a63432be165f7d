package com.ixrovel.themelibrary.crosspromotion.retrofit

/** Cross-promotion payload (remote config): a status and the promoted apps. */
data class AppDataResponse(
    var status: Int = 0,
    var appDataList: List<AppInfoData>? = null
) {
    data class AppInfoData(
        var appName: String? = null,
        var packageName: String? = null,
        var appUrl: String? = null,
        var appDetail: String? = null,
        var iconUrl: String? = null,
        var appBannerUrl: String? = null
    )
}
