/*
 * A generic result that is loading, a success with a value, or a failure with an optional message.
 */
package com.ixrovel.shop

sealed class Stateful<T> {
    class Loading<T> : Stateful<T>()
    class Success<T>(val value: T) : Stateful<T>()
    class Failure<T>(val msg: String?) : Stateful<T>()
}
