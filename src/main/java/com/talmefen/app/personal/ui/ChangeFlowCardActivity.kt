/*
 * Lets the user replace a flow card. The old-card field and the phone field are prefilled from
 * AppData, and submitting sends phone, new ICCID and old ICCID to ChangeFlowCardViewModel. Two
 * observers handle the results, one for the replace-card state and one for a separate card-info
 * query. A replacement that succeeds while its follow-up query fails swaps the submit button for a
 * query button, which queries again with the new ICCID remembered at submit. Success on either
 * path posts refresh on the event bus's home channel and closes the screen.
 */
package com.talmefen.app.personal.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import bus.EventBus as LiveDataBus
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityChangeFlowCardBinding
import com.talmefen.app.personal.viewmodel.ChangeFlowCardViewModel
import com.talmefen.app.widget.topbar.TopBar
import com.milarix.basemvvm.base.uistate.PageState
import titlebar.TitleBarConfig
import app.toast.CustomToast
import uistate.CardFlowUiState
import util.CardNumFormatter

class ChangeFlowCardActivity :
    MviBaseActivity<ChangeFlowCardViewModel, ActivityChangeFlowCardBinding>() {

    /**
     * Set only after both inputs pass the empty check on submit; queryCardInfo does nothing while
     * this is null or empty.
     */
    private var newIccid: String? = null

    override fun getTitleBar(): TitleBarConfig? {
        return findViewById<TopBar>(R.id.top_bar)
    }

    override fun initData() {
        super.initData()
        viewModel.publicCardInfoState.observe(this) {
            onChangeCardState(it)
        }
        viewModel.publicPageState.observe(this) {
            onQueryCardState(it)
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        super.initParams(savedInstanceState)
        dataBinding.setClickProxy(ChangeFlowCardActions())
        dataBinding.setViewModel(viewModel)
        // 默认填一下 原卡卡号和号码
        fillCardInfo()
    }

    override fun getLayoutId(): Int {
        return com.talmefen.app.R.layout.activity_change_flow_card
    }

    inner class ChangeFlowCardActions {

        // 提交换卡
        fun submitChangeCard() {
            val oldIccid = findViewById<EditText>(R.id.old_iccid).text.toString()
            if (TextUtils.isEmpty(oldIccid)) {
                CustomToast(this@ChangeFlowCardActivity, "请输入原设备卡号").showIfNotEmpty()
                return
            }

            val newIccid = findViewById<EditText>(R.id.new_iccid).text.toString()
            if (TextUtils.isEmpty(newIccid)) {
                CustomToast(this@ChangeFlowCardActivity, "请输入新设备卡号").showIfNotEmpty()
                return
            }

            // Stored before the formatter check, so it is kept for a later query even when the
            // check stops the request.
            this@ChangeFlowCardActivity.newIccid = newIccid

            // check() takes no input here; when it returns false nothing is sent. The request
            // reads all three fields again rather than reusing the locals above.
            if (CardNumFormatter.check()) {
                viewModel.replaceCard(
                    findViewById<EditText>(R.id.phone).text.toString(),
                    findViewById<EditText>(R.id.new_iccid).text.toString(),
                    findViewById<EditText>(R.id.old_iccid).text.toString()
                )
            }
        }

        // 查询卡信息
        fun queryCardInfo() {
            if (TextUtils.isEmpty(this@ChangeFlowCardActivity.newIccid)) {
                return
            }
            // The empty check above already returned for null, so the fallback only satisfies the
            // type.
            viewModel.queryCardDetail(this@ChangeFlowCardActivity.newIccid ?: "")
        }
    }

    private fun fillCardInfo() {
        val instance = AppData.getInstanceLazy()
        // realName is written into the old ICCID field only when non-empty, while the phone field
        // is set from mobile in every case.
        if (!TextUtils.isEmpty(instance.realName)) {
            findViewById<EditText>(R.id.old_iccid).setText(instance.realName)
        }
        findViewById<EditText>(R.id.phone).setText(instance.mobile)
    }

    // 查询卡信息结果
    private fun onQueryCardState(state: PageState?) {
        // SUCCESS, ERROR and EMPTY each dismiss the loading dialog first; a null state falls
        // through to the empty branch.
        when (state) {
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                CustomToast(this, "查询成功").showIfNotEmpty()
                // Listeners on the home channel receive refresh before the screen closes.
                LiveDataBus.getInstance().getChannel<String>("home").setValue("refresh")
                finish()
            }

            PageState.LOADING -> showLoadingDialog("查询中...")
            PageState.ERROR -> {
                dismissLoadingDialog()
                CustomToast(this, state.errorInfo.errorMsg).showIfNotEmpty()
            }

            PageState.EMPTY -> {
                dismissLoadingDialog()
                CustomToast(this, "卡信息为空").showIfNotEmpty()
            }

            else -> {}
        }
    }

    // 换卡结果
    private fun onChangeCardState(state: CardFlowUiState) {
        when (state.pageState) {
            PageState.SUCCESS -> {
                dismissLoadingDialog()
                // replaced true with queried false means the swap went through but the card lookup
                // did not. The screen then stays open, hides replace_card and shows
                // query_card_button. Every other success combination counts as done.
                if (state.replaced && !state.queried) {
                    CustomToast(this, "换卡成功，但查询卡信息失败，请点击重新查询卡信息按钮")
                        .showIfNotEmpty()

                    findViewById<TextView>(R.id.replace_card)?.setVisibility(View.GONE)
                    findViewById<TextView>(R.id.query_card_button)?.setVisibility(View.VISIBLE)
                } else {
                    CustomToast(this, "换卡成功").showIfNotEmpty()
                    LiveDataBus.getInstance().getChannel<String>("home").setValue("refresh")
                    finish()
                }
            }

            PageState.LOADING -> showLoadingDialog("换卡中...")
            PageState.ERROR -> {
                dismissLoadingDialog()
                CustomToast(this, state.pageState.errorInfo.errorMsg).showIfNotEmpty()
            }

            // EMPTY only closes the dialog and shows no message, unlike the query path.
            PageState.EMPTY -> {
                dismissLoadingDialog()
            }

            else -> {}
        }
    }
}
