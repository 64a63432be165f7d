/*
 * Bundles the preferences-screen injector and PhotoAppInjector with Hilt's activity-retained and
 * service component builder entry points into one abstract type with no members.
 */
package rocks.photosgallery;

import components.BaseActivityInjector;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import prefs.PrefsActivity;

public abstract class BaseSettingsActivity implements
        PrefsActivity.Injector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        BaseActivityInjector,
        PhotoAppInjector {

}
