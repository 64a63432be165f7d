package rocks.photosgallery;

import components.BaseActivityInjector;
import injectors.AppFragmentInjector;

/**
 * Abstract and empty. It combines the fragment injector contracts a subclass must implement.
 */
public abstract class BaseAppFragment implements
        AppFragmentInjector,
        dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.b_2.d_2,
        BaseActivityInjector {
}
