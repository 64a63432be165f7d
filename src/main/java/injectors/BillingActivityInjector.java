package injectors;

import dagger.hilt.android.components.FragmentComponent;

/** The fragment component: hands fragments their activity's view-model factory. */
public interface BillingActivityInjector extends FragmentComponent {
}
