/*
 * Room DAOs for the billing cache: product details keyed by sku, Play purchases awaiting
 * processing, and the single gold_status row. The LiveData queries re-emit when their tables
 * change. Each insertOrUpdate helper reads and then writes inside one transaction, so a stored
 * canPurchase flag or stored details are not lost.
 */
package com.ixrovel.themelibrary.paid.billingstorage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

@Dao
interface AugmentedSkuDetailsDao {
    /**
     * The type constant is inlined into the SQL, so rows stored with a null type by
     * insertOrUpdate(sku, canPurchase) appear in neither list.
     */
    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = '${BillingClient.SkuType.SUBS}'")
    fun getSubscriptionSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM AugmentedSkuDetails WHERE type = '${BillingClient.SkuType.INAPP}'")
    fun getInappSkuDetails(): LiveData<List<AugmentedSkuDetails>>

    @Query("SELECT * FROM AugmentedSkuDetails WHERE sku = :sku")
    fun getById(sku: String): AugmentedSkuDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(augmentedSkuDetails: AugmentedSkuDetails)

    /**
     * Touches no row when the sku is absent, which is why insertOrUpdate checks getById first.
     */
    @Query("UPDATE AugmentedSkuDetails SET canPurchase = :canPurchase WHERE sku = :sku")
    fun update(sku: String, canPurchase: Boolean)

    /** Stores Play's details of a product, keeping what is known about whether it may be bought. */
    @Transaction
    fun insertOrUpdate(skuDetails: SkuDetails) = skuDetails.apply {
        // A product seen for the first time is purchasable; REPLACE rewrites the whole row keyed
        // by sku.
        insert(AugmentedSkuDetails(getById(sku)?.canPurchase ?: true, sku, type, price, title, description, originalJson))
    }

    /** Marks a product as (not) purchasable; a product not stored yet is added with no details. */
    @Transaction
    fun insertOrUpdate(sku: String, canPurchase: Boolean) {
        if (getById(sku) != null) update(sku, canPurchase)
        else insert(AugmentedSkuDetails(canPurchase, sku, null, null, null, null, null))
    }
}

@Dao
interface EntitlementsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(goldStatus: GoldStatus)

    @Query("SELECT * FROM gold_status LIMIT 1")
    fun getGoldStatus(): LiveData<GoldStatus>

    /** Stores an entitlement of a kind this database keeps. */
    fun insert(entitlement: Entitlement) {
        // Any other Entitlement subtype is dropped without error.
        if (entitlement is GoldStatus) insert(entitlement)
    }
}

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchase_table")
    fun getPurchases(): List<CachedPurchase>

    /**
     * A new CachedPurchase has id 0, so each insert adds a row even when that purchase token is
     * already stored; deleteByToken removes all of them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(purchase: CachedPurchase)

    @Transaction
    fun insert(vararg purchases: Purchase) = purchases.forEach { insert(CachedPurchase(it)) }

    @Query("DELETE FROM purchase_table WHERE purchaseToken = :purchaseToken")
    fun deleteByToken(purchaseToken: String)

    @Transaction
    fun delete(vararg purchases: Purchase) = purchases.forEach { deleteByToken(it.purchaseToken) }
}
