package rocks.photosgallery;

import components.BaseActivityInjector;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import prefs.PrefsActivity;

/**
 * Abstract and empty. It combines the preferences, activity and application injector contracts.
 */
public abstract class BaseSettingsActivity implements
        PrefsActivity.Injector,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        BaseActivityInjector,
        PhotoAppInjector {

}
