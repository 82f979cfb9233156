/*
 * Binds each promotion activity row. It loads the item's image when a url is present, shows the
 * activity name and an end-time line, and turns the activityStatus code into a status label.
 */
package com.talmefen.app.promotion.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.PromotionListBean
import image.ImageLoader

class ActivityListAdapter : MyBaseAdapter<PromotionListBean, BaseViewHolder>(R.layout.item_promotion_list) {

    override fun convert(holder: BaseViewHolder, item: PromotionListBean) {
        val imageView = holder.getView<View>(R.id.activity_image)
        // A null url skips the load entirely, so no placeholder is applied either.
        item.url?.let {
            ImageLoader.load(context, it, imageView as ImageView, R.mipmap.load_empty)
        }

        holder.getView<TextView>(R.id.title).text = item.activityName
        holder.getView<TextView>(R.id.time).text = "截止：${item.activityEndTime}"
        // Each of the codes "0" to "3" picks its own label. Any other value, null included, sets
        // no status text, so the view keeps whatever it already shows.
        when (item.activityStatus) {
            "0" -> {
                holder.getView<TextView>(R.id.status).text = "待开始"
            }
            "1" -> {
                holder.getView<TextView>(R.id.status).text = "进行中"
            }
            "2" -> {
                holder.getView<TextView>(R.id.status).text = "暂停中"
            }
            "3" -> {
                holder.getView<TextView>(R.id.status).text = "已结束"
            }
        }
    }

}
