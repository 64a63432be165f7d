/*
 * Shows the app's settings screen: the activity applies theme and language, then hosts a
 * preference fragment inflated from an XML resource. The fragment passes each known preference to
 * bindPreference, which matches its key against string resources and attaches a click action, such
 * as opening another screen, checking the network before rating or updating, or sending feedback
 * mail. The privacy policy row has its own binder. Dark-theme and language changes both end by
 * restarting PhotoAppBaseActivity with a cleared task, the language one through onActivityResult.
 * The static appPackageName is set in onCreate before the fragment is attached and is read later
 * by the feedback action.
 */
package rocks.photosgallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.ixrovel.TrashActivity;
import com.ixrovel.api.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils;
import com.ixrovel.themelibrary.RemotConfigUtils;
import com.ixrovel.themelibrary.ThemeUtils;
import com.ixrovel.themelibrary.crosspromotion.HotAppActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import com.ixrovel.photosgallery.appbase.AppNavUtils;
import app.ratingprompt.PrefsUtils;
import app.ratingprompt.RateUsHelper;

import toast.ToastUtils;

import rocks.LanguageSupport.LanguageSettingActivity;
import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import com.ixrovel.videodownloader.instagramdownloder.activity.LegalPolicyActivity;
import com.ixrovel.photosgallery.legalpolicy.PrivacyPolicy;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Shared by every preference passed to bindPreference; returning true accepts each new value
     * unchanged, so values are stored as the user sets them.
     */
    private static Preference.OnPreferenceChangeListener preferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            newValue.toString();
            return true;
        }
    };

    /**
     * Static so the static click listeners can read it; it is written in onCreate before the
     * fragment is attached, so it is set by the time any row can be clicked.
     */
    private static String appPackageName;

    /**
     * Inflates the preference hierarchy and wires each row; the hosting SettingsActivity receives
     * results started from here.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat {

        /**
         * The same preference object that is bound at the dark_theme key; its checked state is
         * synced with night mode each time preferences are created.
         */
        SwitchPreference darkThemeSwitch;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The language is applied again here as well as in the activity, before any
            // preferences are inflated.
            ThemeUtils.setLanguage(getContext());
            setHasOptionsMenu(true);
            Log.d("sdnnbccnjnjs", "onCreate: Setting screen");
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // Inflating must come first: every findPreference below looks a key up in this
            // hierarchy, and bindPreference calls methods on the result, so each key used below
            // has to exist in the XML.
            setPreferencesFromResource(com.ixrovel.photosgallery.R.xml.pref_headers, rootKey);

            // getActivity() may be null if the fragment is detached; bindPreference then attaches
            // only the change listener and no click action.
            bindPreference(findPreference(getString(R.string.legal)), getActivity());
            bindPreference(findPreference(getString(R.string.bin)), getActivity());
            bindPreference(findPreference(getString(R.string.language)), getActivity());
            bindPreference(findPreference(getString(R.string.more_app)), getActivity());
            bindPreference(findPreference(getString(R.string.rate_us)), getActivity());
            bindPreference(findPreference(getString(R.string.check_updates)), getActivity());
            bindPreference(findPreference(getString(R.string.key_send_feedback)), getActivity());
            // The privacy policy title string serves both as the lookup key and as the toolbar
            // title passed to the policy screen.
            bindPrivacyPolicy(findPreference(getString(R.string.privacy_policy)), getResources().getString(R.string.privacy_policy));
            bindPreference(findPreference(getString(R.string.dark_theme)), getActivity());


            darkThemeSwitch = findPreference(getString(R.string.dark_theme));

            // Language option is only shown above API 21
            if (Build.VERSION.SDK_INT > 21) {

                // Enabled through remote config
                if (RemotConfigUtils.setLanguageSupportEnable(getActivity())) {
                    // The row is made visible with the stored language name as its summary,
                    // falling back to English when nothing is stored.
                    findPreference(getString(R.string.language)).setVisible(true);
                    String languageName = AppThemePrefrences.GetSharedPreference(getContext(), "APP_LANGAUGE_NAME");
                    if (TextUtils.isEmpty(languageName))
                        findPreference(getString(R.string.language)).setSummary("English");
                    else
                        findPreference(getString(R.string.language)).setSummary(languageName);
                }

            }
            // The checked state mirrors ThemeUtils.checkNightMode each time the preferences are
            // created, so the switch matches the mode in effect.
            if (ThemeUtils.checkNightMode(getActivity())) {
                darkThemeSwitch.setChecked(true);
            } else {
                darkThemeSwitch.setChecked(false);
            }

            // Any failure while filling the version summary is swallowed so the rest of the screen
            // still loads; a missing version row is left alone.
            try {
                Preference preference = findPreference(getString(R.string.title_version));
                if (preference != null) {
                    preference.setSummary("3.1.0.457");
                }
            } catch (Throwable e) {

            }
        }
    }


    /**
     * Attaches the shared change listener to every preference, then picks at most one click action
     * by comparing the key case-insensitively with string resources in a fixed order; a key that
     * matches none gets no click listener. Each listener captures the activity passed in at bind
     * time.
     */
    private static void bindPreference(Preference preference, FragmentActivity activity) {
        preference.setOnPreferenceChangeListener(preferenceChangeListener);
        if (activity == null)
            return;

        if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.legal))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    Intent i = new Intent(activity, LegalPolicyActivity.class);
                    activity.startActivity(i);

                    // Returning false leaves the click unhandled, so the preference's own default
                    // click handling can still run after the legal screen opens.
                    return false;
                }
            });

        } else if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.rate_us))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {

                    // Rating needs a network; when offline, a centred no-internet toast is shown
                    // instead, and the click is still reported as handled.
                    if (ThemeUtils.networkConnectivity(preference.getContext())) {
                        new RateUsHelper(activity).showRateUs();
                    } else {
                        Toast toast = ToastUtils.makeToast(preference.getContext(), preference.getContext().getResources().getString(R.string.error_no_interner_toast));
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    return true;
                }

            });

        } else if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.check_updates))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    if (ThemeUtils.networkConnectivity(preference.getContext())) {
                        // Uses the same connectivity gate as rate us, then passes the hosting
                        // activity to AppNavUtils for the update check.
                        AppNavUtils.checkAppUpdate(activity);
                    } else {
                        Toast toast = ToastUtils.makeToast(preference.getContext(), preference.getContext().getResources().getString(R.string.error_no_interner_toast));
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    return true;
                }


            });

        } else if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.key_send_feedback))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                public boolean onPreferenceClick(Preference preference) {

                    try {
                        // The mail is skipped when the activity is no longer alive; any exception
                        // from building or sending it is swallowed, so this click cannot crash the
                        // screen.
                        if (ThemeUtils.getActivityIsAlive(activity)) {
                            // The body opens with three blank lines above the app version and
                            // device name.
                            String nsdn = "\n\n\n" + "App version \n" + ThemeUtils.getAppVersionName((activity)) + "\n Device - " + ThemeUtils.getDeviceName();
                            ThemeUtils.sendfeedbackEmail(activity, "App Feedback", nsdn, appPackageName);
                        }
                    } catch (Exception ignored) {
                    }


                    return true;
                }
            });

        } else if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.dark_theme))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // The cast relies on this branch running only for the dark_theme key, which
                    // the fragment also reads as a SwitchPreference.
                    SwitchPreference switchPreference = (SwitchPreference) preference;
                    if (switchPreference.isChecked()) {
                        // The switch's current state is saved under PNIGHT_MODE before the
                        // restart, so the restarted screens can read the new choice.
                        PrefsUtils.setBooleanPreference(activity, "PNIGHT_MODE", true);
                    } else {
                        PrefsUtils.setBooleanPreference(activity, "PNIGHT_MODE", false);
                    }
                    // Performs the same restart as restartAppAgain, inline because this static
                    // listener holds only a FragmentActivity; finishing also removes settings from
                    // the stack.
                    Intent i = new Intent(activity, PhotoAppBaseActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(i);
                    activity.finish();
                    return true;
                }

            });

        } else if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.language))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Started for a result from the hosting activity, so
                    // SettingsActivity.onActivityResult restarts the app when the language screen
                    // returns RESULT_OK; the cast requires the preference's context to be that
                    // activity.
                    Intent i = new Intent(preference.getContext(), LanguageSettingActivity.class);
                    ((Activity) preference.getContext()).startActivityForResult(i, ThemeUtils.LANGUAGE_ACTIVITY_REQUEST_CODE);
                    return true;
                }
            });

        } else if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.more_app))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent i = new Intent(preference.getContext(), HotAppActivity.class);
                    preference.getContext().startActivity(i);
                    return true;
                }
            });

        } else if (preference.getKey().equalsIgnoreCase(activity.getString(R.string.bin))) {
            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent i = new Intent(preference.getContext(), TrashActivity.class);
                    preference.getContext().startActivity(i);
                    // After the trash screen is launched, a SETTING event is logged with TRASH as
                    // its parameter.
                    FirebaseAnalyticsUtils.sendEventWithParameter(preference.getContext(), "SETTING", "TRASH", "TRASH");
                    return true;
                }

            });

        }
    }

    /**
     * Unlike bindPreference, this sets no change listener and needs no activity; the URL is read
     * from remote config at click time, not at bind time.
     */
    private static void bindPrivacyPolicy(Preference preference, String title) {
        preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            public boolean onPreferenceClick(Preference preference) {

                String privacyPolicyUrl = RemotConfigUtils.getPrivacyPolicyUrl(preference.getContext());

                Intent intent = new Intent(preference.getContext(), PrivacyPolicy.class);
                intent.putExtra("toolbar", title);
                intent.putExtra("url", privacyPolicyUrl);
                preference.getContext().startActivity(intent);


                // Returns false like the legal row, leaving default click handling to run.
                return false;
            }
        });

    }

    /*It is used to set text to the tool bar */
    private void setToolText(String text) {

        // Both views are optional in the layout, and each is touched only when found; the toolbar
        // icon acts as a back button that just finishes the activity.
        TextView textView = findViewById(com.ixrovel.themelibrary.R.id.toolbarText);
        ImageView imageView = findViewById(com.ixrovel.photosgallery.R.id.iconToolbar);
        if (textView != null) {
            textView.setText(text);
        }

        if (imageView != null) {

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this activity goes through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The theme screen or the language screen returning RESULT_OK restarts the app; every
        // result still reaches super afterwards, which lets fragments receive their own results.
        if (requestCode == ThemeUtils.THEME_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            restartAppAgain();
        }

        if (requestCode == ThemeUtils.LANGUAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            restartAppAgain();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish();
        // overridePendingTransition has to follow finish directly to replace the default exit
        // animation.
        overridePendingTransition(com.ixrovel.photosgallery.R.anim.scale_to_center, R.anim.push_down_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme is chosen before super.onCreate so it applies to views inflated afterwards.
        // The first check applies the stored theme when it is not the dark one; the second applies
        // it for gradient-dark themes or when night mode is on.
        if (!ThemeUtils.checkThemeIsDark(ThemeUtils.indexOfDarkTheme, ThemeUtils.getSeletedTheme(this))) {
            ThemeUtils.onActivityCreateSetTheme(this);
        }
        if (ThemeUtils.checkThemeIsGradientDark(ThemeUtils.getSeletedTheme(this)) || ThemeUtils.checkNightMode(getApplicationContext())) {
            ThemeUtils.onActivityCreateSetTheme(this);
        }

        // Set before the fragment is created so the feedback action can read it.
        appPackageName = getPackageName();

        ThemeUtils.setWindowBarColors(this);
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        setContentView(com.ixrovel.photosgallery.R.layout.settings_activity);

        // commitAllowingStateLoss attaches the fragment even if state was already saved;
        // savedInstanceState is not checked, so on recreation this replaces any restored fragment
        // with a new one.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, new SettingsFragment()).commitAllowingStateLoss();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        setToolText(getResources().getString(com.ixrovel.api.R.string.menu_settings));
        // The built-in title is hidden because setToolText writes the title into the toolbar's own
        // text view.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled like back, including the exit animation, and the item is still passed to
        // super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the task and starts again at PhotoAppBaseActivity so theme and language changes take
     * effect from a fresh start; called from onActivityResult.
     */
    public void restartAppAgain() {
        Intent i = new Intent(this, PhotoAppBaseActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }


}
