/*
 * Builds an EditModel from one '#'-separated string, giving null for null, empty or too-short
 * input or if parsing throws.
 */
package com.dorrelin.collagecreator

data class EditModel(
    val title: String? = null,
    val type: String? = null,
    val url: String? = null,
    val nameID: String? = null
) {
    companion object {
        fun parse(value: String?): EditModel? {
            return try {
                if (value.isNullOrEmpty()) return null
                val split = value.split("#")
                // At least four parts are needed and any after the fourth are dropped, so
                // "a#b#c#d#e" gives nameID "d" while "a#b#c" gives null.
                if (split.size > 3) EditModel(
                    title = split[0],
                    type = split[1],
                    url = split[2],
                    nameID = split[3],
                ) else null
            } catch (e: Exception) {
                null
            }
        }
    }
}
