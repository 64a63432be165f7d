/*
 * Gives Java callers a static function that returns an empty list of classes.
 */
package app.story.dao

object ClassListSource {
    @JvmStatic
    fun emptyClassList(): List<Class<*>> = emptyList()
}
