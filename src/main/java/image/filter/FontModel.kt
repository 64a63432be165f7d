/*
 * Holds a font's path and name; both are nullable and default to null.
 */
package image.filter

data class FontModel(val path: String? = null, val name: String? = null)
