/*
 * Merges the y_2 and h_2 interfaces into one type without members of its own.
 */
package app.channels

import fg.y_2
import kotlinx.coroutines.channels.h_2

interface ChannelEndpoint<E> : y_2, h_2<E> {

}
