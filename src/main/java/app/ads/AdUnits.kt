/*
 * Maps an application package id to the ad unit id string for each ad placement, with one lookup
 * method per placement. Each method writes a debug log line, then compares the given id by exact,
 * case-sensitive string equality against two fixed package ids in turn, and returns the string set
 * for the first match. Any other id, including an empty one, falls through to an empty string.
 * Several placements also return an empty string for one of the two known packages, so an empty
 * result comes both from unknown packages and from placements with no unit. The methods share no
 * state and can be called in any order.
 */
package app.ads

import android.util.Log

/**
 * Stateless singleton: apart from the logging, each lookup depends only on its argument.
 */
object AdUnits {

    /**
     * Banner placement: both known package ids return a unit id, while a package id that differs
     * only in letter case gets the empty default.
     */
    fun getBannerAdId(packageId:String):String {
        Log.d("sjhdchjs","abcd-3")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-4")
            return "YOUR_AD_UNIT_ID"
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-4")
            return "YOUR_AD_UNIT_ID"
        }

        // Fallback for any package id that matches neither check, so the method never returns
        // null.
        return ""
    }

    /**
     * Interstitial placement: only the first package id yields a unit id. The second returns an
     * empty string, which callers cannot tell apart from an unknown package.
     */
    fun getInterstitialAdId(packageId: String):String {
        Log.d("sjhdchjs","abcd-5")
        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-7")
            return "YOUR_AD_UNIT_ID"
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-7")
            return ""
        }

        return ""
    }

    /**
     * Rewarded placement is the reverse of the interstitial one: an empty string for the first
     * package id and a unit id for the second.
     */
    fun getRewardedAdId(packageId:String):String {
        Log.d("sjhdchjs","abcd-13")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-17")
            return ""
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-17")
            return "YOUR_AD_UNIT_ID"
        }

        return ""
    }

    /**
     * Native placement: a unit id only for the first package id, and an empty string for the
     * second.
     */
    fun getNativeAdId(packageId:String):String {
        Log.d("sjhdchjs","abcd-8")
        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","g-10")
            return "YOUR_AD_UNIT_ID"
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-10")
            return ""
        }
        return ""
    }

    /**
     * The app-open placement and the splash placement below both return a unit id only for the
     * second package id.
     */
    fun getAppOpenAdId(packageId:String):String {
        Log.d("sjhdchjs","abcd-12")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-15")
            return ""
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-16")
            return "YOUR_AD_UNIT_ID"
        }
        return ""
    }

    fun getSplashAdId(packageId:String):String {
        Log.d("sjhdchjs","abcd-11")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-14")
            return ""
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-14")
            return "YOUR_AD_UNIT_ID"
        }
        return ""
    }


    /**
     * The feed, exit and home placements return a unit id for both known package ids.
     */
    fun getFeedAdId(packageId:String):String{

        Log.d("sjhdchjs","abcd-16")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-20")
            return "YOUR_AD_UNIT_ID"
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-20")
            return "YOUR_AD_UNIT_ID"
        }
        return ""
    }

    fun getExitAdId(packageId:String):String{

        Log.d("sjhdchjs","abcd-2")


        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-3")
            return "YOUR_AD_UNIT_ID"
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-3")
            return "YOUR_AD_UNIT_ID"
        }
        return ""
    }

    /**
     * The result, editor, save and share placements return a unit id only for the second package
     * id, and an empty string for the first.
     */
    fun getResultAdId(packageId:String):String{

        Log.d("sjhdchjs","abcd-10")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-13")
            return ""
        }

        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-13")
            return "YOUR_AD_UNIT_ID"
        }
        return ""
    }

    fun getHomeAdId(packageId:String):String{
        Log.d("sjhdchjs","abcd-1")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-2")
            return "YOUR_AD_UNIT_ID"
        }
        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-2")
            return "YOUR_AD_UNIT_ID"
        }
        return ""

    }

    fun getEditorAdId(packageId:String):String{
        Log.d("sjhdchjs","abcd-15")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-19")
            return ""
        }
        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-19")
            return "YOUR_AD_UNIT_ID"
        }
        return ""

    }

    fun getSaveAdId(packageId:String):String{


        Log.d("sjhdchjs","abcd-14")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","C-18")
            return ""
        }
        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-18")
            return "YOUR_AD_UNIT_ID"
        }
        return ""

    }

    fun getShareAdId(packageId:String):String{
        Log.d("sjhdchjs","abcd-17")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-21")
            return ""
        }
        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-21")
            return "YOUR_AD_UNIT_ID"
        }
        return ""
    }

    /**
     * The preview and crop placements return a unit id only for the first package id, and an empty
     * string for the second.
     */
    fun getPreviewAdId(packageId:String):String{


        Log.d("sjhdchjs","abcd-6")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-8")
            return "YOUR_AD_UNIT_ID"
        }
        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-8")
            return ""
        }
        return ""
    }

    fun getCropAdId(packageId:String):String{


        Log.d("sjhdchjs","abcd-7")

        if (packageId == "collagemaker.photoeditor.postcreator"){
            Log.d("sdjhvchjsd","c-9")
            return "YOUR_AD_UNIT_ID"
        }
        if (packageId == "com.ixrovel.photosgallery"){
            Log.d("sdjhvchjsd","g-9")
            return ""
        }
        return ""
    }
}
