package rocks.photosgallery;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The application-level (singleton) component type that DaggerAppComponent builds and
 * BaseHiltActivity hands out as the generated component.
 */
public abstract class RegenerateDiffCallback extends BaseSettingsActivity implements
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
