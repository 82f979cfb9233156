/*
 * Binds each QuestionBean into one item_feedback_list row, showing the question text, its creation
 * time and a status label whose text and color come from dealStatus.
 */
package com.talmefen.app.personal.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.personal.bean.QuestionBean

class FeedBackAdapter :
    BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_feedback_list) {


    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        holder.setText(R.id.feedback_content, item.questionContent)
        holder.setText(R.id.feedback_time, item.createTime)
        // Status 1 gets the pending label in a red tone, while 2 and 3 share dark grey; any other
        // value sets nothing, so a recycled row keeps its previous label and color.
        when (item.dealStatus) {
            1 -> {
                holder.setText(R.id.feedback_state, "未处理")
                holder.setTextColor(R.id.feedback_state, Color.parseColor("#FF4545"))
            }
            2 -> {
                holder.setText(R.id.feedback_state, "处理中")
                holder.setTextColor(R.id.feedback_state, Color.parseColor("#333333"))
            }
            3 -> {
                holder.setText(R.id.feedback_state, "已处理")
                holder.setTextColor(R.id.feedback_state, Color.parseColor("#333333"))
            }
        }

    }
}
