/*
 * Wraps one optional text message in a private, read-only field.
 */
package app.resources2

class Message(private val msg: String?)
