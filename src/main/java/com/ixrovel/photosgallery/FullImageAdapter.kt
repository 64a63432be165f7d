/*
 * Shows media items as full-screen zoomable images in a RecyclerView, each loaded by Glide from
 * the item's uri with a fade-in. Callers can swap the list through updateList. They can also ask
 * for a one-time rotation by setting degree and isClickRotate before the next bind. Taps on an
 * image are reported by position through the listener that every holder is given.
 */
package com.ixrovel.photosgallery

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.ixrovel.datalibrary.mediadatastore.MediaStoreData
import com.ixrovel.themelibrary.RotateTransformation

class FullImageAdapter(
    private var imageList: ArrayList<MediaStoreData>?,
    private val onClickItemListener: OnClickItemListener,
    private val txt: TextView
) : RecyclerView.Adapter<FullImageHolder>() {
 /**
  * Set together with degree before a rebind. The next onBindViewHolder call uses it and then
  * clears it, so only that one bound item is rotated.
  */
 var isClickRotate:Boolean = false
 var degree = 0f

 /**
  * The size is force-unwrapped, so imageList has to be non-null before RecyclerView asks for the
  * count.
  */
 override fun getItemCount() = imageList?.size!!

 fun updateList(list: ArrayList<MediaStoreData>) {
  imageList = list
  // Every row is redrawn, so the new list replaces the old one as a whole.
  this.notifyDataSetChanged()
 }

 override fun onBindViewHolder(holder: FullImageHolder, position: Int) {
  if (isClickRotate){
   // Apply the pending rotation once, then fall back to normal loading
   Glide.with(holder.itemView.context).load(imageList?.get(position)?.uri).fitCenter()
    .transform(RotateTransformation(degree))
    .transition(GenericTransitionOptions.with(R.anim.fade_in))
    .into(holder.itemView.findViewById<PhotoView>(R.id.full_image))
   isClickRotate= false
  }else {
   Glide.with(holder.itemView.context).load(imageList?.get(position)?.uri).fitCenter().transition(
    GenericTransitionOptions.with(R.anim.fade_in)).into(holder.itemView.findViewById<PhotoView>(R.id.full_image))
  }
 }



 override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FullImageHolder {
  val layoutInflater = LayoutInflater.from(parent.context)
  val view = layoutInflater.inflate(
   R.layout.fragment_full_screen_photos,
   parent, false
  )
  return FullImageHolder(view, onClickItemListener)
 }
}
