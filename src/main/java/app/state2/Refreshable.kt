/*
 * Contract for components that can reload their content on request.
 */
package app.state2

interface Refreshable {
    fun refresh()
}
