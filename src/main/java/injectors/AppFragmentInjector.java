package injectors;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** The activity-retained component: builds activity components and owns their lifecycle. */
public interface AppFragmentInjector extends ActivityRetainedComponent {
}
