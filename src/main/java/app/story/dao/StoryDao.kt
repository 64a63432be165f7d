/*
 * Room DAO interface that declares no queries or other members.
 */
package app.story.dao

import androidx.room.Dao

@Dao
interface StoryDao {
}
