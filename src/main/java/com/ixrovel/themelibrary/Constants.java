/*
 * Shared constants: preference key names, a notification channel id, tab identifiers, a request
 * code and the rate-us index schedules.
 */
package com.ixrovel.themelibrary;

public class Constants {

    //COUNTS
    public static final String QueryCount = "queryCount";
    public static final String ToBeShownServer = "toBeShownServer";
    public static final String ToBeShown = "toBeShown";
    public static final String LaunchCount = "launchCount";
    public static final String LayerCount = "layerCount";
    public static final String IsLater = "isLater";
    public static final String RateNavigation = "rateNavigation";
    public static final String REMEMBER_BRIGHTNESS = "REMEMBER_BRIGHTNESS";


    public static final String CHANNEL_ID = "Download image";
    public static final String RATE_US_ARRAY_KEY = "rateUsArray";
    public static final String RATE_US_CALL_COUNT = "RATE_US_CALL_COUNT";


    /**
     * Not final, so any code can change this shared value at runtime; it starts at 0.
     */
    public static int RateUsDelay = 0;


    public static final String HOME_TAB = "HOME";
    public static final String VIDEO_TAB = "VIDEO";
    public static final String PHOTO_TAB = "PHOTO";

    //ADMOB_TEST_DEVICEID
    public static final String ADMOB_TEST_DEVICEID = "95D1BC13589C72608047A728B9127DB7";

    //REQUEST CODES
    public static final int SELECT_OTHER_IMAGE_BACKGROUND_REQUEST = 57;


    //ARRAYS

    public  static final Integer[] RATE_US_SHOWING_INDEXS =
            new Integer[]{7, 14, 21, 28, 35, 42, 49, 56, 63, 70};

    /**
     * Debug counterpart of RATE_US_SHOWING_INDEXS; it starts at 1 and its values are spaced more
     * closely than the release list, which steps by 7 from 7 to 70.
     */
    public static final Integer[] RATE_US_SHOWING_INDEXS_DEBUG =
            new Integer[]{1,3, 5, 8, 12, 15, 21,  27,32,38,42, 47,51,55,60,64, 70};

    public static final int RATING_THRESHOLD = 5;

}
