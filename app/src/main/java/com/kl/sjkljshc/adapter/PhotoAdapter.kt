/*
 * Loads each PhotoBean's path into a grid cell through Glide and reports taps by adapter position
 * to the onItemTap callback.
 */
package com.kl.sjkljshc.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.kl.sjkljshc.R
import com.kl.sjkljshc.base.photoloader.PhotoBean
import com.kl.sjkljshc.databinding.LayoutAllPhotoItemBinding

/** Grid cells of the photo and video tabs: the picture and the selected tick; a tap goes to [onItemTap]. */
class PhotoAdapter(data: ArrayList<PhotoBean>) :
    BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<LayoutAllPhotoItemBinding>>(R.layout.layout_all_photo_item, data) {

    /**
     * Receives the tapped position; while null, taps do nothing.
     */
    var onItemTap: ((Int) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<LayoutAllPhotoItemBinding>, item: PhotoBean) {
        val b = holder.dataBinding ?: return
        Glide.with(context).asDrawable().load(item.path).into(b.ivIcon)
        b.ivSelect.setImageResource(if (item.selected) R.mipmap.select_p else R.mipmap.select_n)
        // The position is read when tapped, not at bind time, so later moves stay right; it is
        // NO_POSITION (-1) when the holder is unbound.
        holder.itemView.setOnClickListener { onItemTap?.invoke(holder.bindingAdapterPosition) }
    }
}
