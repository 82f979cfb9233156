/*
 * Collects the phone number, iccid field, ID number, name and SMS code and passes them to the view
 * model for real-name submission. The SMS countdown is driven through the view model's observable
 * fields, which the layout binds to. initView binds ClickHandler and the view model, creates the
 * countdown timer, and pre-fills phone and iccid from AppData. submit also stores the iccid text
 * in AppData.nickname, which the video step later reads.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import com.talmefen.app.R
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.BaseFragment
import com.talmefen.app.databinding.FragmentRealNameInputBinding
import com.talmefen.app.home.viewmodel.RealNameInputViewModel
import java.util.regex.Pattern
import util.CardNumFormatter

class RealNameInputFragment :
    BaseFragment<RealNameInputViewModel, FragmentRealNameInputBinding>() {
    override fun getLayoutId(): Int =
        com.talmefen.app.R.layout.fragment_real_name_input


    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun newInstance(): RealNameInputFragment {
            return RealNameInputFragment()
        }
    }

    /**
     * Bound to the layout through data binding; both methods read the current field values from
     * the view.
     */
    inner class ClickHandler {
        fun sendSmsCode() {
            // An invalid phone number does nothing, with no message.
            if (isValidPhone(view!!.findViewById<TextView>(R.id.phone_num).text.toString())) {
                // While a countdown runs, the timer is not restarted and no code is requested
                // again.
                if (!mViewModel.isCounting.get()) {
                    mViewModel.isCounting.set(true)
                    countDownTimer?.start()
                    mViewModel.sendSmsCode(
                        view!!.findViewById<TextView>(R.id.phone_num).text.toString()
                    )
                }
            }
        }

        fun submit() {
            if (CardNumFormatter.canClick()) {
                showLoading()
                // Saved to AppData so the video step uploads and queries under the same value.
                AppData.getInstanceLazy().nickname = view!!.findViewById<TextView>(R.id.iccid).text.toString()
                mViewModel.submitAuth(
                    view!!.findViewById<TextView>(R.id.iccid).text.toString(),
                    view!!.findViewById<EditText>(R.id.idnumber).text.toString(),
                    view!!.findViewById<EditText>(R.id.name).text.toString(),
                    view!!.findViewById<TextView>(R.id.phone_num).text.toString(),
                    view!!.findViewById<EditText>(R.id.login_sms_et).text.toString()
                );
            }
        }
    }

    fun startCountDown() {
        // Counts 60 seconds in 1-second ticks and shows one second less than remains, zero-padded:
        // 9,400 ms left gives (9400 - 1000) / 1000 = 8, shown as 08.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(milliseconds: Long) {
                if (mActivity.isFinishing) return
                val count = ((milliseconds - 1000) / 1000).toString()
                val timeCount = if (count.length < 2) "0$count" else count
                mViewModel.countDownText.set("${timeCount}秒后")
            }

            override fun onFinish() {
                // Clearing isCounting lets sendSmsCode start the timer and request a code again.
                mViewModel.isCounting.set(false)
                mViewModel.countDownText.set("60秒后")
            }
        }
    }

    fun getCountDownTimer(): CountDownTimer? {
        return countDownTimer
    }

    /**
     * 验证手机号
     */
    fun isValidPhone(phone: String):Boolean{
        // Matches 11 digits: 1, then 3 to 9, then nine more; the anchors make find behave as a
        // full match.
        val pattern = "^(1[3-9])\\d{9}\$"
        return Pattern.compile(pattern).matcher(phone).find()
    }


    override fun observeData() {
        super.observeData()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ClickHandler())
        mDatabind.setViewModel(mViewModel)
        startCountDown()
        view!!.findViewById<TextView>(R.id.phone_num).text = AppData.getInstanceLazy().getMobile()
        view!!.findViewById<TextView>(R.id.iccid).text = AppData.getInstanceLazy().nickname
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops ticks from writing to the view model after the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }


}
