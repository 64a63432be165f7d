package injectors;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** The activity-retained component: builds activity components and owns their lifecycle. */
public interface AppFragmentInjector extends ActivityRetainedComponent {
    ActivityComponentBuilder getActivityBuilder();

    ActivityRetainedLifecycle getLifecycleProvider();
}
