/*
 * Assembles the dependency graph by hand as a chain of nested components: application,
 * activity-retained, activity and fragment, plus service and view-model branches. Each builder
 * checks its required input, then creates an Impl that keeps references to its parent components
 * so children can reach application bindings. The application-wide CoreDatabase and
 * DataBaseRepository are wrapped in DoubleCheck, so one instance is shared by the FCM service
 * injection and the view models. SwitchingProvider classes choose what to construct by an integer
 * id, and the activity's view-model key map must agree with the view-model component's provider
 * map.
 */
package rocks.photosgallery;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.RepositoryProvider;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zenlalin.core_pulgin.core.base.CoreDatabase;
import com.zenlalin.core_pulgin.core.notification.FcmPushNotificationService;
import com.zenlalin.core_pulgin.core.notification.FcmPushNotificationServiceInjector;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingActivity;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingPurchaseRestoreActivity;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingViewModel;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivity;
import com.ixrovel.shop.activity.CategoryShopFragment;
import com.ixrovel.shop.activity.DataTypeFragment;
import com.ixrovel.shop.activity.ShopActivity;
import com.ixrovel.shop.activity.UnlockCategoryActivity;
import com.ixrovel.shop.viewmodel.DataBaseRepository;
import com.ixrovel.shop.viewmodel.ShopViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import database.CoreDatabaseFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerAppComponent {
    /**
     * Each call gives an independent builder; appModule must be supplied before build2.
     */
    public static Builder builder(){ return new Builder(); }

    /**
     * Collects the one required module; build2 validates it.
     */
    public static final class Builder{
        private ApplicationContextModule appModule;

        private Builder(){}
        public Builder appModule(ApplicationContextModule appModule){
            // A null module is rejected here rather than at build time.
            this.appModule  = Preconditions.checkNotNull(appModule);
            return this;
        }
        /**
         * Throws IllegalStateException if appModule was never set; each call yields a new
         * component with its own singletons.
         */
        public RegenerateDiffCallback build2() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            return new ApplicationComponentImpl(appModule);
        }
    }

    /**
     * Root component; owns the two application-scoped providers that every child component reaches
     * through its applicationComponentImpl reference.
     */
    private static final class ApplicationComponentImpl extends RegenerateDiffCallback{
        private Provider<CoreDatabase> coreDatabaseProvider;
        private  Provider<DataBaseRepository> dataBaseRepositoryProvider;
        private final ApplicationContextModule appModule;
        private final ApplicationComponentImpl applicationComponentImpl = this;

        private ApplicationComponentImpl(ApplicationContextModule appModule) {
            this.appModule = appModule;
            // Providers are set up in the constructor, before any child component can ask for
            // them.
            initialize(appModule);
        }

        private void initialize(final ApplicationContextModule appModule) {
            // DoubleCheck builds the value on the first get and returns that same instance
            // afterwards; ids 0 and 1 map to the database and the repository in
            // SwitchingProvider.get.
            this.coreDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<CoreDatabase>(applicationComponentImpl, 0));
            this.dataBaseRepositoryProvider =  DoubleCheck.provider(new SwitchingProvider<DataBaseRepository>(applicationComponentImpl, 1));
        }

        @Override
        public void inject(PhotoApplication photoApplication) {

        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call creates a new builder tied to this application component.
            return new ActivityRetainedCBuilder(applicationComponentImpl);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(applicationComponentImpl);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // No values are contributed, so the default behavior for that setting applies.
            return ImmutableSet.of();
        }


        /**
         * One provider class serves several bindings; the id chosen in initialize decides which
         * branch of get runs, and the unchecked cast holds only while those ids and type arguments
         * stay paired.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponentImpl;
            private  final  int id;

            SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, int id) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked") // The id match the expected T
            @Override
            public T get() {
                switch (id){
                    case 0:
                        // Id 0: the database is built from the Application held by appModule.
                        return (T) CoreDatabaseFactory.provideCoreDatabase(
                                ApplicationContextModule_ProvideApplicationFactory.provideApplication(
                                    applicationComponentImpl.appModule
                                )
                        );

                    case 1:
                        // Id 1: the repository comes from the RepositoryProvider object.
                        return (T) RepositoryProvider.INSTANCE.createDataBaseRepository();

                    default:
                        // Any other id means the ids and branches no longer match, and fails at
                        // once with the id in the error.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Builder for the retained component; it needs no input of its own.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder{
        private final ApplicationComponentImpl applicationComponentImpl;

        private ActivityRetainedCBuilder(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }
        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // The holder is ignored and the builder is returned unchanged.
            return this;
        }
        @Override
        public BaseAppFragment build() {
            // Each build gives a fresh retained component that shares this application component.
            return new ActivityRetainedCImpl(applicationComponentImpl);
        }
    }

    /**
     * Per-retained-activity component; it creates activity builders and exposes one
     * ActivityRetainedLifecycle.
     */
    private static final class ActivityRetainedCImpl extends BaseAppFragment{
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl = this;
        private Provider activityRetainedLifecycleProvider;

        private ActivityRetainedCImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            initialize();
        }
        private void initialize() {
            // DoubleCheck keeps a single lifecycle object per retained component.
            this.activityRetainedLifecycleProvider  = DoubleCheck
                    .provider(new SwitchingProvider<Object>(applicationComponentImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(applicationComponentImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle(){
            // The provider field is raw, so the value is cast back here.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
        }

        /**
         * Same id-switch scheme as the application provider, with the retained component also in
         * reach.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponentImpl;
            private  final ActivityRetainedCImpl activityRetainedCImpl;
            private final  int id;

            SwitchingProvider(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked") // The id match the expected T
            @Override
            public T get() {
                // Only id 0 exists at this level; anything else throws AssertionError.
                if (id == 0) {
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                throw new AssertionError(id);
            }

        }

    }

    /**
     * Collects the Service that build requires.
     */
    private static final class ServiceCBuilder implements ServiceComponentBuilder{
        private final ApplicationComponentImpl applicationComponentImpl;
        private  Service service;
        private ServiceCBuilder(ApplicationComponentImpl applicationComponentImpl){
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public BaseNotificationHandler build() {
            // Throws IllegalStateException if service was never supplied.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponentImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
     * Service-level component; here its job is injecting the FCM push service.
     */
    private static final class ServiceComponentImpl
            extends BaseNotificationHandler{
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ServiceComponentImpl serviceComponentImpl = this;
        private ServiceComponentImpl(
                ApplicationComponentImpl applicationComponentImpl, Service unusedService)
        {
            this.applicationComponentImpl = applicationComponentImpl;
        }
        @Override
        public void inject(FcmPushNotificationService fcmPushNotificationService) {
            // Delegates to injectFcmService, which passes the application-wide CoreDatabase, the
            // same instance the billing view model receives.
            injectFcmService(fcmPushNotificationService);
        }

        private FcmPushNotificationService injectFcmService(FcmPushNotificationService instance) {
            FcmPushNotificationServiceInjector.inject(instance,
                    applicationComponentImpl.coreDatabaseProvider.get());
            return instance;
        }
    }

    /**
     * Collects the Activity; the application and retained components are fixed when the builder is
     * created.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder{
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private Activity activity;
        private ActivityCBuilder(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedCImpl activityRetainedCImpl){
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public BaseAppActivity build() {
            // Throws IllegalStateException when activity was not supplied.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(applicationComponentImpl, activityRetainedCImpl, activity);
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }
    }

    /**
     * Activity-level component; it hands out view-model and fragment builders and the view-model
     * factory for its activity.
     */
    private static final class ActivityCImpl extends BaseAppActivity {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final  ActivityCImpl activityCImpl = this;

        private ActivityCImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, Activity activity){
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public void inject(IapBillingActivity iapBillingActivity) {}

        @Override
        public void inject(UnlockCategoryActivity unlockCategoryActivity) {}

        @Override
        public void inject(IapBillingPurchaseRestoreActivity iapBillingPurchaseRestoreActivity)
        {

        }

        @Override
        public void inject(IapNewBillingActivity iapNewBillingActivity) {

        }
        @Override
        public void inject(ShopActivity shopActivity) {

        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
           // A new builder per call, under the shared retained component.
           return new ViewModelCBuilder(
                   applicationComponentImpl, activityRetainedCImpl);
        }

        /**
         * For a view model to be built through the ViewModel component, its key here must equal a
         * key in ViewModelCImpl.getHiltViewModelMap().
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // Both keys are true; these two classes are exactly the ones getHiltViewModelMap
            // provides.
            return ImmutableMap.<Class<?>, Boolean>of(IapBillingViewModel.class, true, ShopViewModel.class, true);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passing this component lets fragment components reuse its view-model factory.
            return new FragmentCBuilder(applicationComponentImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Builds a new factory on each call from the key map and a fresh view-model builder.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    getViewModelKeys(),
                    new ViewModelCBuilder(applicationComponentImpl, activityRetainedCImpl));
        }
    }

    /**
     * Collects the SavedStateHandle, which build requires.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder{

        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedCImpl activityRetainedCImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }
        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }
        @Override
        public BaseMediaFragment build() {
            // Throws IllegalStateException when no SavedStateHandle was supplied.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new ViewModelCImpl(applicationComponentImpl, activityRetainedCImpl, savedStateHandle);
        }
        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // The lifecycle is ignored and the builder is returned unchanged.
            return this;
        }
    }

    /**
     * View-model component; its providers are not wrapped in DoubleCheck, so each get builds a new
     * view model.
     */
    private static final class ViewModelCImpl extends BaseMediaFragment{
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ViewModelCImpl viewModelCImpl = this;
        private Provider<IapBillingViewModel> iapBillingViewModelProvider;
        private  Provider<ShopViewModel> shopViewModelProvider;

        private ViewModelCImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandle){
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            initialize(savedStateHandle);

        }

        private void initialize(final SavedStateHandle savedStateHandle){
            // Ids 0 and 1 here select the billing and shop view models in SwitchingProvider.get.
            this.iapBillingViewModelProvider = new SwitchingProvider<IapBillingViewModel>(
                    applicationComponentImpl, activityRetainedCImpl, viewModelCImpl,0);
            this.shopViewModelProvider = new SwitchingProvider<ShopViewModel>(applicationComponentImpl,
                    activityRetainedCImpl, viewModelCImpl,1);

        }
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // Raw Provider casts let the typed providers fill a Provider<ViewModel> map.
            return  ImmutableMap
                    .<Class<?>, Provider<ViewModel>>of(IapBillingViewModel.class,
                            (Provider) iapBillingViewModelProvider,
                            ShopViewModel.class,
                            (Provider) shopViewModelProvider);
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty: no view model here uses assisted construction.
            return ImmutableMap.of();
        }

        /**
         * Same id-switch scheme as the application provider, with the view-model component's
         * parents in reach.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ApplicationComponentImpl applicationComponentImpl;
            private  final ActivityRetainedCImpl activityRetainedCImpl;
            private  final ViewModelCImpl viewModelCImpl;
            private final  int id;
            SwitchingProvider(
                    ApplicationComponentImpl applicationComponentImpl,
                    ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl,
                    int id
            ){
                this.applicationComponentImpl = applicationComponentImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked") // The id match the expected T
            @Override
            public T get() {
                switch (id){
                    case 0:
                        // Id 0: the billing view model receives the Application and the shared
                        // CoreDatabase.
                        return (T) new IapBillingViewModel
                                (ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationComponentImpl.appModule),
                                        applicationComponentImpl.coreDatabaseProvider.get()
                                        );


                    case 1:
                        // Id 1: the shop view model receives the shared DataBaseRepository.
                        return (T) new ShopViewModel
                                (applicationComponentImpl.dataBaseRepositoryProvider.get()
                                );
                    default:
                        throw new AssertionError(id);
                }
            }
        }

    }

    /**
     * Collects the Fragment that build requires.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder{
        private Fragment fragment;
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;

        private FragmentCBuilder(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
        @Override
        public BaseBillingActivity build() {
            // Throws IllegalStateException when fragment was not supplied.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(
                    applicationComponentImpl, activityRetainedCImpl, activityCImpl, fragment
            );
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
     * Fragment-level component; it keeps its activity component so view models are resolved the
     * same way as in the host activity.
     */
    private static final class FragmentCImpl extends BaseBillingActivity{
        private final  ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedCImpl activityRetainedCImpl;
        private final ActivityCImpl activityCImpl;
        private final  FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public void inject(CategoryShopFragment categoryShopFragment) {

        }

        @Override
        public void inject(DataTypeFragment dataTypeFragment) {

        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments use their activity's factory, so the same key set and view-model builders
            // apply.
            return activityCImpl.getHiltInternalFactoryFactory();
        }
    }

}
