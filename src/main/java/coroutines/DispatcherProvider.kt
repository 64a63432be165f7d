package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs work on: main (UI), io and background (disk, network), default (CPU). */
object DispatcherProvider {
    @JvmStatic fun main(): CoroutineDispatcher = Dispatchers.Main
    @JvmStatic fun io(): CoroutineDispatcher = Dispatchers.IO
    @JvmStatic fun background(): CoroutineDispatcher = Dispatchers.IO
    @JvmStatic fun default(): CoroutineDispatcher = Dispatchers.Default

    /** Loading of media and shop data. */
    @JvmStatic fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}
