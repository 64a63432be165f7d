package injectors;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** The fragment component: hands fragments their activity's view-model factory. */
public interface BillingActivityInjector extends FragmentComponent {
    DefaultViewModelFactories.InternalFactoryFactory getHiltViewModelFactory();
}
