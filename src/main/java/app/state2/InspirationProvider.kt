/*
 * Declares one read-only ViewState source that implementers expose.
 */
package app.state2

interface InspirationProvider {
    val source: ViewState
}
