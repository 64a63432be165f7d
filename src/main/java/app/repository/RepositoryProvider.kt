package app.repository

import com.ixrovel.shop.viewmodel.DataBaseRepository

/**
 * Factory to create repository instances.
 */
object RepositoryProvider {
    
    /**
     * Create a DataBaseRepository instance.
     */
    fun createDataBaseRepository(): DataBaseRepository {
        // Returns a new instance on every call; nothing is cached or shared.
        return DataBaseRepository()
    }
}
