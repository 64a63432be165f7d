/*
 * Bundles the injector interfaces for the billing, purchase-restore, shop, category-unlock and ad
 * screens with Hilt's activity component and view-model factory entry points into one abstract
 * type. It adds no code of its own.
 */
package rocks.photosgallery;

import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapBillingActivityInjector;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapNewBillingActivityInjector;
import com.zenlalin.core_pulgin.payment.in_app_purchase.presentation.IapPurchaseRestoreActivityInjector;
import com.ixrovel.shop.activity.ShopActivityInjector;
import com.ixrovel.shop.activity.UnlockCategoryActivityInjector;

import components.BaseActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import helpers.IapBillingHelperInteractor;
import helpers.InterstitialHelper;
import injectors.AdsHelperInjector;

/**
 * The body is empty and the class is abstract, so a concrete subclass must supply every method
 * these interfaces declare.
 */
public abstract class BaseAppActivity implements
        IapBillingActivityInjector,
        IapNewBillingActivityInjector,
        IapPurchaseRestoreActivityInjector,
        ShopActivityInjector,
        UnlockCategoryActivityInjector,
        AdsHelperInjector,
        InterstitialHelper.Interactor,
        IapBillingHelperInteractor,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        BaseActivityInjector {

}
