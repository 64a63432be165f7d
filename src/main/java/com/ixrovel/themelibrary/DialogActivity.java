/*
 * Shows a five-star rating dialog over an Activity and acts on the chosen score when the rate
 * button is pressed. onCreate inflates the layout, finds the views and wires the listeners. Each
 * star's touch listener redraws the stars, the labels and the label colour, and records the score
 * in ratting. The rate button then reads ratting: one to four sends a feedback e-mail through
 * ThemeUtils with the app version and device name, five opens the store page for the host package,
 * and 0, the value before any star is touched, does nothing.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Rating dialog: a low star rating opens a feedback e-mail, five stars open the store page.
 */
public class DialogActivity extends Dialog {

    private Button close;
    private Button rate;
    private ImageView rate_1, rate_2, rate_3, rate_4, rate_5;
    private TextView textView_1;
    private TextView textView_3;
    private int ratting;
    private String packageName = null;
    /**
     * Labels are indexed by score minus one; for example, score 3 shows massage[2], "It's ok".
     */
    public String massage[] = {"Hated it", "Bad", "It's ok", "Liked it", "Loved it"};
    /**
     * Index 0 is the label colour for scores one and two; index 1 is the colour for three to five.
     */
    int[] labelColors = {R.color.rating_secondry_color, R.color.rating_primary_color};
    /**
     * The listeners draw index 1 on every star up to the chosen score and index 0 on the rest; for
     * example, score 3 gives 1, 1, 1, 0, 0.
     */
    public int[] starDrawables = {R.drawable.star, R.drawable.star_2};

    @NonNull
    private Activity context;
    Animation animation;

    public DialogActivity(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    /**
     * Takes one drawable resource per star, the two label texts and a colour resource id, which
     * ContextCompat resolves before it is applied. The same loaded animation is attached to both
     * labels.
     */
    private void changeRattingBackground(int ratting_1, int ratting_2, int ratting_3, int ratting_4, int ratting_5, String mainLabel, String secondaryLabel, int color) {
        rate_1.setImageResource(ratting_1);
        rate_2.setImageResource(ratting_2);
        rate_3.setImageResource(ratting_3);
        rate_4.setImageResource(ratting_4);
        rate_5.setImageResource(ratting_5);
        textView_1.setText(mainLabel);
        textView_1.setTextSize(40);
        textView_1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        textView_1.setGravity(Gravity.CENTER);
        textView_3.setText(secondaryLabel);
        textView_1.setTextColor(ContextCompat.getColor(getContext(), color));
        animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
        textView_1.setAnimation(animation);
        textView_3.setAnimation(animation);
    }


    private void setListener() {

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scores one to four lead to the e-mail, whose body starts with blank lines before
                // the version and device lines. Because ratting stays 0 until a star is touched,
                // pressing rate first matches neither branch.
                if (ratting == 1 || ratting == 2 || ratting == 3 || ratting == 4) {
                    String feedbackBody = "\n\n\nApp version \n" + ThemeUtils.getAppVersionName(context) + "\n Device - " + ThemeUtils.getDeviceName();
                    ThemeUtils.sendfeedbackEmail(context, "App Feedback", feedbackBody, packageName);
                } else if (ratting == 5) {
                    // Builds the store link from context.getPackageName(), the same package name
                    // that onCreate stores in packageName.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    context.startActivity(intent);
                }
            }
        });

        // A touch listener runs on every motion event of a gesture, so the stars and labels are
        // redrawn on down, move and up alike. Returning false leaves each event for the view to
        // handle.
        rate_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                changeRattingBackground(starDrawables[1], starDrawables[0], starDrawables[0], starDrawables[0], starDrawables[0], massage[0], "", labelColors[0]);
                ratting = 1;
                rate.setText("RATE");
                return false;
            }
        });

        rate_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                changeRattingBackground(starDrawables[1], starDrawables[1], starDrawables[0], starDrawables[0], starDrawables[0], massage[1], "", labelColors[0]);
                ratting = 2;
                rate.setText("RATE");
                return false;

            }
        });


        rate_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                changeRattingBackground(starDrawables[1], starDrawables[1], starDrawables[1], starDrawables[0], starDrawables[0], massage[2], "The best we can get :)", labelColors[1]);
                ratting = 3;
                rate.setText("RATE");
                return false;

            }
        });


        rate_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                changeRattingBackground(starDrawables[1], starDrawables[1], starDrawables[1], starDrawables[1], starDrawables[0], massage[3], "", labelColors[1]);
                ratting = 4;
                rate.setText("RATE");
                return false;

            }
        });


        rate_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                changeRattingBackground(starDrawables[1], starDrawables[1], starDrawables[1], starDrawables[1], starDrawables[1], massage[4], "", labelColors[1]);
                ratting = 5;
                rate.setText("RATE");
                return false;

            }
        });

    }

    /**
     * Must run after setContentView, because findViewById searches the dialog's content. Listeners
     * are attached last because they use the fields assigned here.
     */
    private void setView() {
        close = findViewById(R.id.close);
        rate = findViewById(R.id.rate);
        rate_1 = findViewById(R.id.rate_1);
        rate_2 = findViewById(R.id.rate_2);
        rate_3 = findViewById(R.id.rate_3);
        rate_4 = findViewById(R.id.rate_4);
        rate_5 = findViewById(R.id.rate_5);
        textView_1 = findViewById(R.id.text_1);
        textView_3 = findViewById(R.id.rate_3_text);
        setListener();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // Touches outside the dialog window no longer close it.
        this.setCanceledOnTouchOutside(false);
        setView();
        // Assigned after setView. It is read only inside the rate button's click handler, which
        // cannot run before onCreate returns.
        packageName = getContext().getPackageName();
    }


}
