package app.story.dao

import android.content.Context
import androidx.room.Dao
import com.ixrovel.story.data.DataItems
import com.ixrovel.story.data.StoryMakerDatabase

/** The templates of each category, of the square or the portrait template store. */
@Dao
interface CategoryItemsSource {
    fun insertItem(item: DataItems)
    fun deleteAll()
    fun getItems(categoryId: String): DataItems?

    companion object {
        fun getInstance(context: Context?, fromSquare: Boolean): CategoryItemsSource? =
            StoryMakerDatabase.getInstance(context, fromSquare)?.categoryDao()
    }
}
