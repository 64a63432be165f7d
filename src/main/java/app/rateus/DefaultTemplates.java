package app.rateus;

import com.dorrelin.collagecreator.TemplateItem;

import java.util.ArrayList;

/** The built-in templates: one grid for each photo count from 1 to 9, with empty slots. */
public class DefaultTemplates {
    public static ArrayList<TemplateItem> getTemplates() {
        ArrayList<TemplateItem> templates = new ArrayList<>();
        for (int count = 1; count <= 9; count++) {
            TemplateItem item = new TemplateItem();
            item.setTitle("Grid " + count);
            for (int i = 0; i < count; i++) {
                item.getImages().add(new TemplateSlot());
            }
            templates.add(item);
        }
        return templates;
    }
}
