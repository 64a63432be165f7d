package injectors;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import java.util.Set;

/** The activity component: builds view-model and fragment components and the view-model factory. */
public interface AdsHelperInjector extends ActivityComponent {
    ViewModelComponentBuilder getViewModelBuilder();

    Set<String> getViewModelKeys();

    FragmentComponentBuilder getFragmentBuilder();

    DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory();
}
