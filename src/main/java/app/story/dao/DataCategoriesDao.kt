/*
 * Declares the category table operations, and a companion lookup that picks the square or portrait
 * StoryMakerDatabase and returns its dataDao.
 */
package app.story.dao

import android.content.Context
import androidx.room.Dao
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.data.StoryMakerDatabase

/** Category rows of the square or the portrait template store. */
@Dao
interface DataCategoriesDao {
    fun insert(category: DataCategoriesList)
    fun deleteAll()
    fun containsCategory(categoryId: String?): Boolean
    fun getAllCategories(): List<DataCategoriesList>?

    companion object {
        // A null database from StoryMakerDatabase gives a null DAO, so callers must handle null.
        fun getInstance(context: Context?, fromSquare: Boolean): DataCategoriesDao? =
            StoryMakerDatabase.getInstance(context, fromSquare)?.dataDao()
    }
}
