/*
 * Factory functions: one returns a new DataBaseRepository on every call, and the other passes the
 * application to ShopDataBase.getInstance and returns its result.
 */
package com.ixrovel.shop.provider

import android.app.Application
import com.ixrovel.shop.database.ShopDataBase
import com.ixrovel.shop.viewmodel.DataBaseRepository

object ShopModule {

    fun providersDataBaseRepository(): DataBaseRepository {
        return DataBaseRepository()
    }

    fun providersShopDatabase(application: Application): ShopDataBase {
       return ShopDataBase.getInstance(application)
    }
}
