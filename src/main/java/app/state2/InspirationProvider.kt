package app.state2

/**
 * Implementers hand back the ViewState that serves as the source.
 */
interface InspirationProvider {
    fun getSource(): ViewState
}
