/*
 * Application-level base that owns the dependency component and injects itself once at startup.
 * The ApplicationComponentManager holds a supplier that builds DaggerAppComponent around an
 * ApplicationContextModule wrapping this object, and generatedComponent hands that component out.
 * onCreate injects before the superclass runs, and the injected flag stops a second injection. The
 * cast inside injectIfNecessary requires the concrete subclass to be a PhotoApplication.
 */
package rocks.photosgallery;

import androidx.annotation.CallSuper;

import app.AppContextHolder;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseHiltActivity extends AppContextHolder implements GeneratedComponentManagerHolder {

    // Generated component for dependency injection
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager( new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .appModule(new ApplicationContextModule(BaseHiltActivity.this))
                    .build2();
        }
    });
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
        public final ApplicationComponentManager componentManager() {
            return componentManager;
        }


    // Whether the application has already been injected.
    private boolean injected = false;
    /** Injects this Application if it has not yet been injected. */
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((PhotoAppInjector) generatedComponent()).inject(((PhotoApplication) UnsafeCasts.unsafeCast(this)));
        }
    }
    @CallSuper
    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so members are ready for any code the superclass
        // runs.
        injectIfNecessary();
        super.onCreate();
    }


}
