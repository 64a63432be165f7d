package tabs;

/** The editor's panel tabs. */
public final class TabsAdapter {
    /** Told which tab page was selected. */
    public interface TabListener {
        void onTabPageSelected(int position);
    }
}
