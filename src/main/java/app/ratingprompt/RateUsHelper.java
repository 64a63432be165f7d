/*
 * Decides when to ask the user for a rating and runs the chain of dialogs that follows.
 * shouldShowRateUs counts its own calls in a stored counter and, when the count lands on one of
 * the configured indexes, either starts the Play in-app review or shows an "enjoying?" dialog.
 * From there, "yes" goes to showRateUs, which picks in-app review or a star-rating bottom sheet,
 * and "not really" goes to a reconfirm dialog and then a feedback form. Sending feedback, rating
 * five stars or picking the negative button writes toBeShown as false, and every later
 * shouldShowRateUs call then returns false.
 */
package app.ratingprompt;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.Task;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.ixrovel.api.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.Constants;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import toast.ToastUtils;

import java.util.Arrays;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Each instance is bound to one Activity, which serves as the context for preference access,
 * dialog inflation and analytics.
 */
public class RateUsHelper {
    /**
     * The last star value picked in the bottom sheet, truncated to an int. It stays 0 until the
     * user touches the bar, so a tap on the positive button without a rating takes the feedback
     * path.
     */
    private int selectedRating;

    private Activity activity;
    /**
     * Preference key for a counter that goes up each time the rating bottom sheet is built.
     */
    private static final String LAYER_COUNT = "layerCount";

    private int minPromptCount = 3;

    public RateUsHelper(Activity activity) {
        this.activity = activity;
    }


    protected void setLater(boolean isLater) {
        AppThemePrefrences.SetBooleanSharedPreference(this.activity, "isLater", isLater);
    }

    /**
     * A false value here makes shouldShowRateUs return false on every later call.
     */
    protected void setToBeShown(boolean toBeShown) {
        AppThemePrefrences.SetBooleanSharedPreference(this.activity, "toBeShown", toBeShown);
    }

    /**
     * The remote-config flag picks the Play in-app review when it is on and the custom star-rating
     * bottom sheet when it is off.
     */
    public void showRateUs() {
        boolean  inAppReview  = RemotConfigUtils.getInAppReviewEnable(this.activity);
        if (inAppReview) {
            requestInAppReview(activity);
        }
        else {
            this.showRatingBottomSheet();
        }
    }

