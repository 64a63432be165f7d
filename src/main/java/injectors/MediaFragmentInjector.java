package injectors;

import androidx.lifecycle.ViewModel;
import dagger.hilt.android.components.ViewModelComponent;
import java.util.Map;
import javax.inject.Provider;

/** The view-model component: providers of the injected view models by class name. */
public interface MediaFragmentInjector extends ViewModelComponent {
    Map<String, Provider<ViewModel>> getViewModels();
}
