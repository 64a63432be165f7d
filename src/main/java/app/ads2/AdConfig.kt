/*
 * Exposes one fixed ad unit identifier through a read-only property.
 */
package app.ads2

object AdConfig {

    val adUnitId: String
        get() = "ca-app-pub-0000000000000000/0000000000"
}
