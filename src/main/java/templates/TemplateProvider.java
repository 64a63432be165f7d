package templates;

import android.content.Context;

import com.dorrelin.collagecreator.TemplateItem;

import java.util.ArrayList;

import app.rateus.DefaultTemplates;

/** All templates the app offers; it ships no others than the built-in set. */
public class TemplateProvider {
    public static ArrayList<TemplateItem> getTemplates(Context context) {
        return DefaultTemplates.getTemplates();
    }
}
