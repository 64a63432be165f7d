/*
 * Holds a nullable string with a private index that defaults to -1.
 */
package story

class ValueIndexPair(val value: String?,private val index:Int = -1)
