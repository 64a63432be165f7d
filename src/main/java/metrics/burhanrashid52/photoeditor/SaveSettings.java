/*
 * Holds the two save flags, set through Builder, where both start true. build copies the builder's
 * values at that moment, so later setter calls on the same builder do not change an instance
 * already built. The built object has no setters.
 */
package metrics.burhanrashid52.photoeditor;

/** How PhotoEditor saves: keep transparent pixels (PNG) or not, and drop helper frames first. */
public class SaveSettings {
    private final boolean transparencyEnabled;
    private final boolean clearViewsEnabled;

    private SaveSettings(Builder builder) {
        transparencyEnabled = builder.transparencyEnabled;
        clearViewsEnabled = builder.clearViewsEnabled;
    }

    public boolean isTransparencyEnabled() {
        return transparencyEnabled;
    }

    public boolean isClearViewsEnabled() {
        return clearViewsEnabled;
    }

    public static class Builder {
        private boolean transparencyEnabled = true;
        private boolean clearViewsEnabled = true;

        public Builder setTransparencyEnabled(boolean enabled) {
            transparencyEnabled = enabled;
            return this;
        }

        public Builder setClearViewsEnabled(boolean enabled) {
            clearViewsEnabled = enabled;
            return this;
        }

        public SaveSettings build() {
            return new SaveSettings(this);
        }
    }
}
