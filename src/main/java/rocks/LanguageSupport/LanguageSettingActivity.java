/*
 * Lets the user pick the app language from a fixed list of 22 entries shown in a two-column grid.
 * The adapter reports the tapped index through setSelectedPosition, and the index is restored from
 * preferences on create. The apply button opens a bottom sheet that confirms the chosen language,
 * with a message looked up by language code in getConfirmMessages. On continue, the language name,
 * code and index are saved, the locale is applied, and PhotoAppBaseActivity is started in a fresh
 * task.
 */
package rocks.LanguageSupport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixrovel.photosgallery.R;
import com.ixrovel.themelibrary.AppThemePrefrences;
import com.ixrovel.themelibrary.ThemeUtils;

import com.ixrovel.LanguageSupport.Country;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rocks.photosgallery.appbase.PhotoAppBaseActivity;
import rocks.photosgallery.LanguageAdapter;

public class LanguageSettingActivity extends AppCompatActivity{
    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView applyButton;
    int[] colorArray;
    private List<Country> languages=new ArrayList<>();
    private LanguageAdapter languageAdapter;
    private int selectedPosition=0;
    private String appLanguage;

    /**
     * Clearing the task means back navigation cannot return to this screen or to activities
     * created with the old locale.
     */
    private void openMainActivity() {
        Intent i = new Intent(this, PhotoAppBaseActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }
    private void showConfirmSheet(Country languageItem_) {
        // Inflated with no parent, because the dialog gives the view its container.
        final View view = getLayoutInflater().inflate(R.layout.language_bottom_seet, null);
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this,com.ixrovel.api.R.style.BottomSheetDialogTheme);
        bottomSheet.setContentView(view);
        bottomSheet.show();
        Button continueBtn;
        TextView txtLanguage,txtHeadingLanguage;

        continueBtn = view.findViewById(R.id.continueLanguage);

        // Fills the button's format string with the language's name.
        continueBtn.setText(String.format(getResources().getString(com.ixrovel.api.R.string.continue_with), languageItem_.getName()));

        txtHeadingLanguage = view.findViewById(R.id.txtHeadingLanguage);
        txtLanguage = view.findViewById(R.id.txtLanguage);

        txtHeadingLanguage.setText(languageItem_.getName());

        HashMap<String,String> hashMap = getConfirmMessages(this);

        // Scans every entry and compares keys without regard to case. Codes with no entry, such as
        // "nl" or "cs", leave txtLanguage with its layout text.
        for(Map.Entry<String, String> map : hashMap.entrySet())
        {
            if(map.getKey().equalsIgnoreCase(languageItem_.getCode()))
            {
                // None of the messages has a format specifier, so String.format returns them
                // unchanged and the extra name argument is ignored.
                txtLanguage.setText(String.format(map.getValue(),languageItem_.getName()));
            }
        }

        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the sheet is showing, so a tap after it has closed does nothing.
                if (bottomSheet != null && bottomSheet.isShowing()) {
                    // The name is stored under two keys and the code under one. The index is
                    // stored too, so the grid can restore the selection later.
                    AppThemePrefrences.SetSharedPreference(getApplicationContext(), "L", languageItem_.getName());
                    AppThemePrefrences.SetSharedPreference(getApplicationContext(), "APP_LANGAUGE", languageItem_.getCode());
                    AppThemePrefrences.SetSharedPreference(getApplicationContext(), "APP_LANGAUGE_NAME", languageItem_.getName());
                    AppThemePrefrences.SetIntSharedPreference(getApplicationContext(), "position", selectedPosition);
                    // Applies the new locale before the main screen is recreated, so that screen
                    // starts in the chosen language.
                    ThemeUtils.setLanguage(getApplicationContext());
                    appLanguage = AppThemePrefrences.GetSharedPreference(getApplicationContext(), "APP_LANGAUGE");
                    bottomSheet.dismiss();
                    openMainActivity();
                }
            }
        });

    }

    /**
     * Builds a new map on each call. There are 20 entries, keyed by the same codes that
     * populateLanguages uses.
     */
    public static HashMap<String,String> getConfirmMessages(Context context)
    {
        HashMap<String,String> confirmMessages = new HashMap<String,String>();
        confirmMessages.put("af","Wil u Gallery-app in Afrikaans gebruik?");
        confirmMessages.put("ar","هل تريد استخدام تطبيق Gallery باللغة العربية؟");
        confirmMessages.put("en_us","Do you want to use Gallery app in English?");
        confirmMessages.put("bn","আপনি কি বাংলায় গ্যালারী অ্যাপ ব্যবহার করতে চান?");
        confirmMessages.put("es","¿Quieres usar la aplicación Galería en español?\n");
        confirmMessages.put("fa"," آیا می خواهید از برنامه Gallery به زبان فارسی استفاده کنید؟");
        confirmMessages.put("fr","Voulez-vous utiliser l'application Gallery en français?");
        confirmMessages.put("hi","क्या आप Gallery का हिंदी में उपयोग करना चाहते हैं?");
        confirmMessages.put("in","Apakah Anda ingin menggunakan aplikasi Gallery dalam bahasa Indonesia?");
        confirmMessages.put("it","Vuoi usare l'app Gallery in italiano?");
        confirmMessages.put("ja","ギャラリーアプリを日本語で使用しますか？");
        confirmMessages.put("ms","Adakah anda ingin menggunakan aplikasi Galeri di malay??");
        confirmMessages.put("pt_br","Deseja usar o aplicativo Gallery em português?");
        confirmMessages.put("ru","Вы хотите использовать приложение Галерея на русском языке?");
        confirmMessages.put("th","คุณต้องการใช้แอพ Gallery เป็นภาษาไทยหรือไม่?");
        confirmMessages.put("ur_pk","کیا آپ اردو میں گیلری ایپ کو استعمال کرنا چاہتے ہیں؟");
        confirmMessages.put("vi","Bạn có muốn sử dụng ứng dụng Gallery bằng tiếng Việt không?\n");
        confirmMessages.put("zh_cn","您要使用中文（简体）画廊应用程序吗？");
        confirmMessages.put("zh_tw","您要使用中文（繁體）畫廊應用程序嗎？");
        confirmMessages.put("de","Möchten Sie die Galerie-App auf Deutsch verwenden?");
        return confirmMessages;

    }

    private void setSelectedPosition(int position)
    {
        selectedPosition = position;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so view inflation goes through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.setLanguage(this);
        setContentView(R.layout.activity_language);
        recyclerView = findViewById(R.id.recycleview);
        toolbar = findViewById(com.ixrovel.api.R.id.toolbar);
        applyButton = findViewById(R.id.tvApplyButton);
        // The saved value is an index into languages, so it only points to the right language
        // while the list order stays the same.
        selectedPosition =AppThemePrefrences.GetIntSharedPreference(getApplicationContext(), "position");
        // The adapter is given the list while it is still empty. populateLanguages fills that same
        // list object afterwards.
        languageAdapter = new LanguageAdapter(this, languages, position -> setSelectedPosition(position));
        GridLayoutManager layoutManager =new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(languageAdapter);
        // populateLanguages reads indices 0 to 9, so this array needs at least 10 colors.
        colorArray = getResources().getIntArray(R.array.colorArray);
        populateLanguages();

        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps a new Country built from the selected entry's fields and passes it to the
                // sheet.
                showConfirmSheet(new Country(languages.get(selectedPosition).realName,languages.get(selectedPosition).englishName,
                        languages.get(selectedPosition).color,languages.get(selectedPosition).getCode()));
            }
        });
    }

    /**
     * The order of these entries defines the saved position. Inserting or reordering entries
     * changes which language a stored index selects.
     */
    private void populateLanguages() {
        languages.add(new Country("English", "English", colorArray[0],"en_us"));
        languages.add(new Country("हिन्दी", "Hindi", colorArray[1], "hi"));
        languages.add(new Country("اردو", "Urdu", colorArray[2], "ur_pk"));
        languages.add(new Country("bahasa Indonesia", "Indonesian", colorArray[3], "in"));
        languages.add(new Country("Nederlands", "Dutch", colorArray[4], "nl"));
        languages.add(new Country("čeština", "Czech", colorArray[5], "cs"));
        languages.add(new Country("Português", "Portuguese", colorArray[6], "pt_br"));
        languages.add(new Country("русский", "Russian", colorArray[7], "ru"));
        languages.add(new Country("Bahasa Melayu", "Malay", colorArray[8], "ms"));
        languages.add(new Country("ไทย", "Thai", colorArray[9], "th"));
        languages.add(new Country("عربى", "Arabic", colorArray[2], "ar"));
        languages.add(new Country("বাংলা", "Bangla", colorArray[0], "bn"));
        languages.add(new Country("Española", "Spanish", colorArray[3], "es"));
        languages.add(new Country("Française", "French", colorArray[4], "fr"));
        languages.add(new Country("Italiana", "Italian", colorArray[6], "it"));
        languages.add(new Country("日本人", "Japanese", colorArray[5], "ja"));
        languages.add(new Country("Tiếng Việt", "Vietnamese", colorArray[1], "vi"));
        languages.add(new Country("简体中文）", "Chinese(Simplified)", colorArray[4], "zh_cn"));
        languages.add(new Country("中國傳統的）", "Chinese(Traditional)", colorArray[8], "zh_tw"));
        languages.add(new Country("Afrikaans", "Afrikaans", colorArray[9], "af"));
        languages.add(new Country("فارسی", "Persian", colorArray[7], "fa"));
        languages.add(new Country("Deutsch", "German", colorArray[2], "de"));

    }
}
