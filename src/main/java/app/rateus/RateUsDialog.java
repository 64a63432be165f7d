/*
 * Decides when to prompt the user for a rating and builds the five-star rating dialog.
 * shouldShowRateUs reads a list of prompt counts from remote config or a built-in default, checks
 * stored flags, advances a persisted call counter and, when the counter matches an entry, creates
 * a RateUsDialog and calls showRatingDialog. That dialog plays a star sweep through StarTask, then
 * lets star clicks set selectedRating, which the positive button reads to either switch to a
 * feedback form (1 to 4) or open the store page (5). Sending feedback or choosing 5 stores
 * toBeShown as false, which stops later prompts; cancelling stores isLater as true.
 */
package app.rateus;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.Constants;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;

import java.util.Arrays;
import java.util.Date;
import java.util.Timer;

import toast.ToastUtils;

import app.resources3.ColorResources;
import app.resources3.DrawableIds;
import app.resources3.LayoutIds;
import app.resources3.StringResources;
import app.resources3.ViewIds;

public class RateUsDialog {
    /**
     * Star count picked by the user, 1 to 5; 0 means nothing picked yet, which the positive button
     * treats as a no-op.
     */
    private int selectedRating = 0;

    /**
     * Context for every preference read and write made by this instance.
     */
    private Activity activity;
    /**
     * Gate read by shouldShowRateUs: while false and the counter is still inside the prompt
     * window, the call is rejected and the counter is not advanced.
     */
    public static boolean rateUsPromptAllowed;


    public RateUsDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Read-modify-write on the layerCount preference; each showRatingDialog call adds one, whether
     * or not the dialog was actually shown.
     */
    private void incrementLayerCount() {
        int layerCount = com.ixrovel.themelibrary.AppThemePrefrences.GetIntSharedPreference(activity, "layerCount");
        com.ixrovel.themelibrary.AppThemePrefrences.SetIntSharedPreference(activity, "layerCount", layerCount + 1);
    }

