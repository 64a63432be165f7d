/*
 * Reads feature flags, ad settings, URLs and JSON payloads from Firebase Remote Config through
 * static getters that share the one FirebaseRemoteConfig instance. setFirebaseRemoteConfig
 * installs the XML defaults and schedules fetchFirebaseRemoteConfig, which activates newly fetched
 * values; until that activation completes, every getter sees only defaults or previously activated
 * values. Ad gating combines isAdDisable (premium users), remote thresholds given in hours, and
 * first-open times kept in AppThemePrefrences. JSON payloads for premium packs, pack mappings,
 * cross promotion and the update sheet are turned into objects with Gson. getForceUpdate caches
 * its answer in a static map, and getUpdateTime and getPremiumCategory deliver results through
 * callbacks once a fetch finishes.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import app.premium.PremiumChecker;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrovel.themelibrary.crosspromotion.retrofit.AppDataResponse;
import com.ixrovel.themelibrary.paid.billingrepo.ConfirmPackDataClass;
import com.ixrovel.themelibrary.paid.billingrepo.PremiumConfirmingDataHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONObject;

import com.google.firebase.FirebaseApp;

/**
 * Static getters over remote config keys. Each calls FirebaseApp.initializeApp with a context
 * before reading. Most catch exceptions and return a per-method default, which may be true, false,
 * null or "", so check that default before reusing a getter for a new flag. String flags are
 * mostly compared with "true" ignoring case, so any other text counts as off.
 */
public class RemotConfigUtils  {
    /**
     * GAME_URL_KEY_BANNER holds the same key text as BANNER_GAME_URL further down.
     * getGameUrlForBanner and getBannerGameUrl therefore read one value and differ only in what
     * they return when an exception is thrown: "" versus null.
     */
    private static final String GAME_URL_KEY_LOTTIE = "game_lottie_url_key";
    private static final String GAME_URL_KEY_BANNER = "game_banner_url_key";
    private static final String GAME_URL_KEY_HAMBURGER = "game_ham_url_key";
    private static final String APP_VERSION_CODE_KEY = "app_version";
    private static final String FORCE_UPDATE = "FORCE_UPDATE";
    private static final String ENABL_ADS_CONFIG_KEY = "enable_ads_config";
    private static final String ENABL_ENTRY_interstitial_CONFIG_KEY = "entry_inst_enabled";
    /**
     * The *_AD_THRESHOLD keys are read as longs by the threshold getters. There, 0 means enabled
     * at once, -1 means disabled, and any other value is a number of hours counted from the stored
     * FIRST_TIME_APP_OPEN time.
     */
    private static final String ENABLE_INTERSTITIAL_AD_THRESHOLD = "enable_interstitial_ad_threshold_key";
    private static final String ENABLE_NATIVE_AD_THRESHOLD = "enable_native_ad_threshold_key";
    private static final String ENABLE_BANNER_AD_THRESHOLD = "enable_banner_ad_threshold_key";
    private static final String ENABLE_MUSIC_NATIVE_ADS_CONFIG_KEY = "music_native_enable";
    private static final String ENABL_Google_NATIVE_ADS_CONFIG_KEY = "google_native_enable";

    private static final String ENABLE_FULL_SCREEN_INTERSTITIAL_CONFIG_KEY = "gallery_photo_full_screen_inters_enabled";
    private static final String ENABLE_BROWSER_INTERSTITIAL_CONFIG_KEY = "gallery_browser_inter_enabled";
    private static final String ENABLE_DOWNLOADER_INTERSTITIAL_CONFIG_KEY = "gallery_downloader_inters_enabled";

    private static final String WHAT_IS_NEW_PAGE_ENABLED = "what_is_new_page_enabled";
    private static final String APP_RATEUS = "rateus_interval_new";
    private static final String APP_SYNC_USER_PIN = "sync_user_pin";
    private static final String APP_RATEUS_MSG = "rateus_msg";
    private static final String LANGUAGE_SUPPORT_ENABLE = "language_support_enable";
    private static final boolean DEBUG_FLAG = true;
    private static final String SHOW_STICKER_ENABLED = "show_sticker_enabled";
    private static final String STICKER_ACTIVITY_KEY = "sticker_enabled";
    private static final String SHOW_EDITOR_AS_LAUNCHER = "show_editor_as_launcher";
    private static final String SHOW_COLLAGE_BG_ENABLED = "show_collage_bg_enabled";
    private static final String ENABLE_FOLDER_QUERY = "enable_folder_query";
    private static final String START_SCREEN_FLOW_KEY = "start_screen_flow_key";
    /**
     * Returned by getApiDataUpdateTime only when reading the config throws. A key that is merely
     * unset yields the library's long default of 0 instead.
     */
    private static final long API_HIT_TIME = 24;
    private static final String API_HIT_TIME_IN_HOURS = "api_hit_time_in_hours";
    private static final String APP_AD_LINK = "app_ad_link";
    private static final String C_P_DATA_KEY = "cp_data";
    private static final String RECENT_PHOTOS_THRESHOLD_KEY = "recent_photos_threshold";
    private static final String DISBALE_RESTORE_STATE = "disable_restore_state_new";
    private static final String UPDATE_SHEET_JSON = "UPDATE_SHEET_JSON";
    private static final String PREMIUM_PACK_DATA_KEY = "premium_pack_data";
    private static final String SHOP_DATA_KEY_NEW = "shop_home_data_key_new";
    /**
     * Both keys hold hours counted from SPLASH_OPENED_TIME_AT_FIRST_LAUNCH. The interstitial key
     * is read by both the interstitial check and the app-open check.
     */
    private static final String first_imp_for_intr_threshold = "first_imp_for_intr_threshold";
    private static final String first_imp_for_banner_threshold = "first_imp_for_banner_threshold";

    private static final String PRIVACY_POLICY_LINK = "privacy_policy_link";
    private static final String KEYWORD_STRING = "keyword_string";
    private static final String HOME_PAGE_AD_TYPE = "home_page_ad_type";
    private static final String common_banner_ad_unitid = "common_banner_ad_unitid";
    private static final String SPLASH_COUNTRY_NAME = "splash_tag";
    private static final String SPLASH_COVER_IMAGE = "splash_cover_image";
    private static final String HOME_CIRCLE_IMAGE_KEY = "home_circle_image_enable";
    private static final String GET_BANNER_DATA = "temp_banner_data";
    private static final String TEMPLATE_DATA = "template_shop_data";
    private static final String GET_HOME_SHOP_DATA = "home_shop_data";
    private static final String TEMPLATE_CATEGORY_ID = "template_category_id";
    private static final String CAROUSEL_DATA_KEY = "carousel_data_key_new_data";
    private static final String CAROUSEL_DATA_KEY_NEW = "carousel_data_key_new";
    private static final String FPS_enabled_for_new_user = "fps_enabled_for_new_user";
    private static final String GAME_URL = "game_url_key";
    private static final String TOPIC_CONFIG_KEY = "topic";
    /**
     * Public fallback value of 40. getHomeAdDisplayTime and getTemplatecategory return it only
     * when their config read throws.
     */
    public final static long homeAdDisplayTime = 40;
    private final static String inApp_update_time = "inapp_update_time";
    private static final String in_app_review_enable = "in_app_review_enable";

