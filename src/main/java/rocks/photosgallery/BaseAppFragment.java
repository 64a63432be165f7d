/*
 * Combines the app fragment injector with Hilt's activity-component builder entry point,
 * activity-retained lifecycle entry point and retained component into one abstract type with no
 * members.
 */
package rocks.photosgallery;

import components.BaseActivityInjector;
import injectors.AppFragmentInjector;

public abstract class BaseAppFragment implements
        AppFragmentInjector,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.android.components.ActivityRetainedComponent,
        BaseActivityInjector {
}
