/*
 * Builds Toasts whose view is a white, centred TextView on a rounded plate in one of five fixed
 * colours. Every public method ends in custom, directly or through error or normal, which makes a
 * new Toast and view on each call and keeps no state between calls; nothing is shown here. The
 * many names are aliases: the ones without a duration use Toast.LENGTH_SHORT, and the rest pass
 * the caller's duration on unchanged.
 */
package toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts on a rounded coloured plate: error red, success green, info blue, warning orange,
 * normal dark grey. Each returns the Toast; the caller shows it.
 */
public final class ToastUtils {
    /**
     * ARGB colour ints whose alpha byte is FF, so the plate is opaque; each kind of toast fills
     * its plate with one of these.
     */
    private static final int ERROR = 0xFFD50000, SUCCESS = 0xFF388E3C, INFO = 0xFF3F51B5,
            WARNING = 0xFFFFA900, NORMAL = 0xFF353A3E;

    /**
     * Only static helpers, so the private constructor keeps the class from being instantiated.
     */
    private ToastUtils() { }

    /**
     * Quiets the platform's deprecation warning for the custom-view Toast calls below.
     */
    @SuppressWarnings("deprecation")
    private static Toast custom(Context context, CharSequence message, int duration, int color) {
        Toast toast = new Toast(context);
        TextView text = new TextView(context);
        // Sizes are given in dp and turned into pixels by screen density, and the int cast
        // truncates: at density 2.0, pad is 24 px, so the sides get 48 px and the top and bottom
        // 24 px; at density 1.33, 15.96 becomes 15.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        GradientDrawable plate = new GradientDrawable();
        plate.setColor(color);
        // The radius is 24 dp, for example 48 px at density 2.0. A new GradientDrawable is made
        // for each toast, so one toast's colour never carries over to another.
        plate.setCornerRadius(24 * density);
        text.setBackground(plate);
        toast.setView(text);
        // Toast.setDuration expects Toast.LENGTH_SHORT or LENGTH_LONG, and the value is passed on
        // just as the caller gave it.
        toast.setDuration(duration);
        return toast;
    }

    public static Toast error(Context context, CharSequence message) { return custom(context, message, Toast.LENGTH_SHORT, ERROR); }
    public static Toast error(Context context, CharSequence message, int duration) { return custom(context, message, duration, ERROR); }
    /**
     * getString resolves the resource before any view is built, so an unknown resId throws
     * Resources.NotFoundException and no Toast is made.
     */
    public static Toast error(Context context, int resId, int duration) { return custom(context, context.getString(resId), duration, ERROR); }
    public static Toast errorWithDuration(Context context, CharSequence message, int duration) { return custom(context, message, duration, ERROR); }
    /**
     * These three aliases go through error(context, message), so they always use LENGTH_SHORT.
     */
    public static Toast makeError(Context context, CharSequence message) { return error(context, message); }
    public static Toast makeErrorText(Context context, CharSequence message) { return error(context, message); }
    public static Toast makeErrorToast(Context context, CharSequence message) { return error(context, message); }

    public static Toast success(Context context, CharSequence message) { return custom(context, message, Toast.LENGTH_SHORT, SUCCESS); }
    public static Toast success(Context context, CharSequence message, int duration) { return custom(context, message, duration, SUCCESS); }
    public static Toast successWithDuration(Context context, CharSequence message, int duration) { return custom(context, message, duration, SUCCESS); }

    public static Toast info(Context context, CharSequence message) { return custom(context, message, Toast.LENGTH_SHORT, INFO); }
    public static Toast info(Context context, CharSequence message, int duration) { return custom(context, message, duration, INFO); }

    public static Toast warning(Context context, CharSequence message) { return custom(context, message, Toast.LENGTH_SHORT, WARNING); }
    public static Toast warning(Context context, CharSequence message, int duration) { return custom(context, message, duration, WARNING); }
    public static Toast makeWarningToast(Context context, CharSequence message, int duration) { return custom(context, message, duration, WARNING); }

    public static Toast normal(Context context, CharSequence message) { return custom(context, message, Toast.LENGTH_SHORT, NORMAL); }
    public static Toast normal(Context context, CharSequence message, int duration) { return custom(context, message, duration, NORMAL); }
    /**
     * Aliases of normal: the two-argument ones use LENGTH_SHORT, and the three-argument ones pass
     * the duration through.
     */
    public static Toast makeToast(Context context, CharSequence message) { return normal(context, message); }
    public static Toast makeToast(Context context, CharSequence message, int duration) { return normal(context, message, duration); }
    public static Toast makeText(Context context, CharSequence message) { return normal(context, message); }
    public static Toast makeText(Context context, CharSequence message, int duration) { return normal(context, message, duration); }
    public static Toast createToast(Context context, CharSequence message) { return normal(context, message); }
    public static Toast toast(Context context, CharSequence message) { return normal(context, message); }
    public static Toast toastText(Context context, CharSequence message) { return normal(context, message); }
    public static Toast toastWithLength(Context context, CharSequence message, int duration) { return normal(context, message, duration); }
    public static Toast toastWithDuration(Context context, CharSequence message, int duration) { return normal(context, message, duration); }
}
