/*
 * Accepts a Boolean result and ignores it, for callers that must pass a callback but need nothing
 * done.
 */
package rocks.photosgallery.photo

internal object PhotoListNoOpCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
