package app.rateus;

/** One photo place of a collage template: the template's own picture and the photo put in it. */
public class TemplateSlot {
    public String path;
    public String imagePath;
}
