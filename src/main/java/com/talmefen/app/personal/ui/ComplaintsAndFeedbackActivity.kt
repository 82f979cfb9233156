/*
 * Collects a complaint or suggestion and submits it through the view model, then reacts to the
 * submit state. Two radio groups translate the checked option into code strings held in
 * questionFunction and questionType. At submit time those codes are sent together with the
 * nickname and the text of the content and name fields. exposedUiState drives the commit button's
 * loading look, error toasts, and navigation to the success page. The title bar's right text opens
 * the list of earlier questions.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityComplaintsFeedbackBinding
import com.talmefen.app.personal.viewmodel.ComplaintsAndFeedbackViewModel
import com.talmefen.app.widget.DoraRadioGroup
import com.talmefen.app.widget.LoadingButton
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import navigation.ActivityNavigator
import router.ActivityRouter
import titlebar.RightTextItem
import titlebar.TitleBarConfig
import state.UiStateWrapper
import utils.ColorUtils
import util.ErrorToast

/**
 * @Description :  投诉和建议界面
 */
class ComplaintsAndFeedbackActivity :
    MviBaseActivity<ComplaintsAndFeedbackViewModel, ActivityComplaintsFeedbackBinding>() {

    private val TAG = "ComplaintsAndFeedback"
    /**
     * Stays "" until an option in rg_function is checked, and it is submitted as-is even if
     * nothing was chosen.
     */
    var questionFunction = "" //功能建议
    /**
     * Stays "" until an option in rg_type is checked, and it is sent unchanged in that case.
     */
    var questionType = "" //问题类别

    override fun observeData() {
        super.observeData()
        viewModel.exposedUiState.observe(dataBinding.lifecycleOwner!!) {
            handleSubmitState(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.handler = SubmitClickHandler()
        // Prefills the input_iccid field with AppData's realName, and the user can still edit it.
        findViewById<EditText>(R.id.input_iccid).setText(AppData.instance.realName)
        findViewById<DoraRadioGroup>(R.id.rg_type)
            .setOnCheckedChangeListener(object : DoraRadioGroup.CheckedChangeListener {

                override fun onCheckedChanged(group: DoraRadioGroup, checkedId: Int) {
                    // Options 1 to 8 send the codes "2" to "9", and option 9 sends "1", so
                    // checking questiontype_3 sends "4". An unmatched id leaves the previous code
                    // in place.
                    when (checkedId) {
                        com.talmefen.app.R.id.questiontype_1 -> questionType = "2"
                        com.talmefen.app.R.id.questiontype_2 -> questionType = "3"
                        com.talmefen.app.R.id.questiontype_3 -> questionType = "4"
                        com.talmefen.app.R.id.questiontype_4 -> questionType = "5"
                        com.talmefen.app.R.id.questiontype_5 -> questionType = "6"
                        com.talmefen.app.R.id.questiontype_6 -> questionType = "7"
                        com.talmefen.app.R.id.questiontype_7 -> questionType = "8"
                        com.talmefen.app.R.id.questiontype_8 -> questionType = "9"
                        com.talmefen.app.R.id.questiontype_9 -> questionType = "1"
                    }
                }
            })
        findViewById<DoraRadioGroup>(R.id.rg_function)
            .setOnCheckedChangeListener(object : DoraRadioGroup.CheckedChangeListener {

                override fun onCheckedChanged(group: DoraRadioGroup, checkedId: Int) {
                    // questionfun_1 to questionfun_7 map to "2" to "8", and questionfun_8 maps to
                    // "1", so checking questionfun_2 sends "3".
                    when (checkedId) {
                        com.talmefen.app.R.id.questionfun_1 -> questionFunction = "2"
                        com.talmefen.app.R.id.questionfun_2 -> questionFunction = "3"
                        com.talmefen.app.R.id.questionfun_3 -> questionFunction = "4"
                        com.talmefen.app.R.id.questionfun_4 -> questionFunction = "5"
                        com.talmefen.app.R.id.questionfun_5 -> questionFunction = "6"
                        com.talmefen.app.R.id.questionfun_6 -> questionFunction = "7"
                        com.talmefen.app.R.id.questionfun_7 -> questionFunction = "8"
                        com.talmefen.app.R.id.questionfun_8 -> questionFunction = "1"
                    }
                }
            })


    }

    /**
     * Adds a right-hand title item, labelled with the question_list string, that opens
     * ComplaintsAndFeedbackListActivity.
     */
    override fun getTitleBarStyle(): RightTextItem? {
        return RightTextItem(
            ColorUtils.getString(com.talmefen.app.R.string.question_list), { view ->
                openQuestionList(view)
            })
    }

    override fun getTitleBar(): TitleBarConfig {
        return findViewById<TopBar>(R.id.top_bar)
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_complaints_feedback
    }

    inner class SubmitClickHandler {

        /**
         * Field values are read at tap time with no checks here, so empty text or unselected
         * categories are passed on as empty strings.
         */
        fun onSubmitClick() {
            viewModel.commit(
                AppData.instance.nickname,
                findViewById<EditText>(R.id.input_content).text.toString(),
                questionFunction, questionType,
                findViewById<EditText>(R.id.input_name).text.toString()
            )
        }
    }

    private fun openQuestionList(view: View) {
        ActivityNavigator.navigateTo(this, ComplaintsAndFeedbackListActivity()::class.java)
    }

    private fun handleSubmitState(wrapper: UiStateWrapper) {
        when (wrapper.pageState) {
            PageState.LOADING -> {
                findViewById<LoadingButton>(R.id.btn_commit).showLoading()
            }

            PageState.SUCCESS -> {
                findViewById<LoadingButton>(R.id.btn_commit).resetButton(true)
                // Only a success state flagged shouldNavigate starts the result page and then
                // calls backToHome; otherwise success only re-enables the button.
                if (wrapper.shouldNavigate) {
                    ActivityNavigator.navigateTo(this, ComplaintsSuccessActivity()::class.java)
                    ActivityRouter.backToHome(this)
                }
            }

            PageState.ERROR -> {
                // The message is taken from the error state's errorInfo and shown as a toast
                // anchored to the commit button.
                val errorMessage = wrapper.pageState.errorInfo.message
                findViewById<LoadingButton>(R.id.btn_commit).resetButton(true)
                ErrorToast.showError(findViewById<LoadingButton>(R.id.btn_commit), errorMessage)
            }

            else -> {
                // Any other page state is only logged.
                Log.e(TAG, "error state")
            }
        }
    }
}
