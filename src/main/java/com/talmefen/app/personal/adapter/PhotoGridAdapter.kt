/*
 * Shows a grid of feedback photos in which an item whose photoKey is "default_add" acts as the
 * add-photo tile, while other items load photoUrl with center crop and rounded corners. convert
 * picks the delete button's visibility and the tile's click handling from the item's position, its
 * key and mode. Taps are passed to the caller through the addPhoto and deletePhoto callbacks.
 * Attach and detach hooks register and unregister each photo's ImageView in the "page_main"
 * PageImageCache under its bigImageId, using the item that convert stored in the row's tag.
 */
package com.talmefen.app.personal.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.talmefen.app.R
import com.talmefen.app.personal.adapter.viewholder.RepairePhotoViewHolder
import com.talmefen.app.personal.bean.BaseImageBean
import com.talmefen.app.personal.bean.FeedBackPhoneBean

import com.bumptech.glide.load.resource.bitmap.CenterCrop

import ia.LogUtil

import util.PageImageCache
import utils.RoundCornerTransform as RoundedCornersTransform

import com.bumptech.glide.Glide

import com.bumptech.glide.load.MultiTransformation

class PhotoGridAdapter protected constructor() :
    BaseQuickAdapter<FeedBackPhoneBean, RepairePhotoViewHolder>(0) {
    /**
     * Set by the caller; a tap before it is assigned does nothing, because the click handlers
     * check isInitialized first.
     */
    lateinit var deletePhoto: (FeedBackPhoneBean) -> Unit
    lateinit var addPhoto: (FeedBackPhoneBean) -> Unit

    var logTag: String? = null
    /**
     * 0 lets the last add tile react to taps; 1 hides every delete button.
     */
    var mode = 0

    override fun convert(holder: RepairePhotoViewHolder, item: FeedBackPhoneBean) {
        LogUtil.d(logTag, "00000")
        if ("default_add" == item.photoKey) {
            Glide.with(context)
                .load(R.mipmap.icon_default_img)
                .into(holder.repaire_photo_imageview!!)
        } else {
            // The tag lets the attach and detach hooks find this item's bigImageId.
            holder.itemView.tag = item
            holder.image_rl?.visibility = View.VISIBLE
            Glide.with(context)
                .load(item.photoUrl)
                .apply(
                    com.bumptech.glide.request.RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCornersTransform(context, 10f)
                        )
                    )
                )
                .into(holder.getView<ImageView>(R.id.repaire_photo_imageview))
        }

        // getItemPosition gives the item's index in the data list, so only the last item can show
        // the add tile without a delete button or get the add click listener.
        val itemPosition = getItemPosition(item)
        if (itemPosition == getDefItemCount() - 1) {
            if ("default_add" == item.photoKey) {
                //设置删除按钮不可见
                holder.repaire_photo_del?.visibility = View.GONE
            } else {
                //设置删除按钮可见
                holder.repaire_photo_del?.visibility = View.VISIBLE
            }
            //设置前置
            holder.repaire_photo_del?.bringToFront()
            LogUtil.d(logTag, "1111 itemPosition:" + itemPosition)
            //如果是新增则显示新增相册图片，查看则显示查看的图片
            if (mode == 0) {
                LogUtil.d(logTag, "2222")
                // 添加一个 default_add 图片
                if ("default_add" == item.photoKey) {
                    holder.repaire_photo_imageview?.setOnClickListener { view ->
                        onAddPhotoClick(item, view)
                    }
                } else {
                    holder.repaire_photo_imageview?.isClickable = false
                }
            }

        } else {
            LogUtil.d(logTag, "444")
            //设置删除按钮可见
            holder.repaire_photo_del?.visibility = View.VISIBLE
            holder.repaire_photo_imageview?.isClickable = false

        }
        holder.repaire_photo_del?.setOnClickListener { view ->
            onDeletePhotoClick(item, view)
        }

        //如果itemcount>0 添加图片按钮不可见
        if (getDefItemCount() > 0) {
            holder.repaire_phone_add?.visibility = View.GONE
        } else {
            holder.repaire_phone_add?.visibility = View.VISIBLE
        }
        // Checked last so that in mode 1 it overrides the VISIBLE states set above.
        if (mode == 1) {
            //设置删除按钮不可见
            holder.repaire_photo_del?.visibility = View.GONE
        }

    }

    private fun onAddPhotoClick(item: FeedBackPhoneBean, view: View) {
        LogUtil.d(logTag, "3333")
        if (::addPhoto.isInitialized) {
            addPhoto(item)
        }
    }

    private fun onDeletePhotoClick(item: FeedBackPhoneBean, view: View) {
        if (::deletePhoto.isInitialized) {
            deletePhoto(item)
        }
    }


    override fun onViewAttachedToWindow(holder: RepairePhotoViewHolder) {
        super.onViewAttachedToWindow(holder)
        val imageView = holder.getView<ImageView>(R.id.repaire_photo_imageview)
        // A row whose tag is not a BaseImageBean, such as an untagged add tile, is not put in the
        // cache.
        val item = holder.itemView.tag as? BaseImageBean
        item?.let { PageImageCache["page_main"].put(it.bigImageId, imageView) }
    }

    override fun onViewDetachedFromWindow(holder: RepairePhotoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val item = holder.itemView.tag as? BaseImageBean
        // Removes the entry put on attach, keyed by the same bigImageId.
        item?.let { PageImageCache["page_main"].remove(it.bigImageId) }
    }

}
