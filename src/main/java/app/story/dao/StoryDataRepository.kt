/*
 * Loads story data from three sources: categories and a category's items from singletons picked by
 * the square-ratio flag, and screen maps from ScreenDataBase. Exceptions while reading categories
 * or items become null, but errors while getting the sources are not caught.
 */
package app.story.dao

import android.content.Context
import android.util.Log

import com.ixrovel.story.RatioType
import com.ixrovel.story.ScreenDataBase
import com.ixrovel.story.data.DataCategoriesList
import com.ixrovel.story.data.DataItems
import com.ixrovel.story.data.ScreenMap

class StoryDataRepository(private val context: Context) {

    /**
     * Gives null when the list is null or empty and also when reading throws, so only a non-empty
     * list comes back.
     */
    fun loadCategories(): List<DataCategoriesList>? {
        val source = DataCategoriesDao.getInstance(context, RatioType.isSquareRatio)
        return runCatching {
            val allTemp = source?.getAllCategories()
            if (allTemp.isNullOrEmpty()) {
                // a null list throws here and is reported as a failure
                Log.d("REMOTE_TEMP_DATA","allTemp outside22: 1 ${allTemp!!.size}")
                null
            } else allTemp.also { Log.d("REMOTE_TEMP_DATA","allTemp outside21: ${it.size}") }
        }.onFailure {
            Log.d("REMOTE_TEMP_DATA","allTemp outside23: 2")
        }.getOrNull()
    }

    fun loadItems(categoryId: String): DataItems? {
        val source = CategoryItemsSource.getInstance(context, RatioType.isSquareRatio)
        // A null source also gives null.
        return runCatching { source?.getItems(categoryId) }.getOrNull()
    }

    fun loadScreenMaps(): List<ScreenMap> {
        return ScreenDataBase.load().getScreens().orEmpty()
    }
}
