package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import app.billing.InAppProductData

/** Room row of one pack of this app: what the pack is and whether it was bought. */
@Entity(primaryKeys = ["appId", "productId"])
data class InAppPurchaseEntity(
    @ColumnInfo(name = "appId") val packageName: String,
    val productId: String,
    val productType: String,
    val productName: String,
    val status: String,
    val isPurchased: Boolean,
    val sortSequence: Int,
    val startDate: Long = 0,
    val endDate: Long = 0,
) {
    fun toProductData() = InAppProductData(
        packageName, productId, productType, productName, status, isPurchased, sortSequence, startDate, endDate
    )
}
