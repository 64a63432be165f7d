package rocks.photosgallery;

import components.BaseActivityInjector;
import dagger.hilt.android.internal.managers.g_2;
import prefs.PrefsActivity;

/**
 * Abstract and empty. It combines the preferences, activity and application injector contracts.
 */
public abstract class BaseSettingsActivity implements
        PrefsActivity.Injector,
        dagger.hilt.android.internal.managers.b_2.b_3,
        g_2.a_2,
        BaseActivityInjector,
        PhotoAppInjector {

}
