/*
 * Room queries that read stored in-app purchase rows by app id, optionally narrowed to one product
 * id.
 */
package app.purchase

import androidx.room.Dao
import androidx.room.Query
import dao.BaseDao
import entity.InAppPurchaseEntity

@Dao
interface InAppPurchaseDao:BaseDao<InAppPurchaseEntity> {
    @Query("SELECT * FROM InAppPurchaseEntity where appId = :appId")
    suspend fun getPurchasesByAppId(
        appId: String?
    ): MutableList<InAppPurchaseEntity>

    /**
     * Returns null when no row matches both ids; a null argument matches no row.
     */
    @Query("SELECT * FROM InAppPurchaseEntity where appId = :appId and productId = :productId")
    suspend fun getPurchaseByAppIdAndProductId(
        appId: String?, productId: String?
    ): InAppPurchaseEntity?
}
