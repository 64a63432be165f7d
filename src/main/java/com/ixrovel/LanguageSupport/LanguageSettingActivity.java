/*
 * Lets the user pick an app language from a two-column grid and confirm it in a bottom-sheet
 * dialog. onCreate loads the saved position, builds the list of 22 Country entries and wires the
 * Apply button. Apply opens bottomDialog for the entry at selectedLanguagePosition, and the
 * dialog's button saves that entry's name, code and position to shared preferences. It then
 * restarts PhotoAppBaseActivity in a fresh task so screens are rebuilt under the new setting.
 * setLanguage applies a stored code to the resources' locale.
 */
package com.ixrovel.LanguageSupport;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrovel.photosgallery.Language;
import com.ixrovel.photosgallery.R;
import com.ixrovel.photosgallery.appbase.PhotoAppBaseActivity;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ThemeUtils;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LanguageSettingActivity extends AppCompatActivity {
    /**
     * Grid of language tiles, fed by languageAdapter over languageList.
     */
    RecyclerView recyclerView;
    Toolbar toolbar;
    /**
     * Filled once by languageName in a fixed order; list indexes are what the adapter's callback
     * and the "position" preference refer to.
     */
    private List<Country> languageList = new ArrayList<>();
    private Language languageAdapter;
    private String app_language;
    /**
     * Index into languageList of the tile last tapped; the Apply handler reads it with get(), so
     * it has to stay within 0 to 21.
     */
    private int selectedLanguagePosition = 0;
    /**
     * Colors read from R.array.colorArray; languageName indexes entries 0 through 9, so the array
     * needs at least ten values.
     */
    int[] color;
    TextView apply;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump interceptors act on views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        setContentView(R.layout.activity_language);

        recyclerView = findViewById(R.id.recycleview);
        toolbar = findViewById(com.ixrovel.ui.R.id.toolbar);
        apply = findViewById(R.id.tvApplyButton);

        // Restores the index saved by the continue button, so a repeat visit starts from the
        // language chosen last time.
        selectedLanguagePosition = AppThemePrefrences.GetIntSharedPreference(getApplicationContext(), "position");

        // The callback only records the tapped index; nothing is saved until the dialog's continue
        // button is pressed.
        languageAdapter = new Language(this, languageList, position -> selectedLanguagePosition = position);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(languageAdapter);

        // Must run before languageName, which reads color[0] to color[9] for the tiles.
        color = getResources().getIntArray(R.array.colorArray);
        
        languageName();

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the selected entry into a new Country. For example, position 6 gives the
                // Portuguese entry with code "pt_br".
                bottomDialog(new Country(languageList.get(selectedLanguagePosition).realName, languageList.get(selectedLanguagePosition).englishName
                        , languageList.get(selectedLanguagePosition).color, languageList.get(selectedLanguagePosition).getCode()));
            }
        });
    }

    private void bottomDialog(Country country) {


        // Inflated with a null parent because the BottomSheetDialog supplies the container through
        // setContentView.
        View view = getLayoutInflater().inflate(R.layout.language_bottom_seet, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this, com.ixrovel.ui.R.style.BottomSheetDialogTheme);
        dialog.setContentView(view);
        dialog.show();

        Button continueLanguage = view.findViewById(R.id.continueLanguage);
        // The continue_with string is a format pattern that receives the country's name.
        continueLanguage.setText(String.format(getResources().getString(com.ixrovel.ui.R.string.continue_with), country.getName()));
        TextView txtHeadingLanguage = view.findViewById(R.id.txtHeadingLanguage);
        TextView txtLanguage = view.findViewById(R.id.txtLanguage);
        txtHeadingLanguage.setText(country.getName());

        // The map is rebuilt on each call and every entry is checked, matching keys without regard
        // to case. A code with no key, such as "nl" or "cs", leaves txtLanguage with its layout
        // text.
        for (Map.Entry<String, String> entry : getTextLanguage(this).entrySet()) {
            if (entry.getKey().equalsIgnoreCase(country.getCode())) {
                txtLanguage.setText(String.format(entry.getValue(), country.getName()));
            }
        }

        continueLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    // The name is stored under both "L" and "APP_LANGAUGE_NAME", and the code
                    // under "APP_LANGAUGE", which is the key setLanguage reads.
                    AppThemePrefrences.SetSharedPreference(getApplicationContext(), "L", country.getName());
                    AppThemePrefrences.SetSharedPreference(getApplicationContext(), "APP_LANGAUGE", country.getCode());
                    AppThemePrefrences.SetSharedPreference(getApplicationContext(), "APP_LANGAUGE_NAME", country.getName());
                    // Saving the index makes the next onCreate restore this selection.
                    AppThemePrefrences.SetIntSharedPreference(getApplicationContext(), "position", selectedLanguagePosition);
                    ThemeUtils.setLanguage(getApplicationContext());
                    app_language = AppThemePrefrences.GetSharedPreference(getApplicationContext(), "APP_LANGAUGE");
                    dialog.dismiss();
                    // Runs after the preferences are written, so the restarted screens see the new
                    // values.
                    applyLanguage();
                }
            }
        });
    }

    /**
     * Maps each language code to a format string that bottomDialog fills with the chosen country's
     * name. Keys use the same codes as languageName, lower case with an underscore, such as
     * "pt_br".
     */
    public static HashMap<String, String> getTextLanguage(Context context) {
        HashMap<String, String> language = new HashMap<>();
        language.put("af", "Wil u Gallery-app in Afrikaans gebruik?");
        language.put("ar", "\u0647\u0644 \u062a\u0631\u064a\u062f \u0627\u0633\u062a\u062e\u062f\u0627\u0645 \u062a\u0637\u0628\u064a\u0642 Gallery \u0628\u0627\u0644\u0644\u063a\u0629 \u0627\u0644\u0639\u0631\u0628\u064a\u0629\u061f");
        language.put("en_us", "Do you want to use Gallery app in English?");
        language.put("bn", "\u0986\u09aa\u09a8\u09bf \u0995\u09bf \u09ac\u09be\u0982\u09b2\u09be\u09af\u09bc \u0997\u09cd\u09af\u09be\u09b2\u09be\u09b0\u09c0 \u0985\u09cd\u09af\u09be\u09aa \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u099a\u09be\u09a8?");
        language.put("es", "\u00bfQuieres usar la aplicaci\u00f3n Galer\u00eda en espa\u00f1ol?\n");
        language.put("fa", " \u0622\u06cc\u0627 \u0645\u06cc \u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 Gallery \u0628\u0647 \u0632\u0628\u0627\u0646 \u0641\u0627\u0631\u0633\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f\u061f");
        language.put("fr", "Voulez-vous utiliser l'application Gallery en fran\u00e7ais?");
        language.put("hi", "\u0915\u094d\u092f\u093e \u0906\u092a Gallery \u0915\u093e \u0939\u093f\u0902\u0926\u0940 \u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u0924\u0947 \u0939\u0948\u0902?");
        language.put("in", "Apakah Anda ingin menggunakan aplikasi Gallery dalam bahasa Indonesia?");
        language.put("it", "Vuoi usare l'app Gallery in italiano?");
        language.put("ja", "\u30ae\u30e3\u30e9\u30ea\u30fc\u30a2\u30d7\u30ea\u3092\u65e5\u672c\u8a9e\u3067\u4f7f\u7528\u3057\u307e\u3059\u304b\uff1f");
        language.put("ms", "Adakah anda ingin menggunakan aplikasi Galeri di malay??");
        language.put("pt_br", "Deseja usar o aplicativo Gallery em portugu\u00eas?");
        language.put("ru", "\u0412\u044b \u0445\u043e\u0442\u0438\u0442\u0435 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0413\u0430\u043b\u0435\u0440\u0435\u044f \u043d\u0430 \u0440\u0443\u0441\u0441\u043a\u043e\u043c \u044f\u0437\u044b\u043a\u0435?");
        language.put("th", "\u0e04\u0e38\u0e13\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e43\u0e0a\u0e49\u0e41\u0e2d\u0e1e Gallery \u0e40\u0e1b\u0e47\u0e19\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48?");
        language.put("ur_pk", "\u06a9\u06cc\u0627 \u0622\u067e \u0627\u0631\u062f\u0648 \u0645\u06cc\u06ba \u06af\u06cc\u0644\u0631\u06cc \u0627\u06cc\u067e \u06a9\u0648 \u0627\u0633\u062a\u0639\u0645\u0627\u0644 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
        language.put("vi", "B\u1ea1n c\u00f3 mu\u1ed1n s\u1eed d\u1ee5ng \u1ee9ng d\u1ee5ng Gallery b\u1eb1ng ti\u1ebfng Vi\u1ec7t kh\u00f4ng?\n");
        language.put("zh_cn", "\u60a8\u8981\u4f7f\u7528\u4e2d\u6587\uff08\u7b80\u4f53\uff09\u753b\u5eca\u5e94\u7528\u7a0b\u5e8f\u5417\uff1f");
        language.put("zh_tw", "\u60a8\u8981\u4f7f\u7528\u4e2d\u6587\uff08\u7e41\u9ad4\uff09\u756b\u5eca\u61c9\u7528\u7a0b\u5e8f\u55ce\uff1f");
        language.put("de", "M\u00f6chten Sie die Galerie-App auf Deutsch verwenden?");

        return language;
    }

    private void languageName() {

        // Each Country gets its native name, English name, a tile color and the code saved to
        // preferences. List order fixes the index stored under "position", so reordering entries
        // changes which language a saved index means.
        languageList.add(new Country("English", "English", color[0], "en_us"));
        languageList.add(new Country("\u0939\u093f\u0928\u094d\u0926\u0940", "Hindi", color[1], "hi"));
        languageList.add(new Country("\u0627\u0631\u062f\u0648", "Urdu", color[2], "ur_pk"));
        languageList.add(new Country("bahasa Indonesia", "Indonesian", color[3], "in"));
        languageList.add(new Country("Nederlands", "Dutch", color[4], "nl"));
        languageList.add(new Country("\u010de\u0161tina", "Czech", color[5], "cs"));
        languageList.add(new Country("Portugu\u00eas", "Portuguese", color[6], "pt_br"));
        languageList.add(new Country("\u0440\u0443\u0441\u0441\u043a\u0438\u0439", "Russian", color[7], "ru"));
        languageList.add(new Country("Bahasa Melayu", "Malay", color[8], "ms"));
        languageList.add(new Country("\u0e44\u0e17\u0e22", "Thai", color[9], "th"));
        // Colors repeat across tiles. Urdu, Arabic and German all use color[2].
        languageList.add(new Country("\u0639\u0631\u0628\u0649", "Arabic", color[2], "ar"));
        languageList.add(new Country("\u09ac\u09be\u0982\u09b2\u09be", "Bangla", color[0], "bn"));
        languageList.add(new Country("Espa\u00f1ola", "Spanish", color[3], "es"));
        languageList.add(new Country("Fran\u00e7aise", "French", color[4], "fr"));
        languageList.add(new Country("Italiana", "Italian", color[6], "it"));

        languageList.add(new Country("\u65e5\u672c\u4eba", "Japanese", color[5], "ja"));
        languageList.add(new Country("Ti\u1ebfng Vi\u1ec7t", "Vietnamese", color[1], "vi"));
        languageList.add(new Country("\u7b80\u4f53\u4e2d\u6587\uff09", "Chinese(Simplified)", color[4], "zh_cn"));
        languageList.add(new Country("\u4e2d\u570b\u50b3\u7d71\u7684\uff09", "Chinese(Traditional)", color[8], "zh_tw"));
        languageList.add(new Country("Afrikaans", "Afrikaans", color[9], "af"));
        languageList.add(new Country("\u0641\u0627\u0631\u0633\u06cc", "Persian", color[7], "fa"));
        languageList.add(new Country("Deutsch", "German", color[2], "de"));

    }

    // Restarts the main screen so the new language takes effect
    private void applyLanguage() {
        Intent mStartActivity = new Intent(LanguageSettingActivity.this, PhotoAppBaseActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task before the
        // base activity starts, so no screen survives with the old language.
        mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mStartActivity);
        // Ends this screen so it is not left behind the restarted one.
        finish();
    }

    public void setLanguage() {
        try {
            Resources resources = getResources();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            Configuration configuration = resources.getConfiguration();
            // Reads the code saved by the dialog's continue button. A null or empty value skips
            // the update and leaves the locale unchanged.
            final String language = AppThemePrefrences.GetSharedPreference(this.getApplicationContext(), "APP_LANGAUGE");
            if (language != null && !language.equalsIgnoreCase("")) {
                // Codes with an underscore become language plus country. "pt_br" splits into "pt"
                // and "br" and gives Locale("pt", "BR"), while "hi" has no underscore and gives
                // Locale("hi").
                String[] lang = language.split("_");
                if (lang.length > 1) {
                    configuration.locale = new Locale(lang[0], lang[1].toUpperCase());
                } else {
                    configuration.locale = new Locale(language.toLowerCase());
                }
                // Pushes the changed configuration into this activity's Resources, together with
                // the current display metrics.
                resources.updateConfiguration(configuration, displayMetrics);
            }
        } catch (Exception e) {
            // Any failure is only logged at debug level, so the locale simply stays as it was.
            Log.d("Error ", e.toString());
        }
    }
}