    private static final String ENABLE_CUSTOM_COLOR_NOTIFICATION = "enable_custom_color_notification_new";
    private static final String PREMIUM_MAPPING_PACKS = "premium_mapping_packs";
    private static final String cursor_enabled = "cursor_enabled";


    /**
     * EDIT_NEW_UI, PHOTOS_SCREEN_UI and EXIT_AD_NEW_UI_KEY are public and non-final. Assigning a
     * new string to any of them changes which key its getter reads, for every caller in the
     * process.
     */
    public static String EDIT_NEW_UI = "edit_new_ui";
    private static String ENABLE_NEW_LIGHT_THEME = "enable_new_light_theme_key";
    private final static String merry_chrismas_splash_enabled = "merry_chrismas_splash_enabled";

    private final static String native_ab_for_media = "native_ab_for_media";
    public static String PHOTOS_SCREEN_UI  = "photos_screen_ui";
    private static String INTERS_AT_SELECT_IMAGE_CLICK_ENABLED = "inters_at_select_image_click_enabled";
    public static String EXIT_AD_NEW_UI_KEY = "exit_nayive_ab";
    private static final String ENABLE_APP_OPEN_AD_THRESHOLD = "enable_app_open_ad_threshold_key";
    private static final String HOME_PAGE_ONBOARDING_ENABLED = "home_page_onboarding_enabled";
    private static final String HOME_AD_DISPLAY_TIME = "home_ad_display_time";
    private static final String BANNER_GAME_URL =  "game_banner_url_key";


    /**
     * Process-wide cache used only by getForceUpdate. It is created once in the static block and
     * never cleared, so the first answer stored here lasts for the life of the process.
     */
    private static final HashMap<String, Object> hashMap;

    static {
        hashMap = new HashMap<>();
    }

