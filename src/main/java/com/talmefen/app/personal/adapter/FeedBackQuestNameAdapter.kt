/*
 * Shows each plain string as the quest_name text of an item_feedback_quest_name row, with no other
 * state or click handling.
 */
package com.talmefen.app.personal.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R

class FeedBackQuestNameAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_quest_name) {


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.quest_name, item)
    }
}
