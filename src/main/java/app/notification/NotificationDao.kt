/*
 * Room DAO for PushMessage rows; it declares nothing itself, so its methods are only those
 * inherited from the generic BaseDao.
 */
package app.notification

import androidx.room.Dao
import dao.BaseDao

@Dao
interface NotificationDao : BaseDao<PushMessage>
