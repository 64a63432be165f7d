/*
 * Groups the media fragment injector and the grid adapter interactor with Hilt's view-model
 * component and factory entry point into one abstract type with no members.
 */
package rocks.photosgallery;

import components.BaseActivityInjector;
import helpers.GridAdapter;
import injectors.MediaFragmentInjector;

public abstract class BaseMediaFragment implements
        MediaFragmentInjector,
        GridAdapter.Interactor,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        BaseActivityInjector {
}
