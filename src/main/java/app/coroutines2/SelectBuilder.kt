package app.coroutines2

import kotlin.coroutines.CoroutineContext

/**
 * Scope for the select builder.
 */
internal interface SelectBuilder<in R> {
    /**
     * The context in which the select runs.
     */
    val context: CoroutineContext

    /**
     * clauseObject identifies the clause; the result type Q is chosen per call.
     */
    fun <Q> trySelectClause(clauseObject: Any, result: Q): Boolean

    /**
     * Completes with the result of the select.
     */
    fun completeWith(result: Any?)

}
