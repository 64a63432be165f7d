/*
 * Lets a list adapter diff FrequentlyVisited items: the same mInt marks the same item, and
 * equals() decides whether its row must be rebound.
 */
package com.ixrovel.videodownloader.fqvisited

import androidx.recyclerview.widget.DiffUtil
import com.ixrovel.videodownloader.instagramdownloder.newdatabase.FrequentlyVisited

class FrequentlyVisitedDiff : DiffUtil.ItemCallback<FrequentlyVisited>() {
    override fun areItemsTheSame(oldItem: FrequentlyVisited, newItem: FrequentlyVisited) = oldItem.mInt == newItem.mInt
    override fun areContentsTheSame(oldItem: FrequentlyVisited, newItem: FrequentlyVisited) = oldItem == newItem
}
