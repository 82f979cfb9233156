/*
 * Shows the details of one feedback question taken from the intent extra "QuestionBean": its
 * content, its deal result and up to two tag labels in a three-column staggered grid. initParams
 * sets up the grid and texts and then turns two numeric codes into Chinese labels through the two
 * when-lookups. It adds those labels to questionTags and passes the list to the adapter. Views are
 * looked up once and kept in viewCache.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityFeedbackDetailBinding
import com.talmefen.app.personal.adapter.FeedBackQuestNameAdapter
import com.talmefen.app.personal.bean.QuestionBean
import com.talmefen.app.widget.topbar.TopBar

class FeedBackDetailActivity : MviBaseActivity<EmptyViewModel, ActivityFeedbackDetailBinding>() {

    /**
     * Filled lazily by getCachedView, which maps each view id to the view found for it.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    var question: QuestionBean? = null

    val questNameAdapter: FeedBackQuestNameAdapter by lazy {
        FeedBackQuestNameAdapter()
    }

    /**
     * Filled in initParams, with the questionFun label first and then the questionType label.
     */
    var questionTags: MutableList<String> = ArrayList()

    /**
     * Maps a string code to its label, and any code not listed, such as "9", gives "".
     */
    fun getQuestionFunText(num: String): String {
        return when (num) {
            "2" -> "充值未到账"
            "3" -> "版本问题"
            "4" -> "我的消息"
            "5" -> "快递查询"
            "6" -> "智能检测"
            "7" -> "推广分享"
            "8" -> "卡顿"
            "1" -> "其他"
            else -> ""
        }

    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_feedback_detail
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)

        question = intent.getSerializableExtra("QuestionBean") as QuestionBean
        (getCachedView(R.id.question_list) as RecyclerView).layoutManager =
            StaggeredGridLayoutManager(
                3,
                StaggeredGridLayoutManager.VERTICAL
            )
        (getCachedView(R.id.question_list) as RecyclerView).adapter = questNameAdapter

        (getCachedView(R.id.question_content) as TextView).text = question?.questionContent

        (getCachedView(R.id.queetion_dealResult) as TextView).text = question?.dealResult

        // Only a null field is skipped, so an unknown code still adds an empty label.
        question?.questionFun?.let {
            questionTags.add(getQuestionFunText(it))
        }
        val questionType = question?.questionType?.let { getQuestionTypeText(it) }
        questionType?.let { questionTags.add(it) }

        // setList replaces the adapter data; for example, questionFun "5" and questionType 2 give
        // ["快递查询", "客服态度差"].
        questNameAdapter.setList(questionTags)
    }

    override fun getTitleBar(): TopBar {
        return getCachedView(R.id.top_bar) as TopBar
    }

    /**
     * This is the Int counterpart to getQuestionFunText: codes 1 to 9 have labels, and any other
     * value gives "".
     */
    fun getQuestionTypeText(questType: Int): String {
        return when (questType) {
            1 -> "其他"
            2 -> "客服态度差"
            3 -> "客服回复慢"
            4 -> "无人接听"
            5 -> "网络慢"
            6 -> "网速不稳定"
            7 -> "实名认证失败"
            8 -> "无网络信号"
            9 -> "更换卡槽断网"
            else -> {
                ""
            }
        }

    }

    // 查找 View 并缓存，找不到时返回 null
    fun getCachedView(resId: Int): View? {
        // An id that is not found returns null without being cached, so a later call tries
        // findViewById again.
        return viewCache.getOrPut(resId) {
            findViewById(resId) ?: return null
        }
    }


}
