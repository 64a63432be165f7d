package app.coroutines

import coroutines.CoroutineDispatcher2
import coroutines.RegenerateItem

// Base for dispatchers that run on an Android handler.
public sealed class HandlerDispatcher : CoroutineDispatcher2(), RegenerateItem {
    /**
     * Subclasses must return a HandlerDispatcher, not just any dispatcher.
     */
    abstract override val immediate: HandlerDispatcher
}
