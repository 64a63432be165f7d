package injectors;

import dagger.hilt.android.components.ViewModelComponent;

/** The view-model component: providers of the injected view models by class name. */
public interface MediaFragmentInjector extends ViewModelComponent {
}
