package injectors;

import dagger.hilt.android.components.ActivityComponent;

/** The activity component: builds view-model and fragment components and the view-model factory. */
public interface AdsHelperInjector extends ActivityComponent {
}
