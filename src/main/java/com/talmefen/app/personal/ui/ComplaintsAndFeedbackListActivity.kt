/*
 * Shows the user's submitted questions as a list built on DefaultSimpleBaseListActivity, with
 * FeedBackAdapter rendering QuestionBean rows. Tapping a row passes that row's bean under the
 * "QuestionBean" key to FeedBackDetailActivity.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.list.DefaultSimpleBaseListActivity
import com.talmefen.app.personal.adapter.FeedBackAdapter
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.personal.viewmodel.ComplaintsAndFeedbackListViewModel
import navigation.ActivityNavigator
import utils.ColorUtils

/**
 * 问题列表
 */
class ComplaintsAndFeedbackListActivity : DefaultSimpleBaseListActivity<ComplaintsAndFeedbackListViewModel,QuestionBean,BaseViewHolder>() {

    override fun getTitleText(): String {
        return ColorUtils.getString(R.string.question_list)
    }

    /**
     * The click listener is attached while the adapter is created, so every row the base list
     * shows can be tapped.
     */
    override fun createAdapter(): BaseQuickAdapter<QuestionBean, BaseViewHolder>{
        return FeedBackAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                openFeedbackDetail(adapter,view,position)
            }
        }
    }

    /**
     * position indexes the adapter's current data, and the cast assumes every row holds a
     * QuestionBean.
     */
    private fun openFeedbackDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        val bundle = Bundle().also {
            it.putSerializable("QuestionBean", adapter.data.get(position) as QuestionBean)
        }
        ActivityNavigator.navigateTo(this, bundle,FeedBackDetailActivity()::class.java)
    }
}
