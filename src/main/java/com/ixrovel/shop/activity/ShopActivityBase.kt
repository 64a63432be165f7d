package com.ixrovel.shop.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixrovel.shop.provider.ShopModule
import com.ixrovel.shop.viewmodel.ShopViewModel

/**
 * Base of the shop screens in place of the Hilt_ classes: the activity's default ViewModel factory
 * builds ShopViewModel with the repository ShopModule provides; the fragments take the activity's
 * ViewModel through activityViewModels().
 */
abstract class ShopActivityBase : AppCompatActivity() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass == ShopViewModel::class.java) ShopViewModel(ShopModule.providersDataBaseRepository()) as T
                else modelClass.getDeclaredConstructor().newInstance()
        }
}

abstract class UnlockCategoryActivityBase : ShopActivityBase()

abstract class DataTypeFragmentBase : Fragment()

abstract class CategoryShopFragmentBase : Fragment()
