/*
 * Keeps one Items, one Screen, an index and a type in a single enum instance that acts as
 * process-wide state. The Items, Screen and index getters return their value and then reset it, so
 * each value that is set is read once. The type stays until it is changed.
 */
package com.ixrovel.story

import androidx.annotation.Keep
import com.ixrovel.story.data.Items
import com.ixrovel.story.data.Screen

@Keep
enum class ItemData {
    INSTANCE;
    private var type = 0
    private var index = 0
    private var mObject: Items? = null
    private var mObjectScreen: Screen? = null
    companion object {
        fun getItems(): Items? {
            val tempObject: Items? = INSTANCE.mObject
            INSTANCE.mObject = null
            return tempObject
        }

        fun getScreen(): Screen? {
            val tempObject: Screen? = INSTANCE.mObjectScreen
            INSTANCE.mObjectScreen = null
            return tempObject
        }

        /**
         * After setIndex(4), getIndex() returns 4, and a second call returns 0.
         */
        fun getIndex(): Int {
            val tempIndex = INSTANCE.index
            INSTANCE.index = 0
            return tempIndex
        }

        fun isTypeOne(): Boolean {
            return INSTANCE.type == 1
        }

        fun getType(): Int {
            return INSTANCE.type
        }

        fun setItems(items: Items) {
            INSTANCE.mObject = items
            // setItems clears any Screen, so setScreen must be called after setItems for both to
            // be kept.
            INSTANCE.mObjectScreen = null
        }
        fun setScreen(screen: Screen) {
            INSTANCE.mObjectScreen = screen
        }

        fun setIndex(index: Int) {
            INSTANCE.index = index
        }

        fun setType(type: Int) {
            INSTANCE.type = type
        }
    }

}
