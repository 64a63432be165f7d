/*
 * Stores in-app purchase rows through the Room database's open helper with plain SQLite calls,
 * each run on the IO dispatcher. values maps an entity to columns for insert and update. The key
 * clause matches a row by appId and productId for update and delete. query reads rows back into
 * entities by column name. The entity's packageName is stored in the appId column.
 */
package app.purchase

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.RoomDatabase
import entity.InAppPurchaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Room implementation of InAppPurchaseDao, on the database's open helper (the DAO's SQL, values as parameters). */
class InAppPurchaseDao_Impl(private val db: RoomDatabase) : InAppPurchaseDao {
    private val table = "InAppPurchaseEntity"
    /**
     * Bound with packageName first and productId second.
     */
    private val key = "appId = ? AND productId = ?"

    private fun values(e: InAppPurchaseEntity) = ContentValues().apply {
        put("appId", e.packageName); put("productId", e.productId); put("productType", e.productType)
        // Stored as 1 or 0, and read back as true for any non-zero value.
        put("productName", e.productName); put("status", e.status); put("isPurchased", if (e.isPurchased) 1 else 0)
        put("sortSequence", e.sortSequence); put("startDate", e.startDate); put("endDate", e.endDate)
    }

    override suspend fun insert(vararg items: InAppPurchaseEntity) = withContext(Dispatchers.IO) {
        // Each item is inserted on its own call. A constraint clash replaces the existing row
        // instead of failing.
        items.forEach { db.openHelper.writableDatabase.insert(table, SQLiteDatabase.CONFLICT_REPLACE, values(it)) }
    }

    override suspend fun update(vararg items: InAppPurchaseEntity) = withContext(Dispatchers.IO) {
        // Rows are matched by appId and productId. A constraint clash aborts that item's update.
        items.forEach { db.openHelper.writableDatabase.update(table, SQLiteDatabase.CONFLICT_ABORT, values(it), key, arrayOf(it.packageName, it.productId)) }
    }

    override suspend fun delete(vararg items: InAppPurchaseEntity) = withContext(Dispatchers.IO) {
        items.forEach { db.openHelper.writableDatabase.delete(table, key, arrayOf(it.packageName, it.productId)) }
    }

    private suspend fun query(sql: String, vararg args: String?) = withContext(Dispatchers.IO) {
        db.openHelper.readableDatabase.query(sql, args).use { c ->
            val rows = mutableListOf<InAppPurchaseEntity>()
            // Columns are found by name, and getColumnIndexOrThrow throws if one is missing. The
            // argument order must match the entity constructor.
            while (c.moveToNext()) rows += InAppPurchaseEntity(
                c.getString(c.getColumnIndexOrThrow("appId")), c.getString(c.getColumnIndexOrThrow("productId")),
                c.getString(c.getColumnIndexOrThrow("productType")), c.getString(c.getColumnIndexOrThrow("productName")),
                c.getString(c.getColumnIndexOrThrow("status")), c.getInt(c.getColumnIndexOrThrow("isPurchased")) != 0,
                c.getInt(c.getColumnIndexOrThrow("sortSequence")), c.getLong(c.getColumnIndexOrThrow("startDate")),
                c.getLong(c.getColumnIndexOrThrow("endDate"))
            )
            // The list is empty when nothing matches.
            rows
        }
    }

    override suspend fun getPurchasesByAppId(appId: String?): MutableList<InAppPurchaseEntity> =
        query("SELECT * FROM InAppPurchaseEntity where appId = ?", appId)

    /**
     * Returns the first matching row, or null when none matches.
     */
    override suspend fun getPurchaseByAppIdAndProductId(appId: String?, productId: String?): InAppPurchaseEntity? =
        query("SELECT * FROM InAppPurchaseEntity where appId = ? and productId = ?", appId, productId).firstOrNull()
}
