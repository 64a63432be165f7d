/*
 * Value type for an in-app product's identity, type, name, active flag, purchase state, sort order
 * and timespan; only productId is readable outside.
 */
package app.billing

public data class InAppProductData(
        private val appId: String,
         val productId: String,
        private val productType: String,
        private val productName: String,
        private val active: String,
        private val isPurchased: Boolean,
        private val sortSequence: Int,
        private val startDate: Long,
        private val endDate: Long)
