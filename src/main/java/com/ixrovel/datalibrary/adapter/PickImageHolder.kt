/*
 * Empty view holder for the add-more-images row; ImageHolderRecyclerView attaches its click
 * handling.
 */
package com.ixrovel.datalibrary.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PickImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
