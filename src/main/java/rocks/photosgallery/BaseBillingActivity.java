/*
 * Joins the injectors for the category-shop fragment, data-type fragment and billing screen, and
 * the interstitial fragment interactor, with Hilt's fragment component and fragment view-model
 * factory entry point. It declares no members.
 */
package rocks.photosgallery;

import com.ixrovel.shop.activity.CategoryShopFragmentInjector;
import com.ixrovel.shop.activity.DataTypeFragmentInjector;

import components.BaseActivityInjector;
import helpers.InterstitialHelper;
import injectors.BillingActivityInjector;

public abstract class BaseBillingActivity implements
        CategoryShopFragmentInjector,
        DataTypeFragmentInjector,
        BillingActivityInjector,
        InterstitialHelper.FragmentInteractor,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        BaseActivityInjector {
}
