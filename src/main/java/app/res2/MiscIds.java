/*
 * Holds seven named int constants in ascending order, inlined into callers at compile time; gaps
 * such as 2131820549 and 2131820552 to 2131820555 match no field.
 */
package app.res2;

public final class MiscIds {
    public static final int animation_done_right_tick = 2131820547;
    public static final int collage_video_pro = 2131820548;
    public static final int error = 2131820550;
    public static final int firebase_common_keep = 2131820551;
    public static final int iap_billing_purchase_complete_crown = 2131820556;
    public static final int loading_ring_medium = 2131820559;
    public static final int lto_offer = 2131820560;
}