    /**
     * Returns true only on the calls where a prompt was actually started. Worked example with
     * indexes {3, 10, 25}: a stored count of 2 becomes 3, 25 + 5 = 30 > 3 so 3 is saved, and
     * binarySearch finds 3, so a prompt appears. Once the stored count reaches 29, the next call
     * computes 30, does not save it because 30 > 30 is false, and finds no match, so the count
     * stays at 29 and no further prompt is triggered.
     */
    public static boolean shouldShowRateUs(Activity activity) {

        // This instance is passed to the enjoy dialog so that its "yes" button can call
        // showRateUs.
        RateUsHelper rateUsHelper = new RateUsHelper(activity);
        try {
            Integer[] rateUsIndexes = RemotConfigUtils.getRateUsValue(activity);
            // A missing or empty remote-config array falls back to the built-in index list.
            if (rateUsIndexes == null || rateUsIndexes.length == 0) {
                rateUsIndexes = Constants.RATE_US_SHOWING_INDEXS;
            }

            // Both the server-side flag and the local toBeShown flag default to true, and either
            // one set to false ends the check before the counter is touched.
            boolean toBeShownServer = AppThemePrefrences.GetBooleanSharedPreference(activity, "toBeShownServer", true);
            if (!toBeShownServer) return false;

            boolean isToBeShown = AppThemePrefrences.GetBooleanSharedPreference(activity, "toBeShown", true);
            if (!isToBeShown) return false;

            int rateusCallCount = AppThemePrefrences.GetIntSharedPreference(activity, "RATE_US_CALL_COUNT");
            rateusCallCount = rateusCallCount + 1;
            if (rateUsIndexes != null && rateUsIndexes.length != 0) {

                // The last element is taken as the highest index, which holds only when the array
                // is sorted ascending.
                int lastValueRatingArray = rateUsIndexes[(rateUsIndexes.length - 1)];

                // The counter is saved only while it is below the last index plus 5, which stops
                // it from growing without bound after the final prompt point.
                if (lastValueRatingArray + 5 > rateusCallCount) {
                    AppThemePrefrences.SetIntSharedPreference(activity, "RATE_US_CALL_COUNT", rateusCallCount);
                }

            }

            // Arrays.binarySearch needs an ascending array; with an unsorted one a count that is
            // present can be missed.
            if (rateUsIndexes != null && Arrays.binarySearch(rateUsIndexes, rateusCallCount) >= 0) {
                boolean inAppReview = RemotConfigUtils.getInAppReviewEnable(activity);
                if (inAppReview) {
                    requestInAppReview(activity);
                } else {
                    showEnjoyDialog(rateUsHelper, activity);
                }
                return true;
            }

        } catch (Exception e) {
            // Any exception from remote config, the preference helpers or dialog creation is
            // printed, and the method then falls through to return false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Asynchronous in two steps: first ask Play for a ReviewInfo, then launch the flow with it
     * from the completion listener. Whether any UI appears is decided by Play.
     */
    public static void requestInAppReview(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> a = manager.requestReviewFlow();
        a.addOnCompleteListener(task -> launchReviewFlow(manager, activity, task));
    }

    private static void launchReviewFlow(
            ReviewManager manager,
            Activity activity,
            Task<ReviewInfo> task
    ) {
        // Stops quietly when there is no task, isSuccessful() is false, or no ReviewInfo is present. No
        // fallback prompt is shown in that case.
        if (task == null || !task.isSuccessful()) return;

        ReviewInfo reviewInfo = task.getResult();
        if (reviewInfo == null) return;

        // The ReviewInfo obtained above is used here to start the flow; the null check guards the
        // returned task before listeners are attached.
        Task<Void> d = manager.launchReviewFlow(activity, reviewInfo);
        if (d != null) {
            // On failure both listeners run, since a failed task also counts as complete.
            d.addOnCompleteListener(result -> onReviewDone(result));
            d.addOnFailureListener(e -> onReviewError(e));
        }
    }

    /**
     * Neither callback acts on its argument, so the outcome of the review flow changes no stored
     * flag.
     */
    private static void onReviewDone(Task<Void> result) {
    }

    private static void onReviewError(Exception e) {
    }


    /**
     * The dialog is shown first and then made non-cancelable, so back presses and outside taps are
     * ignored and only its two buttons close it. If me is null, the "yes" button just closes the
     * dialog.
     */
    public static void showEnjoyDialog(RateUsHelper me, Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.enjoy_confirm_screen, null);

        alertDialogBuilder.setView(dialogView);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        final AppCompatDialog alertDialog = alertDialogBuilder.create();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        final Button notReallyButton = dialogView.findViewById(R.id.notreally);
        Button enjoyYesButton = dialogView.findViewById(R.id.enjoyyes);
        notReallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    // The next dialog is shown only while the activity is still alive, because
                    // showing a window for a finishing activity can throw.
                    if (ThemeUtils.getActivityIsAlive(activity)) {
                        showReConfirmDialog(me, activity);
                    }
                }
            }
        });


        enjoyYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (me != null) {
                    me.showRateUs();
                }
            }
        });

    }

    /**
     * The submit button stays disabled until the text field has content. Submitting appends the
     * app version and device configuration, hands the text to ThemeUtils.sendFeedBack, closes the
     * dialog and stops future prompts. "Not now" only closes the dialog and leaves all flags
     * unchanged.
     */
    private static void showFeedbackDialog(RateUsHelper me, Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.feedback_dialog_screen, null);

        alertDialogBuilder.setView(dialogView);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        final AppCompatDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.rectangle_border_semitranparent_bg_corner);
        alertDialog.show();
        final EditText appFeedbackText = dialogView.findViewById(R.id.feedbacktext);
        Button notNowButton = dialogView.findViewById(R.id.notnow);
        final Button submitFeedback = dialogView.findViewById(R.id.feedback_btn);
        submitFeedback.setEnabled(false);
        notNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (alertDialog != null) {
                    alertDialog.dismiss();
                }

            }
        });

        appFeedbackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enabled state and text colour follow the field on every edit, so clearing
                // the text disables submit again.
                if (s != null && s.length() > 0) {
                    submitFeedback.setEnabled(true);
                    submitFeedback.setTextColor(activity.getResources().getColor(R.color.green_v1));
                } else {
                    submitFeedback.setEnabled(false);
                    submitFeedback.setTextColor(activity.getResources().getColor(R.color.grey700));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        submitFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String feedbackText = appFeedbackText.getText().toString();
                // Checked again on click; a text made only of spaces is non-empty and is sent.
                if (!TextUtils.isEmpty(feedbackText)) {
                    feedbackText = "\n" + feedbackText + "\n\n App version " + ThemeUtils.getAppVersionName(activity.getApplicationContext()) + "\n" + ThemeUtils.getDeviceConfiguration();
                    ThemeUtils.sendFeedBack(activity, "Gallery - Feedback", "feedback@mail.example", feedbackText);
                    alertDialog.dismiss();
                    // With a null me the feedback is still sent, but toBeShown is left unchanged.
                    if (me != null) {
                        me.setToBeShown(false);
                    }
                } else {
                    ToastUtils.makeText(activity.getApplicationContext(), "Feedback is blank.").show();
                }


            }
        });
    }

    /**
     * Unlike the enjoy dialog, this one stays cancelable. The button held in enjoyYesButton is the
     * layout's feedback button and opens the feedback form; "no thanks" only closes the dialog.
     */
    public static void showReConfirmDialog(RateUsHelper me, Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.re_confirm_feedback_screen, null);

        alertDialogBuilder.setView(dialogView);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        final AppCompatDialog alertDialog = alertDialogBuilder.create();
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        alertDialog.setCancelable(true);

        final Button notReallyButton = dialogView.findViewById(R.id.nothanks);
        Button enjoyYesButton = dialogView.findViewById(R.id.feedback);
        enjoyYesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    if (ThemeUtils.getActivityIsAlive(activity)) {
                        showFeedbackDialog(me, activity);
                    }
                }
            }
        });
        notReallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

    }


    /**
     * Builds a star-rating sheet whose title, emoji and positive-button text follow the chosen
     * rating. Five stars opens the Play Store page; fewer stars opens the feedback form; the
     * negative button opens a feedback email; the dismiss button marks the prompt as postponed.
     */
    private void showRatingBottomSheet() {
        final View dialogView = this.activity.getLayoutInflater().inflate(R.layout.custom_rating_bottom_seet, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
        dialog.setContentView(dialogView);
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        final TextView title = dialog.findViewById(R.id.txtHeading);

        final ImageView emoji = dialog.findViewById(R.id.emojeeImage);

        if (title != null) {
            // A non-empty remote-config message replaces the layout's default heading.
            String rateUsMessage = RemotConfigUtils.getRateUsMessage(this.activity);
            if (!TextUtils.isEmpty(rateUsMessage)) {
                title.setText(rateUsMessage);
            }
        }

        final Button positiveButton = dialog.findViewById(R.id.rating_positive_button);
        final String message = RemotConfigUtils.getRateUsPositiveButtonMessage(this.activity);
        if (!TextUtils.isEmpty(message)) {
            positiveButton.setText(message);
        }

        MaterialRatingBar ratingBar = dialogView.findViewById(R.id.rating);
        ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {

            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                // The cast truncates, so a fractional rating such as 4.5 becomes 4 and later takes
                // the feedback path.
                selectedRating = (int) ratingBar.getRating();

                // The button is enabled and given the green background the first time any rating
                // arrives, if it was disabled.
                if (!positiveButton.isEnabled()) {
                    positiveButton.setEnabled(true);
                    positiveButton.setBackgroundResource(R.drawable.rectangle_border_green_solid_corner);
                }
                // The bands are below 2, below 3, below 4 and below 5; a value of 4.5 falls in the
                // "Liked it" band, and only a full 5 reaches the last branch.
                if (rating < 2) {
                    title.setText(activity.getResources().getString(R.string.Hated_it));
                    title.setTextSize(28.0f);
                    title.setTextColor(activity.getResources().getColor(R.color.nit_common_color));
                    positiveButton.setText("SUBMIT");
                    emoji.setImageResource(R.drawable.feedback_very_sad);
                } else if (rating < 3) {
                    title.setText(activity.getResources().getString(R.string.Disliked_it));
                    title.setTextSize(28.0f);
                    title.setTextColor(activity.getResources().getColor(R.color.nit_common_color));
                    positiveButton.setText("SUBMIT");
                    emoji.setImageResource(R.drawable.feedback_sab);
                } else if (rating < 4) {
                    title.setText(activity.getResources().getString(R.string.it_ok));
                    title.setTextSize(28.0f);
                    title.setTextColor(activity.getResources().getColor(R.color.green_v1));
                    positiveButton.setText(R.string.submit);
                    emoji.setImageResource(R.drawable.feedback_fair);
                } else if (rating < 5) {
                    title.setText(activity.getResources().getString(R.string.Liked_it));
                    title.setTextSize(28.0f);
                    title.setTextColor(activity.getResources().getColor(R.color.green_v1));
                    positiveButton.setText(R.string.submit);
                    emoji.setImageResource(R.drawable.feedback_happy);
                } else if (rating > 4) {
                    emoji.setImageResource(R.drawable.feedback_very_happy);
                    title.setText(activity.getResources().getString(R.string.Loved_it));
                    title.setTextColor(activity.getResources().getColor(R.color.green_v2));
                    title.setTextSize(28.0f);
                    if (!TextUtils.isEmpty(message)) {
                        positiveButton.setText(message);
                    } else {
                        positiveButton.setText(R.string.rate_us);
                    }
                }

            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // Any rating below 5 goes to the feedback form instead of the store. The
                    // RATE_BELOW_4 event is sent only when the activity is alive, and the early
                    // return skips the store launch.
                    if (selectedRating < 5) {
                        if (ThemeUtils.getActivityIsAlive(activity)) {
                            showFeedbackDialog(RateUsHelper.this, activity);
                            FirebaseAnalyticsUtils.sendEvent(activity.getApplicationContext(), "RATE_BELOW_4", "RATE_BELLOW_4");
                        }
                        return;
                    }

                    // Opens the app's store page by URL with ACTION_VIEW, then stops future
                    // prompts.
                    String packageName = activity.getPackageName();
                    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    activity.startActivity(launchBrowser);
                    RateUsHelper.this.setToBeShown(false);
                    FirebaseAnalyticsUtils.sendEvent(activity, "POSITIVE", "RATEUS_POSITIVE");
                } catch (Exception e) {
                    // Any exception above leads to the same store launch being tried once more,
                    // without the analytics event; a second failure is ignored.
                    try {
                        String packageName = activity.getPackageName();
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        activity.startActivity(launchBrowser);
                        RateUsHelper.this.setToBeShown(false);
                    } catch (Exception ies) {
                    }
                }
            }
        });

        // Closing with the negative button stops future prompts right away, then opens a feedback
        // email carrying the app version and device name.
        Button negativeButton = dialog.findViewById(R.id.rating_negative_button);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RateUsHelper.this.setToBeShown(false);

                FirebaseAnalyticsUtils.sendEvent(activity, "CANCEL", "RATEUS_DISLIKE");
                if (ThemeUtils.getActivityIsAlive(activity)) {
                    String alertMessage = "\n\n\n" + "App version " + "\n" + ThemeUtils.getAppVersionName(activity) + "\n Device - " + ThemeUtils.getDeviceName();
                    ThemeUtils.sendfeedbackEmail(activity, "Needs improvements- Feedback", alertMessage, "com.ixrovel.photosgallery");
                }

            }
        });

        // "Later" writes only isLater; toBeShown stays true, so counter-based prompts keep coming.
        Button dismissButton = dialog.findViewById(R.id.rating_dismiss_button);
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                RateUsHelper.this.setLater(true);
                FirebaseAnalyticsUtils.sendEvent(activity, "LATER", "RATEUS_LATER");
            }
        });

        // The SHOW event is logged only when the activity is not finishing.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
            FirebaseAnalyticsUtils.sendEvent(activity, "SHOW", "RATEUS_SHOW");
        }
        // The layer count goes up each time the sheet is built, even when it was not shown because
        // the activity was finishing.
        this.incrementLayerCount();
        this.bindCancelListener(dialog);
    }

    /**
     * Since the sheet is set non-cancelable, back presses and outside taps do not reach this
     * listener; an explicit cancel() call would.
     */
    private void bindCancelListener(final Dialog dialog) {

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                RateUsHelper.this.setLater(true);
            }
        });
    }


    /**
     * Does a read-modify-write of the stored count; nothing in this class reads the value back.
     */
    private void incrementLayerCount() {
        int count = AppThemePrefrences.GetIntSharedPreference(activity, LAYER_COUNT);
        AppThemePrefrences.SetIntSharedPreference(activity, LAYER_COUNT, count + 1);
    }
}
