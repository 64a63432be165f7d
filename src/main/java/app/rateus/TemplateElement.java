package app.rateus;

/** One element of a collage template (a template keeps them as an array). */
public class TemplateElement {
}
