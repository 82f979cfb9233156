/*
 * Runs a four-step card binding flow in one container, showing one step fragment at a time and
 * moving the step indicator to match. A step is chosen from the starting intent extra or from
 * strings posted on an event bus channel. Both paths go through selectStep, which sets the flow
 * view and then calls switchFragment. switchFragment tags each fragment by its index, hides the
 * previous one, and then shows, adds or (for step 1) re-creates the new one. currentIndex carries
 * the shown step from one call to the next.
 */
package com.talmefen.app.home.ui

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import bus.EventBus as LiveDataBus
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.databinding.ActivityAddCardBinding
import com.talmefen.app.home.viewmodel.AddCardViewModel
import com.talmefen.app.promotion.ui.NewBindCarPackageFragment
import com.talmefen.app.widget.BindCardFlowView
import com.talmefen.app.widget.topbar.TopBar
import titlebar.TitleBarConfig

class AddCardActivity : MviBaseActivity<AddCardViewModel, ActivityAddCardBinding>() {

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.activity_add_card

    override val titleBarConfig: TitleBarConfig
        get() = findViewById<TopBar>(R.id.top_bar)

    /**
     * Holds the fragments built by getFragment, keyed by step index 0 to 3. An entry is dropped
     * only when step 1 is re-created.
     */
    private val fragmentCache = SparseArray<Fragment>()
    private var currentFragment: Fragment? = null
    private var previousFragment: Fragment? = null
    /**
     * Index of the step on screen. It stays -1 until the first switchFragment, which lets that
     * call hide restored fragments and find no previous one.
     */
    private var currentIndex = -1
    private var startIndex = 0

    override fun initData() {
        super.initData()
        // Posted values reach handleNavigation through an observer bound to this activity's
        // lifecycle.
        LiveDataBus.getDefault().channel("go_navigation_data", String::class.java)
            .observe(this, Observer { page ->
                handleNavigation(page)
            })
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        dataBinding.setClick(StateCallback())
        // A missing extra starts at step 0. A value outside 0 to 3 matches no branch in
        // selectStep, so no step fragment is shown.
        startIndex = intent.getIntExtra("index", 0)
        selectStep(startIndex)
    }

    private fun selectStep(index: Int) {
        // Maps each step to an indicator position: 0 goes to 1, 1 and 2 both go to 2, and 3 goes
        // to 3.
        when (index) {
            0 -> {
                findViewById<BindCardFlowView>(R.id.add_card_page_bind_flow).setStep(1)
                switchFragment(0)
            }
            1 -> {
                findViewById<BindCardFlowView>(R.id.add_card_page_bind_flow).setStep(2)
                switchFragment(1)
            }
            2 -> {
                findViewById<BindCardFlowView>(R.id.add_card_page_bind_flow).setStep(2)
                switchFragment(2)
            }
            3 -> {
                findViewById<BindCardFlowView>(R.id.add_card_page_bind_flow).setStep(3)
                switchFragment(3)
            }
        }
    }

    private fun handleNavigation(page: String?) {
        // Only the strings "0" to "3" switch steps; null or any other value is ignored.
        when (page) {
            "0" -> {
                selectStep(0)
            }
            "1" -> {
                selectStep(1)
            }
            "2" -> {
                selectStep(2)
            }
            "3" -> {
                selectStep(3)
            }
        }
    }

    private fun getFragment(index: Int): Fragment {
        var fragment = fragmentCache.get(index)
        if (fragment == null) {
            fragment = when (index) {
                0 -> {
                    InputIccidFragment.create()
                }
                1 -> {
                    NewBindCarPackageFragment.newInstance("bind")
                }
                2 -> {
                    PaymentFragment.newInstance("fragment")
                }
                3 -> {
                    BuySuccessFragment.create()
                }
                else -> {
                    return fragment!!
                }
            }
            fragmentCache.put(index, fragment)
        }
        return fragment
    }

    private fun switchFragment(index: Int) {
        val mFragmentTransaction = supportFragmentManager.beginTransaction()
        // Fragments are looked up by their index tag. A fragment added by an earlier call or
        // restored with the activity is reused instead of added a second time.
        currentFragment = supportFragmentManager.findFragmentByTag(index.toString())
        previousFragment = supportFragmentManager.findFragmentByTag(currentIndex.toString())
        // On the first call currentIndex is -1; step fragments restored from a previous instance
        // are hidden so that they do not overlap the step shown.
        if (currentIndex == -1) {
            supportFragmentManager.fragments
                .filter { it != currentFragment && it.id == com.talmefen.app.R.id.fragment }
                .forEach { mFragmentTransaction.hide(it) }
        }
        if (index != currentIndex) { // 若点击的不是当前选中项
            if (previousFragment != null) { // 若存在上一项
                mFragmentTransaction.hide(previousFragment!!) // 隐藏显示在界面上的项
            }
            if (currentFragment == null) { // 若当前选中项是首次被点击
                currentFragment = getFragment(index) // 获取新的选中项
                mFragmentTransaction.add(com.talmefen.app.R.id.fragment, currentFragment!!, index.toString())
            } else { // 若此项之前被点击过
                if (index == 1) { // 绑定套餐页再次添加
                    // Step 1 is rebuilt each time it is shown again. The old instance is removed
                    // and its cache entry dropped, so getFragment creates a fresh one.
                    mFragmentTransaction.remove(currentFragment!!)
                    fragmentCache.remove(index)
                    currentFragment = getFragment(index) // 获取新的选中项
                    mFragmentTransaction.add(com.talmefen.app.R.id.fragment, currentFragment!!, index.toString())
                } else {
                    mFragmentTransaction.show(currentFragment!!) // 直接显示, 不重新创建示例
                }
            }
        }
        // Commits even when index equals currentIndex; the transaction is then empty and only
        // currentIndex is set again.
        mFragmentTransaction.commit()
        currentIndex = index
    }


    inner class StateCallback
}