    /**
     * Cancel fires on back press, since outside touches are disabled; the close button calls
     * dismiss, which does not trigger onCancel, so it does not set isLater.
     */
    private void attachCancelListener(final Dialog dialog) {
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                setLater(true);
                FirebaseAnalyticsUtils.sendEvent(activity, "SET_LATER_DISMISS", "RATEUS_DISMISS");
            }
        });
    }

    /**
     * Returns true only when it has itself shown the dialog; an offline device, a cleared
     * toBeShownServer or toBeShown flag, a withheld prompt and any exception all return false.
     */
    public static boolean shouldShowRateUs(Activity activity) {
        if (!ThemeUtils.isDeviceOnline(activity.getApplicationContext()))
            return false;
        try {
            Integer[] Showing_Size = RemotConfigUtils.getRateUsValue(activity);
            if (Showing_Size == null || Showing_Size.length == 0) {
                // Fallback when remote config gives nothing, so the checks below have a list to
                // search.
                Showing_Size = Constants.RATE_US_SHOWING_INDEXS;
            }
            // Server-side flag is checked before the local toBeShown flag; both count as true when
            // never stored.
            boolean isShowingServer = AppThemePrefrences.GetBooleanSharedPreference(activity, "toBeShownServer", true);
            if (!isShowingServer) {
                return false;
            }

            boolean toBeShown = AppThemePrefrences.GetBooleanSharedPreference(activity, "toBeShown", true);
            if (!toBeShown) {
                return false;
            }

            // The stored count plus one is the number of this call; it is written back only inside
            // the window below.
            int getCallingCount = AppThemePrefrences.GetIntSharedPreference(activity, "RATE_US_CALL_COUNT") + 1;
            // The window ends five past the last list entry. Example with list {3, 6}: counts up
            // to 10 are saved; once the stored count is 10, this call is 11, nothing is saved and
            // every later call is 11 again, so the counter stops growing.
            if (Showing_Size != null && Showing_Size.length != 0 && (Showing_Size[Showing_Size.length - 1] + 5) > getCallingCount) {
                // Inside the window with prompting disallowed, it sends a USER_NOT_HAPPY event
                // tagged with the call number, only if the activity is alive, and returns.
                if (!rateUsPromptAllowed) {
                    if (ThemeUtils.getActivityIsAlive(activity))
                        FirebaseAnalyticsUtils.sendEvent(activity.getApplicationContext(), "USER_NOT_HAPPY " + getCallingCount, "RATE_USER_NOT_HAPPY");
                    return false;
                }
                // Advancing only when prompting is allowed means a rejected call is retried with
                // the same number next time.
                AppThemePrefrences.SetIntSharedPreference(activity, "RATE_US_CALL_COUNT", getCallingCount);
            }

            // binarySearch needs the list sorted ascending. Example with list {3, 6}: call number
            // 6 is found and the dialog is shown; 4 or 5 are not found and return false.
            if (Showing_Size != null && Arrays.binarySearch(Showing_Size, getCallingCount) >= 0) {
                // A fresh instance each time, so selectedRating starts at 0.
                new RateUsDialog(activity).showRatingDialog(activity);
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    protected void setLater(boolean later) {
        AppThemePrefrences.SetBooleanSharedPreference(activity, "isLater", later);
    }

    protected void setToBeShown(boolean toBeShown) {
        AppThemePrefrences.SetBooleanSharedPreference(activity, "toBeShown", toBeShown);
    }

    /**
     * Inflates the layout into an AlertDialog with a transparent window background, wires cancel,
     * star, feedback and positive-button listeners that share selectedRating, then shows the
     * dialog if activityToShow is still usable. Star clicks only update the views and
     * selectedRating; the actions happen in the button listeners.
     */
    public void showRatingDialog(final Activity activityToShow) {

        final LayoutInflater inflater = LayoutInflater.from(activityToShow);
        final View view = inflater.inflate(LayoutIds.rating_screen, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activityToShow);
        builder.setView(view);
        final AlertDialog ratingDialog = builder.create();
        ratingDialog.getWindow().setBackgroundDrawableResource(ColorResources.transparent);
        ratingDialog.setContentView(view);
        if (!activityToShow.isFinishing() && !activityToShow.isDestroyed()) {
            ratingDialog.show();
        }
        // Outside taps won't close it; back press, the close button and the action buttons can.
        ratingDialog.setCanceledOnTouchOutside(false);
        ImageView cancel = ratingDialog.findViewById(ViewIds.cancelLayerButton);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ratingDialog != null)
                    ratingDialog.dismiss();
            }
        });
        final ImageView imageView = ratingDialog.findViewById(ViewIds.smile);
        final TextView txtHeading1 = ratingDialog.findViewById(ViewIds.txtHeading);
        final TextView txtHeading2 = ratingDialog.findViewById(ViewIds.txtHeading2);
        final ImageView star1 = ratingDialog.findViewById(ViewIds.star_1);
        final ImageView star2 = ratingDialog.findViewById(ViewIds.star_2);
        final ImageView star3 = ratingDialog.findViewById(ViewIds.star_3);
        final ImageView star4 = ratingDialog.findViewById(ViewIds.star_4);
        final ImageView star5 = ratingDialog.findViewById(ViewIds.star_5);
        final LinearLayout starFiveLayout = ratingDialog.findViewById(ViewIds.star_5_l);

        txtHeading1.setVisibility(View.GONE);

        // Single-element array so StarTask and StarTick can share and advance one tick counter by
        // reference.
        final int[] ticks = new int[]{0};
        Timer timer = new Timer();
        // One animation instance is reused for every star, fading from full to half opacity over
        // 400 ms.
        AlphaAnimation animation = new AlphaAnimation(1.0f, 0.5f);
        animation.setDuration(400);


        StarTask starTask = new StarTask(this, activityToShow, ticks, star1, animation, star2, star3, star4, star5);
        // Starts at once and repeats every 300 ms: tick 0 at 0 ms does nothing, then stars 1 to 5
        // turn grey at 300, 600, 900, 1200 and 1500 ms; later ticks only increment the counter.
        timer.schedule(starTask, new Date(), 300); // period in ms

        Handler handler = new Handler();
        // At 2800 ms, after the sweep ends at 1500 ms, reveals the layout around star five with a
        // fade from half to full opacity; the null check covers layouts without that view.
        handler.postDelayed(new Runnable() {
            public void run() {

                AlphaAnimation animation = new AlphaAnimation(0.5f, 1.0f);
                animation.setDuration(500);
                if (starFiveLayout != null) {
                    starFiveLayout.setVisibility(View.VISIBLE);
                    starFiveLayout.startAnimation(animation);
                }
                Log.d("jbjd", "jdbjhd: " + starFiveLayout);
            }
        }, 2800);


        final Button positiveButton = ratingDialog.findViewById(ViewIds.rating_positive_button);
        // Before any star is picked the button gets the disabled background and grey text; each
        // star listener restores the enabled look.
        if (selectedRating == 0) {
            positiveButton.setBackgroundResource(DrawableIds.rateus_button_disable);
            positiveButton.setTextColor(activityToShow.getResources().getColor(ColorResources.grey100));
        }

        // Each star listener fills stars up to itself in yellow, greys the rest, records the
        // rating and updates headings, picture and button; ratings 1 to 4 label the button for
        // feedback.
        star1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRating = 1;
                star1.setImageResource(DrawableIds.star_yellow);
                star2.setImageResource(DrawableIds.star_grey);
                star3.setImageResource(DrawableIds.star_grey);
                star4.setImageResource(DrawableIds.star_grey);
                star5.setImageResource(DrawableIds.star_grey);
                txtHeading1.setText("Very Sad");
                txtHeading1.setVisibility(View.VISIBLE);
                positiveButton.setText(activityToShow.getResources().getString(StringResources.feedback));
                imageView.setImageResource(DrawableIds.feedback_img_1);
                positiveButton.setBackgroundResource(DrawableIds.rateus_button);
                positiveButton.setTextColor(activityToShow.getResources().getColor(ColorResources.white));
                txtHeading2.setText("Let us know how can we meet your expectations");
            }
        });

        star2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRating = 2;
                star1.setImageResource(DrawableIds.star_yellow);
                star2.setImageResource(DrawableIds.star_yellow);
                star3.setImageResource(DrawableIds.star_grey);
                star4.setImageResource(DrawableIds.star_grey);
                star5.setImageResource(DrawableIds.star_grey);
                txtHeading1.setText("Sad");
                txtHeading1.setVisibility(View.VISIBLE);
                positiveButton.setText(StringResources.feedback);
                imageView.setImageResource(DrawableIds.feedback_img_2);
                positiveButton.setBackgroundResource(DrawableIds.rateus_button);
                positiveButton.setTextColor(activityToShow.getResources().getColor(ColorResources.white));
                txtHeading2.setText("Let us know how can we meet your expectations");
            }
        });

        star3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star1.setImageResource(DrawableIds.star_yellow);
                star2.setImageResource(DrawableIds.star_yellow);
                star3.setImageResource(DrawableIds.star_yellow);
                star4.setImageResource(DrawableIds.star_grey);
                star5.setImageResource(DrawableIds.star_grey);
                selectedRating = 3;
                txtHeading1.setText(activityToShow.getResources().getString(StringResources.average));
                txtHeading1.setVisibility(View.VISIBLE);
                positiveButton.setText(activityToShow.getResources().getString(StringResources.feedback));
                imageView.setImageResource(DrawableIds.feedback_img_3);
                positiveButton.setBackgroundResource(DrawableIds.rateus_button);
                positiveButton.setTextColor(activityToShow.getResources().getColor(ColorResources.white));
                txtHeading2.setText("Let us know how can we meet your expectations");
            }
        });

        star4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star1.setImageResource(DrawableIds.star_yellow);
                star2.setImageResource(DrawableIds.star_yellow);
                star3.setImageResource(DrawableIds.star_yellow);
                star4.setImageResource(DrawableIds.star_yellow);
                star5.setImageResource(DrawableIds.star_grey);
                selectedRating = 4;
                imageView.setImageResource(DrawableIds.feedback_img_4);
                txtHeading1.setText("Happy");
                txtHeading1.setVisibility(View.VISIBLE);
                positiveButton.setText(activityToShow.getResources().getString(StringResources.feedback));
                positiveButton.setBackgroundResource(DrawableIds.rateus_button);
                positiveButton.setTextColor(activityToShow.getResources().getColor(ColorResources.white));
                txtHeading2.setText("How can we achieve 5 stars? Please share feedback");
            }
        });

        // Five stars switches the button to the rating action, using the remote-config message
        // when it is non-empty, and restores the first layer in case a lower rating had moved the
        // user to the feedback layer.
        star5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                star1.setImageResource(DrawableIds.star_yellow);
                star2.setImageResource(DrawableIds.star_yellow);
                star3.setImageResource(DrawableIds.star_yellow);
                star4.setImageResource(DrawableIds.star_yellow);
                star5.setImageResource(DrawableIds.star_yellow);
                selectedRating = 5;
                imageView.setImageResource(DrawableIds.feedback_img_5);
                view.findViewById(ViewIds.firstlayer).setVisibility(View.VISIBLE);
                view.findViewById(ViewIds.secondfeedbackLayer).setVisibility(View.GONE);
                txtHeading1.setText("Very Happy");
                txtHeading1.setVisibility(View.VISIBLE);
                positiveButton.setText(activityToShow.getResources().getString(StringResources.rate_us));
                String message = RemotConfigUtils.getRateUsPositiveButtonMessage(activityToShow);
                if (!TextUtils.isEmpty(message)) {
                    positiveButton.setText(message);
                }
                positiveButton.setBackgroundResource(DrawableIds.rateus_button);
                positiveButton.setTextColor(activityToShow.getResources().getColor(ColorResources.white));
                txtHeading2.setText("Thank you, show some love on Google Play");
            }
        });

        final AppCompatEditText editText = view.findViewById(ViewIds.feedbackEditText);

        // Empty text shows a toast and keeps the dialog open. Non-empty text stops future prompts
        // via toBeShown, appends app version and device configuration to the message, hands it to
        // ThemeUtils.sendFeedBack and closes the dialog.
        view.findViewById(ViewIds.feedback_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    String feedback = editText.getText().toString();
                    if (!TextUtils.isEmpty(feedback)) {
                        setToBeShown(false);
                        final String body = "\n" + feedback + "\n\n App version " + ThemeUtils.getAppVersionName(activityToShow.getApplicationContext()) + "\n" + ThemeUtils.getDeviceConfiguration();
                        ThemeUtils.sendFeedBack(activityToShow, "Collage Maker- Feedback", "feedback@mail.example", body);
                        if (ratingDialog != null && ratingDialog.isShowing()) {
                            ratingDialog.dismiss();
                        }
                    } else {
                        ToastUtils.makeToast(activityToShow, "Please enter the few words feedback.").show();
                    }
                }
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // No star picked yet: the tap is ignored, matching the disabled look.
                    if (selectedRating == 0) {
                        return;
                    }
                    // Ratings 1 to 4 hide the first layer and show the feedback form instead of
                    // leaving the dialog.
                    if (selectedRating < 5) {
                        view.findViewById(ViewIds.firstlayer).setVisibility(View.GONE);
                        view.findViewById(ViewIds.secondfeedbackLayer).setVisibility(View.VISIBLE);
                        if (ThemeUtils.getActivityIsAlive(activityToShow))
                            FirebaseAnalyticsUtils.sendEvent(activityToShow.getApplicationContext(), "RATE_BELOW_4", "RATE_BELLOW_4");
                    } else {
                        // Rating 5 closes the dialog, opens the store details page for this
                        // package and sets toBeShown to false so shouldShowRateUs stops prompting.
                        ratingDialog.dismiss();
                        activityToShow.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activityToShow.getPackageName())));
                        setToBeShown(false);
                        FirebaseAnalyticsUtils.sendEvent(activityToShow, "POSITIVE", "RATEUS_POSITIVE");
                    }
                } catch (Exception e) {
                    // If anything above throws, whatever the rating, it still tries to open the
                    // store page and stop future prompts; a second failure is swallowed.
                    try {
                        activityToShow.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activityToShow.getPackageName())));
                        setToBeShown(false);
                    } catch (Exception ignored) {
                    }
                }

            }
        });

// Show dialog
        if (activityToShow != null && !activityToShow.isFinishing() && !activityToShow.isDestroyed()) {
            // The SHOW event is sent only if the activity is not finishing or destroyed at this
            // point.
            ratingDialog.show();
            FirebaseAnalyticsUtils.sendEvent(activityToShow, "SHOW", "RATEUS_SHOW");
        }

        incrementLayerCount();
        // Attached after showing; it acts only on cancel, setting isLater and sending the dismiss
        // event.
        attachCancelListener(ratingDialog);
    }


}
