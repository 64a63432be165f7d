package metrics.burhanrashid52.photoeditor;

/** What an editor change was made on. */
public enum ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
