/*
 * Decides whether the current user counts as premium and supplies the category lock list.
 * getCategoryLockConfig returns the "category_lock_config" Remote Config string and falls back to
 * a built-in JSON list. isPremiumForApp, and isNotPremium through it, pick a rule by package name.
 * One package reads the YOYO_DONE, PYO_STATE and PYO_* flags from the "com.music.rockes"
 * preferences file through the read*Pref helpers. Another package reads the purchase set and
 * premium flag kept by PrefsStore. Every other package is not premium. isPremiumUser applies a
 * separate, stricter purchase rule on the PrefsStore data.
 */
package app.premium

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.resources2.AppContextHolder
import java.io.IOException
import java.nio.charset.Charset
import com.google.firebase.FirebaseApp

object PremiumChecker{

    fun getCategoryLockConfig(activity: Context?): String{
        var config = defaultCategoriesJson

        try {
            // A null context makes !! throw. That, and any Firebase failure, is caught, and the
            // built-in default list is returned.
            FirebaseApp.initializeApp(activity!!)
            val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val value = mFirebaseRemoteConfig.getString("category_lock_config")
            // A null or empty remote value keeps the built-in default.
            if (!TextUtils.isEmpty(value)) {
                config = value
            }
        } catch (e: Throwable) {
        }
        return config
    }

    /**
     * Sixteen categories with ids 1 to 16. Only ids 15 and 16 have isLocked set to true.
     */
    private val defaultCategoriesJson =  "[\n" +
            "  {\n" +
            "    \"cat_ID\": 1,\n" +
            "    \"name\": \"Birthday\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 2,\n" +
            "    \"name\": \"Kids\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 3,\n" +
            "    \"name\": \"Love\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 4,\n" +
            "    \"name\": \"Pets\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 5,\n" +
            "    \"name\": \"Dark\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 6,\n" +
            "    \"name\": \"Neon\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 7,\n" +
            "    \"name\": \"Fashion\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 8,\n" +
            "    \"name\": \"Film\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 9,\n" +
            "    \"name\": \"Food\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 10,\n" +
            "    \"name\": \"Retro\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 11,\n" +
            "    \"name\": \"Halloween\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 12,\n" +
            "    \"name\": \"Diwali\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 13,\n" +
            "    \"name\": \"Flower\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 14,\n" +
            "    \"name\": \"Shopping\",\n" +
            "    \"isLocked\": false\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 15,\n" +
            "    \"name\": \"Xmas\",\n" +
            "    \"isLocked\": true\n" +
            "  },\n" +
            "  {\n" +
            "    \"cat_ID\": 16,\n" +
            "    \"name\": \"New Year\",\n" +
            "    \"isLocked\": true\n" +
            "  }\n" +
            "]"

    private val bundledCategoriesJson = "[\n    {\n        \"cat_ID\": 1,\n        \"name\": \"Birthday\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 2,\n        \"name\": \"Kids\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 3,\n        \"name\": \"Love\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 4,\n        \"name\": \"Pets\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 5,\n        \"name\": \"Dark\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 6,\n        \"name\": \"Neon\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 7,\n        \"name\": \"Fashion\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 8,\n        \"name\": \"Film\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 9,\n        \"name\": \"Food\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 10,\n        \"name\": \"Retro\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 11,\n        \"name\": \"Halloween\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 12,\n        \"name\": \"Diwali\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 13,\n        \"name\": \"Flower\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 14,\n        \"name\": \"Shopping\",\n        \"isLocked\": false\n    },\n    {\n        \"cat_ID\": 15,\n        \"name\": \"Xmas\",\n        \"isLocked\": true\n    },\n    {\n        \"cat_ID\": 16,\n        \"name\": \"New Year\",\n        \"isLocked\": true\n    }]"

    fun isPremiumUser(): Boolean {
        // With no context, the user is not premium.
        val context = AppContextHolder.instance.getContext() ?: return false

        val purchasedItems = PrefsStore.getStringSetPref(context, "item_purchased")

        return when {
            // When any purchase is stored, only "lt_all_free_pp" counts. For example, a set that
            // holds only an LTO id gives false even if the stored premium flag is true. The
            // "<packageName>-premium_user_prefs_key" flag is read only when the set is empty.
            purchasedItems.isNotEmpty() -> purchasedItems.contains("lt_all_free_pp")
            else -> PrefsStore.getBooleanPref(context.packageName + "-premium_user_prefs_key")
        }

    }

    fun isNotPremium(): Boolean {
        // This negates isPremiumForApp, not isPremiumUser, so the package-specific rules apply.
        return (!isPremiumForApp())
    }

    /**
     * True only when YOYO_DONE is stored as true, PYO_STATE equals 1 and PYO_ALL_ACCESS is stored
     * as true. A missing PYO_STATE reads as -1 and a missing PYO_ALL_ACCESS as false, so both give
     * false.
     */
    private fun hasAllAccess(context: Context?): Boolean {
        if(context!=null) {
            val isYoYoDone = readBooleanPref(context, "YOYO_DONE")
            val pyoState = readIntPref(context, "PYO_STATE", -1)

            if (isYoYoDone) {
                if (pyoState == 1) {
                    return readBooleanPrefOrDefault(context, "PYO_ALL_ACCESS", false)
                }
            }
        }else{
            Log.d("premium_check","context1  null")
        }
        return false
    }

