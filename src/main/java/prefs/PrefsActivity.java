package prefs;

/** Hilt entry point of the preferences screen, carried by the application component. */
public final class PrefsActivity {
    private PrefsActivity() {}

    public interface Injector {}
}
