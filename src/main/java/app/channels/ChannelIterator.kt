/*
 * An iterator whose hasNext may suspend before next returns an element.
 */
package app.channels

interface ChannelIterator<out T> {
    public suspend operator fun hasNext(): Boolean

    public operator fun next(): T
}
