/*
 * Result type: Success carries a value, Empty carries none.
 */
package app.resources2

sealed class Result2<out T>{

    class Success<T>(val value:T):Result2<T>()

    class Empty<T>:Result2<T>()

}