    /**
     * Uses the same YOYO_DONE and PYO_STATE gate as hasAllAccess, but reads PYO_ONLY_AD_FREE
     * instead. This check alone does not log a null context.
     */
    private fun hasAdFreeAccess(context: Context?): Boolean {
        if(context!=null) {
            val isYoYoDone = readBooleanPref(context, "YOYO_DONE")
            val pyoState = readIntPref(context, "PYO_STATE", -1)

            if (isYoYoDone) {
                if (pyoState == 1) {
                    return readBooleanPrefOrDefault(context, "PYO_ONLY_AD_FREE", false)
                }
            }
        }
        return false
    }

    /**
     * The gate on its own, without reading either access flag. A missing PYO_STATE reads as -1 and
     * so fails it.
     */
    private fun isPyoUnlocked(context: Context?): Boolean {
        if(context!=null) {
            val isYoYoDone = readBooleanPref(context, "YOYO_DONE")
            val pyoState = readIntPref(context, "PYO_STATE", -1)
            return isYoYoDone && pyoState == 1
        }

        return false
    }

    /**
     * For the first package compared, the result equals isPyoUnlocked, because both inner branches
     * return true. For the second package, any stored purchase makes the user premium, which is
     * looser than isPremiumUser, and an empty set falls back to the package-specific premium flag.
     * Every other package returns false.
     */
    fun isPremiumForApp(): Boolean {
        Log.d("premium_check","GALLERY_APP_PACKAGE called34 ")
        // Without a context, every package is treated as not premium.
        val context = AppContextHolder.instance.getContext() ?: return false
        Log.d("premium_check","GALLERY_APP_PACKAGE context $context ")

       if(context.packageName=="com.ixrovel.photosgallery") {
            return if (isPyoUnlocked(context)) {
                if (hasAdFreeAccess(context) && !hasAllAccess(context)) {
                    true
                } else{
                    Log.d("premium_check","sPremiumAllAccess(context) true ")
                    true
                }
            } else {
                false
            }
        }else if(context.packageName=="collagemaker.photoeditor.postcreator"){
            // Reads PrefsStore's "app_preferences" file, unlike the first branch, which reads
            // "com.music.rockes".
            val purchasedItems = PrefsStore.getStringSetPref(context, "item_purchased")

            return when {
                purchasedItems.isNotEmpty() ->{
                    Log.d("premium_check","isPremiumUser ")
                    true
                }
                else -> {
                    val appSpecificKey = context.packageName + "-premium_user_prefs_key"
                    Log.d("premium_check","appSpecificKey ${PrefsStore.getBooleanPref(appSpecificKey)}")
                    PrefsStore.getBooleanPref(appSpecificKey)
                }
            }
        }



        return false
    }

    fun readIntPref(ctx: Context?, key: String?, defaultValue: Int): Int {
        if (ctx != null) {
            // This is the "com.music.rockes" file, not PrefsStore's "app_preferences", so values
            // written through PrefsStore are not seen here.
            val prefs = ctx.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE)
            // The contains check returns defaultValue for a missing key rather than relying on
            // getInt's default.
            return if (prefs.contains(key)) {
                prefs.getInt(key, defaultValue)
            } else
                defaultValue
        }
        return defaultValue
    }

    /**
     * Gives false for a null context, a null key, a missing key or any exception while reading. A
     * value of another type under the key is logged as a ClassCastException.
     */
    private fun readBooleanPref(ctx: Context?, key: String?): Boolean {
        if (ctx != null && key != null) {
            try {
                val prefs = ctx.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE)
                if (prefs.contains(key)) {
                    return prefs.getBoolean(key, false)
                }
            } catch (e: ClassCastException) {
                Log.e("GetBooleanSharedPreference", "ClassCastException: Unable to retrieve value for key: $key", e)
            } catch (e: Exception) {
                Log.e("GetBooleanSharedPreference", "Unexpected error: ${e.message}", e)
            }
        }
        return false
    }

    /**
     * Returns defaultValue for a null context, a null key or a missing key. Otherwise it returns
     * the stored boolean.
     */
    private fun readBooleanPrefOrDefault(ctx: Context?, key: String?, defaultValue: Boolean): Boolean {
        if (ctx != null && key != null) {
            val prefs = ctx.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE)
            if (prefs.contains(key)) {
                return prefs.getBoolean(key, defaultValue)
            }
        }
        return defaultValue
    }

    /*A Kotlin utility function that reads a text file from the assets folder in an Android app. It takes two parameters:
    context: Context: This is needed to access the assets and resources of the app.
    fileName: String: The name of the file to read from the assets folder.*/
    fun readAssetText(context: Context, fileName: String): String {
        return try {
            val inputStream = context.assets.open(fileName)
            // The buffer is sized by available(), filled by one read call, and then decoded as
            // UTF-8.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val encoding = Charset.forName("UTF-8")
            String(buffer, encoding)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    fun getAppVersionCode(context: Context): Long {
        return try {
            // Looks up this app's own package. NameNotFoundException is the only failure handled,
            // and it gives 0.
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0L
        }
    }

}
