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
    private static final int ERROR = 0xFFD50000, SUCCESS = 0xFF388E3C, INFO = 0xFF3F51B5,
            WARNING = 0xFFFFA900, NORMAL = 0xFF353A3E;

    private ToastUtils() { }

    @SuppressWarnings("deprecation")
    private static Toast custom(Context context, CharSequence message, int duration, int color) {
        Toast toast = new Toast(context);
        TextView text = new TextView(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        text.setPadding(pad * 2, pad, pad * 2, pad);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        GradientDrawable plate = new GradientDrawable();
        plate.setColor(color);
        plate.setCornerRadius(24 * density);
        text.setBackground(plate);
        toast.setView(text);
        toast.setDuration(duration);
        return toast;
    }

    public static Toast error(Context c, CharSequence m) { return custom(c, m, Toast.LENGTH_SHORT, ERROR); }
    public static Toast error(Context c, CharSequence m, int d) { return custom(c, m, d, ERROR); }
    public static Toast error(Context c, int resId, int d) { return custom(c, c.getString(resId), d, ERROR); }
    public static Toast errorWithDuration(Context c, CharSequence m, int d) { return custom(c, m, d, ERROR); }
    public static Toast makeError(Context c, CharSequence m) { return error(c, m); }
    public static Toast makeErrorText(Context c, CharSequence m) { return error(c, m); }
    public static Toast makeErrorToast(Context c, CharSequence m) { return error(c, m); }

    public static Toast success(Context c, CharSequence m) { return custom(c, m, Toast.LENGTH_SHORT, SUCCESS); }
    public static Toast success(Context c, CharSequence m, int d) { return custom(c, m, d, SUCCESS); }
    public static Toast successWithDuration(Context c, CharSequence m, int d) { return custom(c, m, d, SUCCESS); }

    public static Toast info(Context c, CharSequence m) { return custom(c, m, Toast.LENGTH_SHORT, INFO); }
    public static Toast info(Context c, CharSequence m, int d) { return custom(c, m, d, INFO); }

    public static Toast warning(Context c, CharSequence m) { return custom(c, m, Toast.LENGTH_SHORT, WARNING); }
    public static Toast warning(Context c, CharSequence m, int d) { return custom(c, m, d, WARNING); }
    public static Toast makeWarningToast(Context c, CharSequence m, int d) { return custom(c, m, d, WARNING); }

    public static Toast normal(Context c, CharSequence m) { return custom(c, m, Toast.LENGTH_SHORT, NORMAL); }
    public static Toast normal(Context c, CharSequence m, int d) { return custom(c, m, d, NORMAL); }
    public static Toast makeToast(Context c, CharSequence m) { return normal(c, m); }
    public static Toast makeToast(Context c, CharSequence m, int d) { return normal(c, m, d); }
    public static Toast makeText(Context c, CharSequence m) { return normal(c, m); }
    public static Toast makeText(Context c, CharSequence m, int d) { return normal(c, m, d); }
    public static Toast createToast(Context c, CharSequence m) { return normal(c, m); }
    public static Toast toast(Context c, CharSequence m) { return normal(c, m); }
    public static Toast toastText(Context c, CharSequence m) { return normal(c, m); }
    public static Toast toastWithLength(Context c, CharSequence m, int d) { return normal(c, m, d); }
    public static Toast toastWithDuration(Context c, CharSequence m, int d) { return normal(c, m, d); }
}