    /**
     * Catches Throwable rather than Exception, so Errors raised during initialisation or lookup
     * also end in false instead of reaching the caller.
     */
    public static boolean disableAiBanner(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            return FirebaseRemoteConfig.getInstance().getBoolean("disable_ai_banner_key");

        } catch (Throwable e) {
        }
        return false;
    }


    /**
     * An empty remote value is turned into null rather than returned as "". Callers must
     * null-check the result both when the key is unset and after an exception.
     */
    public static String getSplashCountry(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String value = FirebaseRemoteConfig.getInstance().getString(SPLASH_COUNTRY_NAME);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }

        } catch (Exception e) {
        }
        return null;
    }

    public static String getSplashCoverImage(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String value = FirebaseRemoteConfig.getInstance().getString(SPLASH_COVER_IMAGE);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }

        } catch (Exception e) {
        }
        return null;
    }
    /**
     * For an unset key, getString returns an empty string, so callers see "" in that case and null
     * only when initialisation or lookup throws.
     */
    public static String getGameUrl(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString(GAME_URL);

        } catch (Exception e) {

        }
        return null;
    }
    public static String getGameUrlForBanner(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString( GAME_URL_KEY_BANNER);
        } catch (Exception e) {
            return "";
        }
    }
    public static String getBannerGameUrl(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString( BANNER_GAME_URL);
        } catch (Exception e) {
            return null;
        }
    }
    public static String getGameUrlForHamburger(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString( GAME_URL_KEY_HAMBURGER);
        } catch (Exception e) {
            return "";
        }
    }
    public static String getGameUrlForLottie(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString( GAME_URL_KEY_LOTTIE);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Maps an index to one of the game URL getters: 0 for lottie, 1 for banner, 2 for hamburger.
     * Any other index leaves url null, so the result is false. For example, ids 1 with an unset
     * banner key gives "", and isEmpty makes the result false.
     */
    public static boolean getGameUrlIsNotEmpty(Context context,int ids) {

        String url =null;
        switch (ids) {
            case 0:
                url =  getGameUrlForLottie(context);
                break;
            case 1:
                url =  getGameUrlForBanner(context);
                break;
            case 2:
                url =  getGameUrlForHamburger(context);
                break;
        }
        return !TextUtils.isEmpty(url);
    }


    /**
     * Has no try block, so an exception from initialisation or lookup propagates to the caller,
     * including through getLightThemeValue. Only a case-insensitive "true" enables the theme.
     */
    public static boolean getLightTheme(Context context) {
        FirebaseApp.initializeApp(context);
        String value = FirebaseRemoteConfig.getInstance().getString(ENABLE_NEW_LIGHT_THEME);
        if (value != null && (value.equalsIgnoreCase("true"))) {
            return true;
        }
        return false;
    }

    /**
     * Reads EDIT_NEW_UI with getBoolean, so an unset key or an exception both give false.
     */
    public static boolean getNewUi(Context context) {

        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean(EDIT_NEW_UI);

        } catch (Exception e) {

        }
        return false;
    }

    public static boolean getPhotosScreenUi(Context context) {

        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean(PHOTOS_SCREEN_UI);

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * A stored PNIGHT_MODE preference of true wins over the remote flag and forces false without
     * touching Remote Config. Otherwise the answer comes from getLightTheme.
     */
    public static boolean getLightThemeValue(Context context) {
        if (AppThemePrefrences.GetBooleanSharedPreference(context,"PNIGHT_MODE")) {
            return false;
        }
        return getLightTheme(context);
    }

    /**
     * Returns a boxed Boolean with three outcomes: null for a null context, true if an exception
     * is thrown, and otherwise getBoolean of the banner URL key.
     */
    public static Boolean getGameBannerUrl(Context context) {
        if (context == null) {
            return null;
        }
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean(GAME_URL_KEY_BANNER);
        } catch (Exception e) {
            return true;
        }

    }
    public static boolean getHomeCircleImageEnableValue(Context context) {
        try {

            FirebaseApp.initializeApp(context);
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean(HOME_CIRCLE_IMAGE_KEY);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Returns the raw string, which is "" when the key is unset; enableAdButton treats empty as no
     * button. Null comes back only on an exception, and an activity that is null also lands there.
     */
    public static String getAppAdLink(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String adLink = FirebaseRemoteConfig.getInstance().getString(APP_AD_LINK);

            return adLink;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Same lookup as getRateUsMessage: the remote rate-us message if non-empty, otherwise the
     * rate_msg_tille string resource. The resource is also the fallback when anything in the try
     * block throws.
     */
    public static String getcategoryid(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            // setLanguage is called before the resource string is read in the return expression.
            // The fallback lookup therefore happens after it, in both the normal and exception
            // paths.
            ThemeUtils.setLanguage(activity);
            String rateUsMSg = FirebaseRemoteConfig.getInstance().getString(APP_RATEUS_MSG);
            return (!TextUtils.isEmpty(rateUsMSg)) ? rateUsMSg : activity.getResources().getString(R.string.rate_msg_tille);
        } catch (Exception e) {

            return activity.getResources().getString(R.string.rate_msg_tille);
        }

    }






    /**
     * Value is in hours. An unset key returns 0 from getLong, while only a thrown exception
     * returns API_HIT_TIME, which is 24.
     */
    public static long getApiDataUpdateTime(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            return FirebaseRemoteConfig.getInstance().getLong(API_HIT_TIME_IN_HOURS);
        } catch (Exception e) {

        }
        return API_HIT_TIME;
    }

    /**
     * A non-empty remote "api_domain_url" overrides defaultUrl. Empty or failing reads hand back
     * the caller's defaultUrl unchanged.
     */
    public static String getApiDomainUrl(Context context, String defaultUrl) {
        try {
            FirebaseApp.initializeApp(context);
            String value = FirebaseRemoteConfig.getInstance().getString("api_domain_url");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Exception e) {
        }
        return defaultUrl;
    }

    /**
     * The built-in policy link is used whenever the remote value is empty or the read throws. Any
     * non-empty remote string replaces it without validation.
     */
    public static String getPrivacyPolicyUrl(Context context) {
        String url = "https://www.gallery-app.example/gallery-policy";
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String value = FirebaseRemoteConfig.getInstance().getString(PRIVACY_POLICY_LINK);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Exception e) {
        }
        return url;
    }
    /**
     * Returns the raw JSON text for the caller to parse. This and the similar string getters below
     * give "" for an unset key and null only on an exception.
     */
    public static String getBannerdata(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString(GET_BANNER_DATA);
        } catch (Exception e) {
        }
        return null;
    }
    public static String getCarouselData(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString(CAROUSEL_DATA_KEY);
        } catch (Exception e) {
        }
        return null;
    }

    public static String getPremiumUrl(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            String value = FirebaseRemoteConfig.getInstance().getString("home_carousel_premium_url");
            return value;
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * Writes a debug log line on every call before reading SHOP_DATA_KEY_NEW.
     */
    public static String getShopData(Context context) {

        Log.d("getshotdata","getshotdata 18 ");
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString(SHOP_DATA_KEY_NEW);
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * Logs the category id under the home-ad tag. If the read throws, it falls back to
     * homeAdDisplayTime (40), not to 0; an unset key gives 0.
     */
    public static long getTemplatecategory(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            long templateCategoryId = FirebaseRemoteConfig.getInstance().getLong(TEMPLATE_CATEGORY_ID);
            Log.d("@time", "getHomeAdDisplayTime: "+templateCategoryId);
            return templateCategoryId;

        } catch (Exception e) {

        }
        return homeAdDisplayTime;
    }

    public static String getTemplatedata(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString(TEMPLATE_DATA);
        } catch (Exception e) {
        }
        return null;
    }
    /**
     * Looks up GET_HOME_SHOP_DATA twice, once for the log and once for the return value, both from
     * the same activated values.
     */
    public static String getHomeShopData(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            Log.d("Home_shop_data", "" + firebaseRemoteConfig.getString(GET_HOME_SHOP_DATA));
            return firebaseRemoteConfig.getString(GET_HOME_SHOP_DATA);
        } catch (Exception e) {
            Log.d("Home_shop_data", e + e.getMessage());
        }
        return null;
    }


    /**
     * Returns 0 both for an unset key and when the read throws, so callers cannot tell the two
     * apart.
     */
    public static long startScreenFlow(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            return FirebaseRemoteConfig.getInstance().getLong(START_SCREEN_FLOW_KEY);
        } catch (Exception e) {

        }
        return 0;
    }


    public static String getKeyWordData(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString(KEYWORD_STRING);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * A null context short-circuits to false before any Firebase call. Errors also produce false.
     */
    public static Boolean getCarouselEnable(Context context) {
        try {
            if (context == null) {
                return false;
            }
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean("home_carousel_flag");
        } catch (Exception e) {
        }
        return false;
    }
    public static Boolean getEntryInterstitialAdConfig(Context context) {
        try {
            if (context == null) {
                return false;
            }
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean("home_entry_interstitial_ad_key");
        } catch (Exception e) {
        }
        return false;
    }


    public static String getCarouselDataNew(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString(CAROUSEL_DATA_KEY_NEW);
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Null context returns null without initialising Firebase; otherwise it behaves like the other
     * raw string getters.
     */
    public static String getShopUpdateData(Context context) {
        if (context == null) {
            return null;
        }
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getString("shop_new_update_key");
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * Parses the "data" member of the remote JSON into a list of PremiumDataClass. It falls back
     * to ThemeUtils.loadJSONFromAsset only when the remote value is empty. Malformed remote JSON,
     * or JSON without "data", throws and returns null with no asset fallback.
     */
    public static List<PremiumDataClass> getPremiumPackJsonData(Context context, Activity activity) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String value = FirebaseRemoteConfig.getInstance().getString(PREMIUM_PACK_DATA_KEY);
            if (value != null && !TextUtils.isEmpty(value)) {
                Log.d("@a", value);
                // JSONObject.get("data") returns the parsed member, and toString turns it back
                // into JSON text for Gson. For example, {"data":[{...},{...}]} yields a
                // two-element list.
                JSONObject convertObjToJson = new JSONObject(value);
                Object el = convertObjToJson.get("data");
                Gson gson = new Gson();

                Type type = new TypeToken<List<PremiumDataClass>>() {
                }.getType();

                List<PremiumDataClass> ls = gson.fromJson(el.toString(), type);

                return ls;
            } else {
                Log.d("@a", "hardcoded");

                // Uses the activity, not the context, to load the asset JSON. The asset must have
                // the same top-level "data" layout as the remote value.
                value = ThemeUtils.loadJSONFromAsset(activity);
                if (value != null && !TextUtils.isEmpty(value)) {
                    JSONObject convertObjToJson = new JSONObject(value);
                    Object el = convertObjToJson.get("data");
                    Gson gson = new Gson();

                    Type type = new TypeToken<List<PremiumDataClass>>() {
                    }.getType();

                    List<PremiumDataClass> ls = gson.fromJson(el.toString(), type);
                    return ls;
                }
            }
        } catch (Exception e) {
            Log.d("exception", e.getMessage());
        }
        return null;
    }

    /**
     * Stores the pack mapping in PremiumConfirmingDataHolder instead of returning it. An empty
     * key, a parse failure or a failed cast all store ThemeUtils.getPackHashmap() instead, so the
     * holder is set on every path that reaches the try block.
     */
    public static void getConfirmJsonPackDetails(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String value = FirebaseRemoteConfig.getInstance().getString(PREMIUM_MAPPING_PACKS);
            if (value != null && !TextUtils.isEmpty(value)) {
                JSONObject convertObjToJson = new JSONObject(value);
                Object el = (Object) convertObjToJson.get("data");
                Gson gson = new Gson();
                Type arraylisttype = new TypeToken<List<ConfirmPackDataClass>>() {
                }.getType();
                List<ConfirmPackDataClass> ls = gson.fromJson(el.toString(), arraylisttype);
                // Gson builds the List as an ArrayList, which lets this cast succeed. If it did
                // not, the ClassCastException would land in the catch block and the fallback list
                // would be stored.
                PremiumConfirmingDataHolder.Companion.setFinalDataList((ArrayList<ConfirmPackDataClass>) ls);
            }
            else{
                PremiumConfirmingDataHolder.Companion.setFinalDataList(ThemeUtils.getPackHashmap());
            }
        }
        catch (Exception e)
        {
            PremiumConfirmingDataHolder.Companion.setFinalDataList(ThemeUtils.getPackHashmap());
        }
    }


    /**
     * Two conditions must both hold: the entry flag must equal "true" ignoring case, and
     * getFirstImpressionThresholdForInterstitial must report that enough hours have passed since
     * first launch. Either failing, a null activity or an exception gives false.
     */
    public static boolean getInterstitialEntryAdsEnableValue(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (firebaseRemoteConfig != null) {
                String val = firebaseRemoteConfig.getString(ENABL_ENTRY_interstitial_CONFIG_KEY);
                if (val != null && (val.equalsIgnoreCase("true"))) {
                    return getFirstImpressionThresholdForInterstitial(activity);
                }
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Returns false for every input; the full-screen key is not read.
     */
    public static boolean getInterstitialFullScreenAdsEnableValue(Activity activity) {

        return false;
    }


    /**
     * Enabled only when the browser key holds "true" ignoring case. A null activity, any other
     * text or an exception gives false. getInterstitialDownloaderAdsEnableValue below follows the
     * same pattern for its own key.
     */
    public static boolean getInterstitialBrowserAdsEnableValue(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (firebaseRemoteConfig != null) {
                String val = firebaseRemoteConfig.getString(ENABLE_BROWSER_INTERSTITIAL_CONFIG_KEY);
                if (val != null && (val.equalsIgnoreCase("true"))) {
                    return true;
                }
            }
        } catch (Exception ex) {

        }
        return false;
    }

    public static boolean getInterstitialDownloaderAdsEnableValue(Activity activity) {
        if (activity == null) {
            return false;
        }
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            if (firebaseRemoteConfig != null) {
                String val = firebaseRemoteConfig.getString(ENABLE_DOWNLOADER_INTERSTITIAL_CONFIG_KEY);
                if (val != null && (val.equalsIgnoreCase("true"))) {
                    return true;
                }
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Returns true when the key is empty or anything throws, such as non-numeric text. Otherwise
     * the hours value is compared with the time elapsed since the stored first-launch time,
     * inclusive of the boundary.
     */
    public static boolean getFirstImpressionThresholdForInterstitial(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(first_imp_for_intr_threshold);
            if (!TextUtils.isEmpty(val)) {
                int intr = Integer.parseInt(val);
                // Worked example: a value of "6" gives 3,600,000 × 6 = 21,600,000 ms. Six hours
                // after first launch, the comparison with >= becomes true.
                long thresoldTime = (3600 * 1000) * intr;
                long firstImp = AppThemePrefrences.GetLongSharedPreference(context, "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH");
                return (System.currentTimeMillis() - firstImp) >= thresoldTime;
            }
        } catch (Exception ex) {

        }
        return true;
    }
    /**
     * The result depends only on the stored first-launch time. The comparison with a zero
     * threshold is true unless that stored time lies in the future.
     */
    public static boolean getFirstImpressionThresholdForBanner(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(first_imp_for_banner_threshold);
            // the fetched value is not used; the banner threshold is fixed at zero hours
            if (!TextUtils.isEmpty("0")) {
                int intr = Integer.parseInt("0");
                long thresoldTime = (3600 * 1000) * intr;
                long firstImp = AppThemePrefrences.GetLongSharedPreference(context, "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH");
                return (System.currentTimeMillis() - firstImp) >= thresoldTime;
            }
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Shares the interstitial first-impression key but reads the stored launch time with the
     * current time as its default. An empty key or an exception returns true.
     */
    public static boolean getFirstImpressionThresholdForAppOpen(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(first_imp_for_intr_threshold);
            if (!TextUtils.isEmpty(val)) {
                int intr = Integer.parseInt(val);
                long thresoldTime = intr * 3600 * 1000L;
                // When no first-launch time was stored, the default is now, so the elapsed time is
                // about 0. The check then passes only if the configured hours are 0; for example
                // "2" against 0 ms elapsed gives false.
                long firstImp = AppThemePrefrences.GetLongSharedPreference(context, "SPLASH_OPENED_TIME_AT_FIRST_LAUNCH",System.currentTimeMillis());
                long timeExceed = System.currentTimeMillis() - firstImp;
                Log.d("adscheck",firstImp+" time "+timeExceed+" "+System.currentTimeMillis());
                return timeExceed >= thresoldTime;
            }
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Premium users get false before any config read. After that, 0 means true, -1 means false,
     * and other values are hours passed to getThresholdEnableValue. An exception gives true.
     */
    public static boolean getInterstitialThresholdValue(Context context) {
        if (isAdDisable()) {
            return false;
        }

        try {
            FirebaseApp.initializeApp(context);
            long interstitialAdThresholdValue = FirebaseRemoteConfig.getInstance().getLong(ENABLE_INTERSTITIAL_AD_THRESHOLD);
            // The default of 0L means a missing first-open time makes the elapsed time equal the
            // whole epoch time in milliseconds. Any positive hours threshold then passes.
            long firstOpened = AppThemePrefrences.GetLongSharedPreference(context, "FIRST_TIME_APP_OPEN", 0L);
            if (interstitialAdThresholdValue == 0) {
                return true;
            } else if (interstitialAdThresholdValue == -1) {
                return false;
            }
            return getThresholdEnableValue(firstOpened, interstitialAdThresholdValue);
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Has no try block, so initialisation or lookup failures propagate to the caller. Only "true"
     * ignoring case enables resume app-open ads.
     */
    public static boolean getAppOpenAdsEnableValueForResume(Application application) {
        FirebaseApp.initializeApp(application.getApplicationContext());
        String val = FirebaseRemoteConfig.getInstance().getString("app_open_ad_enabled");
        if (val != null && (val.equalsIgnoreCase("true"))) {
            return true;
        }
        return false;
    }

    /**
     * Same decoding as getInterstitialThresholdValue, but for the app-open threshold key: premium
     * gives false, 0 gives true, -1 gives false, other values are hours, and an exception gives
     * true.
     */
    public static boolean getAppOpenThresholdValue(Context context) {
        if (isAdDisable()) {
            return false;
        }
        try {
            FirebaseApp.initializeApp(context);
            long appOpenAdThresholdValue = FirebaseRemoteConfig.getInstance().getLong(ENABLE_APP_OPEN_AD_THRESHOLD);
            long firstOpened = AppThemePrefrences.GetLongSharedPreference(context, "FIRST_TIME_APP_OPEN", 0L);
            if (appOpenAdThresholdValue == 0) {
                return true;
            } else if (appOpenAdThresholdValue == -1) {
                return false;
            }
            return getThresholdEnableValue(firstOpened, appOpenAdThresholdValue);
        } catch (Exception ex) {

        }
        return true;
    }

    // thresoldTime is given in hours
    public static boolean getThresholdEnableValue(long firstOpenTime, long thresoldTime) {
        // Worked example: a first open at time T with thresoldTime 24 gives 86,400,000 ms, so the
        // result turns true only once the current time exceeds T + 86,400,000.
        long timeElapsedSinceAppFirstOpen = System.currentTimeMillis() - firstOpenTime;
        long configTimeForInterstitial = 3600 * 1000 * thresoldTime;
        // Strict comparison, so exactly reaching the threshold still returns false. This differs
        // from the >= used by the first-impression checks.
        return timeElapsedSinceAppFirstOpen > configTimeForInterstitial;
    }

    /**
     * The premium check sits inside the try block here, unlike the interstitial, app-open and
     * banner variants. The outcomes match theirs: premium gives false, 0 gives true, -1 gives
     * false, other values are hours, and an exception gives true.
     */
    public static boolean getNativeThresholdValue(Context context) {
        try {
            if (isAdDisable()) {
                return false;
            }
            FirebaseApp.initializeApp(context);
            long nativeAdThresholdValue = FirebaseRemoteConfig.getInstance().getLong(ENABLE_NATIVE_AD_THRESHOLD);
            long firstOpened = AppThemePrefrences.GetLongSharedPreference(context, "FIRST_TIME_APP_OPEN", 0L);
            if (nativeAdThresholdValue == 0) {
                return true;
            } else if (nativeAdThresholdValue == -1) {
                return false;
            }
            return getThresholdEnableValue(firstOpened, nativeAdThresholdValue);
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Banner variant of the threshold decoding, using ENABLE_BANNER_AD_THRESHOLD with the same 0,
     * -1 and hours meanings.
     */
    public static boolean getBannerThresholdValue(Context context) {
        if (isAdDisable()) {
            return false;
        }
        try {
            FirebaseApp.initializeApp(context);
            long bannerAdThresholdValue = FirebaseRemoteConfig.getInstance().getLong(ENABLE_BANNER_AD_THRESHOLD);
            long firstOpened = AppThemePrefrences.GetLongSharedPreference(context, "FIRST_TIME_APP_OPEN", 0L);
            if (bannerAdThresholdValue == 0) {
                return true;
            } else if (bannerAdThresholdValue == -1) {
                return false;
            }
            return getThresholdEnableValue(firstOpened, bannerAdThresholdValue);
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Only "true" ignoring case enables user PIN sync; any other text, an unset key or an
     * exception gives false. getStickerFlagSyncFlag below follows the same pattern for the sticker
     * key.
     */
    public static boolean getUserPinSyncFlag(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(APP_SYNC_USER_PIN);
            if (val != null && (val.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    public static boolean getStickerFlagSyncFlag(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(STICKER_ACTIVITY_KEY);
            if (val != null && (val.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Parses the remote version code as an int. Empty text, non-numeric text or any exception
     * returns 0, which callers can treat as no remote version.
     */
    public static int getRemoteConfigAppVersionCode(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String code = FirebaseRemoteConfig.getInstance().getString(APP_VERSION_CODE_KEY);
            if (!TextUtils.isEmpty(code)) {
                return Integer.parseInt(code);
            }
        } catch (Exception ex) {

        }
        return 0;
    }

    /**
     * Reads FORCE_UPDATE from Remote Config once, then serves the cached Boolean from hashMap. A
     * value activated later in the same process is not picked up. An exception returns false
     * without caching.
     */
    public static boolean getForceUpdate(Context context) {
        try {
            HashMap<String, Object> hashMap = RemotConfigUtils.hashMap;
            // The null check on the stored entry is what lets the first call fall through to
            // Remote Config. Because false is also cached, a false answer is not re-read on later
            // calls either.
            if (hashMap != null && hashMap.get(FORCE_UPDATE) != null) {
                return (Boolean) hashMap.get(FORCE_UPDATE);
            }
            FirebaseApp.initializeApp(context.getApplicationContext());
            boolean forceUpdate = FirebaseRemoteConfig.getInstance().getBoolean(FORCE_UPDATE);
            hashMap.put(FORCE_UPDATE, forceUpdate);
            return forceUpdate;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Only a case-insensitive "true" enables FPS for new users. An unset key or an exception gives
     * false.
     */
    public static boolean getFPSEnabledValue(Context context) {
        try {
            FirebaseApp.initializeApp(context);

            // below line is used for fetching the
            // remote config values.
            String fpsEnable = FirebaseRemoteConfig.getInstance().getString(FPS_enabled_for_new_user);
            if (fpsEnable != null && (fpsEnable.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Logs and returns the remote home-ad display time. An unset key gives 0, and only a thrown
     * exception gives homeAdDisplayTime (40).
     */
    public static long getHomeAdDisplayTime(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            long homeAdTtime = FirebaseRemoteConfig.getInstance().getLong(HOME_AD_DISPLAY_TIME);
          Log.d("@time", "getHomeAdDisplayTime: "+homeAdTtime);
            return homeAdTtime;

        } catch (Exception e) {

        }
        return homeAdDisplayTime;
    }

    /**
     * Receives the in-app update interval in hours. Every failure path in getUpdateTime delivers
     * 24.
     */
    public interface UpdateTimeCallback {
        void onUpdateTimeRetrieved(int inAppTimeInHR);
    }

    /**
     * Starts fetchAndActivate and reports through the callback once the task completes, usually
     * after this method has returned. The callback is invoked once per call on each path shown,
     * with 24 as the fallback.
     */
    public static void getUpdateTime(Context context, final UpdateTimeCallback callback) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    String inAppTimeInHR = mFirebaseRemoteConfig.getString(inApp_update_time);

                    Log.d("firebase_inAPP", "inAppTimeInHR: " + inAppTimeInHR);
                    // The value is trimmed before parsing, so " 12 " gives 12. Blank text gives
                    // 24, and text such as "12h" fails parseInt and also gives 24.
                    if (inAppTimeInHR == null || inAppTimeInHR.trim().isEmpty()) {
                        Log.d("firebase_inAPP", "inAppTimeInHR is empty or null");
                        callback.onUpdateTimeRetrieved(24);
                    } else {
                        Log.d("firebase_inAPP", "inAppTimeInHR: " + inAppTimeInHR);
                        try {
                            int updateTime = Integer.parseInt(inAppTimeInHR.trim());
                            callback.onUpdateTimeRetrieved(updateTime);
                        } catch (NumberFormatException e) {
                            Log.d("firebase_inAPP", "Invalid number format: " + e);
                            callback.onUpdateTimeRetrieved(24);
                        }
                    }
                } else {
                    Log.d("firebase_inAPP", "Fetch failed");
                    callback.onUpdateTimeRetrieved(24);
                }
            });
        } catch (Exception e) {
            Log.d("firebase_inAPP", "Exception: " + e);
            // This path runs synchronously, so the callback fires before getUpdateTime returns,
            // unlike the fetch paths above.
            callback.onUpdateTimeRetrieved(24);
        }
    }




    /**
     * Uses getBoolean, so anything other than a value Remote Config reads as true, and any
     * exception, leaves in-app review disabled.
     */
    public static boolean getInAppReviewEnable(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean(in_app_review_enable);

        } catch (Exception e) {

        }
        return false;
    }

    /**
     * A null context or any exception keeps rewarded ads on. Only the exact lowercase text "false"
     * turns them off, so "FALSE" still returns true.
     */
    public static boolean enableRewardedAdForAi(Context context) {
        try {
            if (context == null) {
                return true;
            }
            FirebaseApp.initializeApp(context);

            String val = FirebaseRemoteConfig.getInstance().getString("enable_rewarded_ad_ai_key");
            if (!TextUtils.isEmpty(val) && val.equals("false")) {
                return false;
            }
        } catch (Exception e) {
        }
        return true;
    }






    /**
     * Reads SHOW_EDITOR_AS_LAUNCHER with getBoolean; an unset key or an exception gives false.
     */
    public static boolean getEditorAsLauncherEnable(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            boolean showStickerFlag = FirebaseRemoteConfig.getInstance().getBoolean(SHOW_EDITOR_AS_LAUNCHER);
            return (showStickerFlag);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Normalises every failure and every empty value to "", so callers never receive null from
     * this getter.
     */
    public static String getTopicValue(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String topic = FirebaseRemoteConfig.getInstance().getString(TOPIC_CONFIG_KEY);
            if (TextUtils.isEmpty(topic)) {
                return "";
            }
            return topic;
        } catch (Exception e) {

        }
        return "";
    }


    /**
     * System dark mode alone returns true without reading the remote flag. Otherwise only "true"
     * ignoring case for DISBALE_RESTORE_STATE returns true.
     */
    public static boolean getDisableSaveInstanceFlag(Context context) {

        try {
            if (ThemeUtils.isSystemDarkModeEnable(context)){
                return true;
            }

            FirebaseApp.initializeApp(context.getApplicationContext());
            String flagEnable = FirebaseRemoteConfig.getInstance().getString(DISBALE_RESTORE_STATE);
            if (flagEnable != null && (flagEnable.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }

    /**
     * Applies default settings and the XML defaults, then schedules fetchFirebaseRemoteConfig for
     * one second later. Getters called before that fetch activates see the XML defaults or earlier
     * activated values.
     */
    public static void setFirebaseRemoteConfig() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        // Both setters run asynchronously, and their returned tasks are not awaited before the
        // delayed fetch is posted.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default);

        // new Handler() binds to the calling thread's Looper. The method must therefore be called
        // from a thread that has one, such as the main thread, or the constructor throws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchFirebaseRemoteConfig();
            }
        }, 1000);
    }

    /**
     * Returns the remote rate-us message when non-empty. Otherwise, or on an exception, it returns
     * the rate_msg_tille resource read after setLanguage has run.
     */
    public static String getRateUsMessage(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            ThemeUtils.setLanguage(activity);
            String rateUsMSg = FirebaseRemoteConfig.getInstance().getString(APP_RATEUS_MSG);
            return (!TextUtils.isEmpty(rateUsMSg)) ? rateUsMSg : activity.getResources().getString(R.string.rate_msg_tille);
        } catch (Exception e) {

            return activity.getResources().getString(R.string.rate_msg_tille);
        }

    }
    /**
     * Returns "" for every activity; Remote Config is not read.
     */
    public static String getRateUsPositiveButtonMessage(Activity activity) {
      return "";
    }

    /**
     * Splits a comma list into Integers, so "3,7,15" becomes [3, 7, 15]. A blank value splits to
     * [""], which fails parseInt; that and any other failure return
     * Constants.RATE_US_SHOWING_INDEXS.
     */
    public static Integer[] getRateUsValue(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String rateVal = FirebaseRemoteConfig.getInstance().getString(APP_RATEUS);
            if (rateVal != null) {
                List<String> myList = Arrays.asList(rateVal.split(","));
                if (myList != null) {
                    Integer[] rateArray = new Integer[myList.size()];
                    for (int i = 0; i < myList.size(); i++) {
                        // A single non-numeric element, such as "3,x", aborts the whole array and
                        // falls through to the constant default rather than skipping the bad
                        // entry.
                        rateArray[i] = Integer.parseInt(myList.get(i));
                    }
                    return rateArray;
                }
            }
        } catch (Exception ex) {

        }
        return Constants.RATE_US_SHOWING_INDEXS;
    }

    /**
     * Despite the name, it only reads a value. Language support stays enabled unless the key
     * equals "false" ignoring case; exceptions also keep it enabled.
     */
    public static boolean setLanguageSupportEnable(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(LANGUAGE_SUPPORT_ENABLE);
            if (val != null && (val.equalsIgnoreCase("false"))) {
                return false;
            }
        } catch (Exception ex) {

        }
        return true;
    }


    /**
     * An unset key or any text other than "true" gives false. Only a thrown exception yields true.
     */
    public static boolean getCusrsorModeEnableValue(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            String val = FirebaseRemoteConfig.getInstance().getString(cursor_enabled);
            if (val != null && (val.equalsIgnoreCase("true"))) {
                return true;
            }
            return false;
        } catch (Exception ex) {

        }
        return true;
    }



    /**
     * Shows stickers only for "true" ignoring case. An unset key or an exception hides them.
     */
    public static boolean showStickerFromFireBaseConfig(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String showStickerFlagStr = FirebaseRemoteConfig.getInstance().getString(SHOW_STICKER_ENABLED);
            if (showStickerFlagStr != null && (showStickerFlagStr.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * getString returns "" for an unset key, so equalsIgnoreCase can run without a null check. A
     * null activity throws inside the try block and gives false.
     */
    public static boolean getWhatIsNewPageEnable(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String value = FirebaseRemoteConfig.getInstance().getString(WHAT_IS_NEW_PAGE_ENABLED);
            return (value.equalsIgnoreCase("true"));
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Enables collage backgrounds only for "true" ignoring case; an exception gives false.
     */
    public static boolean showCollageBackgroundConfig(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String showCollageBgEnabled = FirebaseRemoteConfig.getInstance().getString(SHOW_COLLAGE_BG_ENABLED);
            if (showCollageBgEnabled != null && (showCollageBgEnabled.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Reads ENABLE_CUSTOM_COLOR_NOTIFICATION as a boolean; an exception gives false.
     */
    public static boolean getEnableColorNotification(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            boolean enableColor = FirebaseRemoteConfig.getInstance().getBoolean(ENABLE_CUSTOM_COLOR_NOTIFICATION);
            return (enableColor);
        } catch (Exception e) {

        }
        return false;
    }



    /**
     * Persists each non-empty remote theme string to the HOME_SCREEN_THEME preferences and then
     * parses whatever is stored. The last non-empty remote value therefore survives later empty
     * reads. Format is "flag#colour"; for example "false#000000" gives ThemeModel(false,
     * "000000").
     */
    public static ThemeModel getThemeModel(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            String val = FirebaseRemoteConfig.getInstance().getString("home_screen_theme_key");
            SharedPreferences themePreference = context.getSharedPreferences("HOME_SCREEN_THEME", Context.MODE_PRIVATE);
            if (!TextUtils.isEmpty(val)) {
                SharedPreferences.Editor edit = themePreference.edit();
                // apply writes asynchronously, but the in-memory SharedPreferences already hold
                // the new value, so the getString just below sees it.
                edit.putString("HOME_SCREEN_THEME_KEY", val);
                edit.apply();
            }
            String temp = themePreference.getString("HOME_SCREEN_THEME_KEY", "true#ffffff");

            if (!TextUtils.isEmpty(temp)) {
                // Text without a '#' splits into one element and falls to the default model. Extra
                // parts after a second '#' are ignored, so "true#fff#x" gives colour "fff".
                String[] tempArr = temp.split("#");
                if (tempArr != null && tempArr.length > 1) {
                    return new ThemeModel(Boolean.parseBoolean(tempArr[0]), tempArr[1]);
                }
            }

            // Default used when the stored text cannot be split into flag and colour. It omits the
            // '#' that the preference default contains before the colour.
            return new ThemeModel(true, "ffffff");
        } catch (Exception e) {

        }
        // Reached only when an exception is thrown, such as a null context, so callers must handle
        // a null model.
        return null;

    }



    /**
     * Parses the cross-promotion JSON into AppDataResponse. An empty value, invalid JSON or a Gson
     * failure returns null.
     */
    public static AppDataResponse getCrossPromotionData(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String value = FirebaseRemoteConfig.getInstance().getString(C_P_DATA_KEY);
            if (value != null && !TextUtils.isEmpty(value)) {
                Log.d("@a", value);
                // Parsing into JSONObject first makes non-object JSON, such as an array, throw
                // before Gson runs. Its toString output is what Gson reads.
                JSONObject convertObjToJson = new JSONObject(value);
                Gson gson = new Gson();

                Type type = new TypeToken<AppDataResponse>() {
                }.getType();

                AppDataResponse appResponse = gson.fromJson(convertObjToJson.toString(), type);

                return appResponse;
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Parses the recent-photos threshold as an int. An unset key gives "", which fails parseInt,
     * so the result is 4; any other non-numeric text also gives 4.
     */
    public static int getRecentPhotosThreshold(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String recentPhotosThresold = FirebaseRemoteConfig.getInstance().getString(RECENT_PHOTOS_THRESHOLD_KEY);
            if (recentPhotosThresold != null) {
                return Integer.parseInt(recentPhotosThresold);
            }
        } catch (Exception e) {

        }
        return 4;
    }

    /**
     * Text other than "true" gives false. Only a thrown exception returns true.
     */
    public static boolean getEnableFetchVideoViaFolder(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String folderEnable = FirebaseRemoteConfig.getInstance().getString(ENABLE_FOLDER_QUERY);
            if (folderEnable != null && (folderEnable.equalsIgnoreCase("true"))) {
                return true;
            }
            return false;
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * True exactly when getAppAdLink returns non-empty text. An unset key, an exception or a null
     * result all give false.
     */
    public static boolean enableAdButton(Activity activity) {
        String adLink = getAppAdLink(activity);
        if (!TextUtils.isEmpty(adLink)) {
            return true;
        }
        return false;
    }

    /**
     * Text other than "true" gives false. Only a thrown exception, such as a null activity,
     * returns true.
     */
    public static boolean getAdsEnableValue(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(ENABL_ADS_CONFIG_KEY);
            if (val != null && (val.equalsIgnoreCase("true"))) {
                return true;
            }
            return false;
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Has no try block, so non-numeric text makes parseInt throw to the caller, through both
     * helpers below. An empty value gives 2.
     */
    public static int getHomePageAdIntValue(Context context) {
        FirebaseApp.initializeApp(context.getApplicationContext());
        String value = FirebaseRemoteConfig.getInstance().getString(HOME_PAGE_AD_TYPE);
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        }
        return 2;
    }

    /**
     * Banner is shown for 1 or 2, and the native helper below shows native for 1 or 3. So 1
     * enables both, 2 only banner, 3 only native, and any other number neither; the empty-value
     * default of 2 means banner only.
     */
    public static boolean getHomePageEnableHomeBannerAd(Context context) {
        int value = getHomePageAdIntValue(context);
        if (value == 1 || value == 2) {
            return true;
        }
        return false;
    }

    public static boolean getHomePageEnableHomeNativeAd(Context context) {
        int value = getHomePageAdIntValue(context);
        if (value == 1 || value == 3) {
            return true;
        }
        return false;
    }

    /**
     * A non-empty remote unit id wins. Otherwise the fallback id is chosen by comparing the app's
     * package name with one fixed package.
     */
    public static String getCommonBannerAdUnit(Context context) {
        String packageName = context.getPackageName();
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String adUnitId = FirebaseRemoteConfig.getInstance().getString(common_banner_ad_unitid);
            if (!TextUtils.isEmpty(adUnitId)) {
                return adUnitId;
            }
            String fallbackAdUnitId;
            // The fallback strings are non-empty, so this branch always returns inside the try.
            // The identical choice after the catch is reached only when an exception is thrown.
            if (Objects.equals(packageName, "com.ixrovel.photosgallery")) {
                fallbackAdUnitId = "YOUR_GALLERY_BANNER_AD_UNIT_ID";
            } else {
                fallbackAdUnitId = "YOUR_COMMON_BANNER_AD_UNIT_ID";
            }
            if (!TextUtils.isEmpty(fallbackAdUnitId)) {
                return fallbackAdUnitId;
            }
        } catch (Exception ex) {

        }
        // Reached only on an exception; packageName was read before the try, so a null context has
        // already thrown before this point.
        if (Objects.equals(packageName, "com.ixrovel.photosgallery")) {
            return "YOUR_GALLERY_BANNER_AD_UNIT_ID";
        }
        return "YOUR_COMMON_BANNER_AD_UNIT_ID";
    }

    /**
     * Enables the seasonal splash only for "true" ignoring case; an exception gives false.
     * getMusicNativeAdsEnableValue below follows the same pattern for its own key.
     */
    public static boolean getMerryChrismasEnabledValue(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            String val = FirebaseRemoteConfig.getInstance().getString(merry_chrismas_splash_enabled);
            if (val != null && (val.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }
    public static boolean getMusicNativeAdsEnableValue(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(ENABLE_MUSIC_NATIVE_ADS_CONFIG_KEY);
            if (val != null && (val.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }
    /**
     * Inverted default: Google native ads stay on unless the key equals "false" ignoring case.
     * Exceptions also keep them on.
     */
    public static boolean getGoogleNativeAdsEnableValue(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(ENABL_Google_NATIVE_ADS_CONFIG_KEY);
            if (val != null && (val.equalsIgnoreCase("false"))) {
                return false;
            }
        } catch (Exception ex) {

        }
        return true;
    }

    /**
     * Only "true" ignoring case selects the media-view native variant; an exception gives false.
     */
    public static boolean getNativeAdABForMediaView(Context context) {
        try {
            FirebaseApp.initializeApp(context.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(native_ab_for_media);
            if (val != null && (val.equalsIgnoreCase("true"))) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }


    /**
     * Sets a 7,200-second (two-hour) minimum fetch interval, fetches with the same interval and
     * activates only on success. Failed fetches are ignored, and getters keep the previously
     * active values.
     */
    public  static void fetchFirebaseRemoteConfig() {
        final FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(7200)
                .build();

            if (mFirebaseRemoteConfig != null && configSettings != null) {
                mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

                // A fetch inside the interval may be served from the cached fetch rather than the
                // network, but the success listener still activates it.
                mFirebaseRemoteConfig.fetch(7200).addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // Fetched values become visible to the getters only after this activate
                        // call completes; nothing waits for it.
                        mFirebaseRemoteConfig.activate();
                    }
                });
            }

    }

    /**
     * Only the number 2 enables the new exit-ad UI. For example "2" gives true and "1" gives
     * false, while non-numeric text throws, is caught, and gives false.
     */
    public static boolean getExitAdNewUiValue(Context context) {
        boolean value = false;
        try {
            FirebaseApp.initializeApp(context);
            String newExitUI = FirebaseRemoteConfig.getInstance().getString(EXIT_AD_NEW_UI_KEY);
            if (!TextUtils.isEmpty(newExitUI)) {
                int valInt = Integer.parseInt(newExitUI);
                value = valInt == 2;

            }
        }
        catch (Exception e) {
            value = false;
        }
        return value;
    }

    /**
     * Has no try block, so failures propagate to the caller. Only "true" ignoring case enables the
     * interstitial on image selection.
     */
    public static boolean getNotificationEditShowOnClickValue(Context context) {
        FirebaseApp.initializeApp(context);
        String showAdVal = FirebaseRemoteConfig.getInstance().getString(INTERS_AT_SELECT_IMAGE_CLICK_ENABLED);
        if (showAdVal != null && (showAdVal.equalsIgnoreCase("true"))) {
            return true;
        }
        return false;
    }

    /**
     * Onboarding is shown only for "true" ignoring case. A null activity or any other exception
     * gives false.
     */
    public static boolean getHomePageQuery(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity.getApplicationContext());
            String val = FirebaseRemoteConfig.getInstance().getString(HOME_PAGE_ONBOARDING_ENABLED);
            if (
                val.equalsIgnoreCase("true")
                ) {
                return true;
            }
        } catch (Exception ex) {

        }
        return false;
    }
    /**
     * A null context and any exception both give true. Otherwise the boxed getBoolean result of
     * "home_screen_new" is returned.
     */
    public static Boolean homeScreenUiControl(Context context) {
        try {
            if (context == null) {
                return true;
            }
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getBoolean("home_screen_new");
        } catch (Exception e) {
            return true;

        }
    }
    /**
     * Parses "template_grid_count" as the grid column count. A null context, an unset key (""
     * fails parseInt) or non-numeric text give 3.
     */
    public static int templateGridUiControl(Context context) {
        try {
            if (context == null) {
                Log.d("GRID_COUNT","context== null ");
                return 3;
            }
            FirebaseApp.initializeApp(context);
            String gridCount= FirebaseRemoteConfig.getInstance().getString("template_grid_count");
            return Integer.parseInt(gridCount);
        } catch (Exception e) {
            return 3;

        }
    }
    /**
     * Maps the UPDATE_SHEET_JSON value directly onto AppUpdateData with Gson. An empty value or a
     * parse failure returns null.
     */
    public static AppUpdateData updateSheetJson(Activity activity) {
        try {
            FirebaseApp.initializeApp(activity);
            String value = FirebaseRemoteConfig.getInstance().getString(UPDATE_SHEET_JSON);
            if (value != null && !TextUtils.isEmpty(value)) {

                return new Gson().fromJson(value, AppUpdateData.class);
            }
        } catch (Exception e) {
            Log.d("dev_user", "updateSheetJson:1 " + e.getMessage());

        }
        return null;
    }
    /**
     * Returns the long "edit_theme_value"; an unset key and an exception both give 0.
     */
    public static long getEditThemeType(Context context) {
        try {
            FirebaseApp.initializeApp(context);
            return FirebaseRemoteConfig.getInstance().getLong("edit_theme_value");

        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * True for premium users; the threshold getters check it first and return false to suppress
     * ads.
     */
    public static boolean isAdDisable()
    {
        if(PremiumChecker.INSTANCE.isPremiumForApp())
            return true;
        return false;
    }

    /**
     * Receives the "premium_category_new" value after a fetch, or null when the context is null,
     * the fetch fails or an exception is thrown.
     */
    public interface PremiumCategoryCallback {
        void onResult(String premiumCategory);
    }

    /**
     * Asynchronous variant: the callback runs after fetchAndActivate completes, so the value comes
     * from freshly activated config when the fetch succeeds. On the null-context and exception
     * paths it is invoked synchronously before the method returns.
     */
    public static void getPremiumCategory(Context context, final PremiumCategoryCallback callback) {
        try {
            if (context == null) {
                Log.d("premium_pro", "context null");
                callback.onResult(null);
                return;
            }
            FirebaseApp.initializeApp(context);

            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // Registering the listener does not block; the method returns right after this call.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.d("premium_pro", "Fetch successful");
                    callback.onResult(firebaseRemoteConfig.getString("premium_category_new"));
                } else {
                    Log.d("premium_pro", "Fetch failed: " + task.getException());
                    callback.onResult(null);
                }
            });
        } catch (Exception e) {
            Log.d("premium_pro", "exception " + e);
            callback.onResult(null);
        }
    }

    /**
     * Synchronous variant: it starts fetchAndActivate but returns the currently active value
     * straight away. A value fetched by this call shows up only on later calls, and the listener
     * only logs.
     */
    public static String getPremiumCategory(Context context) {
        try {
            if (context == null) {
                Log.d("premium_pro", "context null");
                return null;
            }
            FirebaseApp.initializeApp(context);

            final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    Log.d("premium_pro", "Fetch successful :" + firebaseRemoteConfig.getString("premium_category_new"));
                } else {
                    Log.d("premium_pro", "Fetch failed");
                }
            });

            // Runs before the fetch started above has completed, so this is the value activated
            // earlier, or "" if the key is unset.
            return firebaseRemoteConfig.getString("premium_category_new");
        } catch (Exception e) {
            Log.d("premium_pro", "exception " + e);
            return null;
        }
    }

}
