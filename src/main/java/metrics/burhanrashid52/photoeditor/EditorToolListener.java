package metrics.burhanrashid52.photoeditor;

/** Drawing tool switches from the brush panel. */
public interface EditorToolListener {
    void onEraserSelected();

    void setToolbarVisible(boolean visible);
}
