/*
 * Hosts the main screen's three tab fragments and switches between them, either from the bottom
 * bar through TabSwitcher (bound as the data binding presenter) or from integers posted on the
 * "index" event bus channel. Every switch runs through showFragment. It hides the fragment tagged
 * with the current index, shows or lazily creates the target, and updates the bottom bar icons
 * before recording the new index. Startup loads the app configuration and mobile number through
 * the view model and registers with the WeChat API. Picture-selector results are forwarded as file
 * paths on the event bus, and a second back press within two seconds ends the process.
 */
package com.talmefen.app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import bus.EventBus
import com.luck.picture.lib.PictureSelector
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import com.talmefen.app.base.bean.AppConfigBean
import com.talmefen.app.base.network.AppData
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.chat.ChatFragment
import com.talmefen.app.databinding.ActivityMainBinding
import com.talmefen.app.home.HomeFragment
import com.talmefen.app.main.viewmodel.MainViewModel
import com.talmefen.app.personal.PersonalFragment
import com.talmefen.app.push.UmengManager
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_main.*
import kotlin.system.exitProcess
import titlebar.TitleBarConfig
import app.toast.CustomToast
import util.CardNumFormatter
import util.MediaTypeChecker

class MainActivity : MviBaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Fragments created by getFragment, keyed by tab index, so a tab is built at most once while
     * this activity lives.
     */
    private val fragmentCache = SparseArray<Fragment>()
    /**
     * -1 means no tab is shown yet, so the first showFragment finds no previous fragment to hide.
     */
    private var currentIndex = -1
    private val indexStateKey = "lastindex"
    /**
     * -1 marks that no earlier back press is on record.
     */
    private var lastBackPressedTime: Long = -1
    var targetFragment: Fragment? = null
    var previousFragment: Fragment? = null


    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getTitleBar(): TitleBarConfig? = null

    override fun initData() { //初始化数据
        super.initData()
        // Any component can switch tabs by posting an Int on the "index" channel; observing with
        // this activity as owner ties the subscription to its lifecycle.
        EventBus.getInstance().with("index", Int::class.java)
            .observe(this, this::onIndexChanged)

        viewModel.appConfigLiveData.observe(dataBinding.lifecycleOwner!!) {
            applyAppConfig(it)
        }
    }

    override fun initView() { //初始化视图
        super.initView()
        viewModel.loadAppConfig()
        viewModel.loadMobile()
    }

    override fun initParams(savedInstanceState: Bundle?) {//初始化参数
        super.initParams(savedInstanceState)
        UmengManager.instance.onAppStart()
        MyApplication.instance!!.onMainActivityCreated()
        dataBinding.presenter = TabSwitcher()
        // A recreated activity reopens the tab saved in onSaveInstanceState; a fresh start opens
        // tab 0.
        showFragment(savedInstanceState?.getInt(indexStateKey, 0) ?: 0)

        regToWx()

    }

    /**
     * 注册到微信，并在微信刷新时重新注册
     */
    private fun regToWx() {
        val api = WXAPIFactory.createWXAPI(this, "", false)
        api.registerApp("")
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                api.registerApp("")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 图片选择结果
        if (requestCode == 10011) {
            if (resultCode == RESULT_OK) {
                // Only the first selected item is used.
                val selectMedia = PictureSelector.obtainMultipleResult(data)[0]
                if (MediaTypeChecker.isImage(selectMedia.mimeType)) {
                    // An uncompressed pick uses realPath; a compressed one uses compressPath, or
                    // null when CardNumFormatter.isEmpty reports it empty.
                    val path = if (!selectMedia.isCompressed) {
                        selectMedia.realPath
                    } else {
                        if (CardNumFormatter.isEmpty(selectMedia.compressPath))
                            null
                        else {
                            selectMedia.compressPath
                        }
                    }

                    // If no path was found yet, fall back to androidQToPath on Android Q and
                    // later, otherwise to path.
                    var resultPath = if (CardNumFormatter.isEmpty(path))
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            selectMedia.androidQToPath
                        } else selectMedia.path
                    else path
                    EventBus.getInstance().with("photodata", String::class.java).value =
                        resultPath

                } else {
                    // A non-image pick shows a tip and signals "photodataIsNull", the same signal
                    // sent when the picker is cancelled.
                    CustomToast(MyApplication.instance!!, resources.getString(R.string.photo_type_tip)).showIfNotEmpty()
                    EventBus.getInstance().with("photodataIsNull", String::class.java).value = "data"
                }
            } else {
                EventBus.getInstance().with("photodataIsNull", String::class.java).value = "data"
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun onIndexChanged(index: Int) {
        showFragment(index)
    }

    /**
     * Fragments are tagged with their index as a string, so findFragmentByTag can locate them. For
     * example, switching from 0 to 1 for the first time hides tag "0" and adds a new chat fragment
     * tagged "1". Switching back shows the existing fragment instead. Asking for the current index
     * commits an empty transaction and leaves the tabs as they are.
     */
    fun showFragment(index: Int) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        targetFragment = fragmentManager.findFragmentByTag(index.toString())
        previousFragment = fragmentManager.findFragmentByTag(currentIndex.toString())
        if (index != currentIndex) {
            previousFragment?.let {
                fragmentTransaction.hide(it)
            }
            if (targetFragment == null) {
                targetFragment = getFragment(index)
                fragmentTransaction.add(R.id.content_fragment, targetFragment!!, index.toString())
            } else {
                fragmentTransaction.show(targetFragment!!)
            }
        }
        fragmentTransaction.commit()
        // This must run before currentIndex is updated, because updateTabs compares against the
        // old value.
        updateTabs(index, currentIndex)
        currentIndex = index
    }

    /**
     * An index other than 0, 1 or 2 leaves the value null, so the final !! throws.
     */
    private fun getFragment(index: Int): Fragment {
        var targetFragment: Fragment? = fragmentCache[index]
        if (targetFragment == null) {
            when (index) {
                0 -> targetFragment =
                    HomeFragment.newInstance()
                1 -> targetFragment =
                    ChatFragment.newInstance(AppData.getInstanceLazy().mobile )
                2 -> targetFragment =
                    PersonalFragment.newInstance()
            }
            fragmentCache.put(index, targetFragment)
        }
        return targetFragment!!
    }

    /**
     * tabOld is -1 on the first switch, which matches no branch in setTabUnselected, so nothing is
     * deselected.
     */
    private fun updateTabs(tab: Int, tabOld: Int) {
        if (tab != currentIndex) {
            setTabSelected(tab)
            setTabUnselected(tabOld)
        }
    }

    private fun setTabSelected(tab: Int) {
        when (tab) {
            0 -> {
                main_bottom_bar_home_item.setSelectState(true)
                main_bottom_bar_home_item.imageView.setImageResource(R.mipmap.icon_home_sel)
            }
            1 -> {
                main_bottom_bar_three_item.setSelectState(true)
                main_bottom_bar_three_item.imageView.setImageResource(R.mipmap.icon_chat_sel)
            }
            2 -> {
                main_bottom_bar_four_item.setSelectState(true)
                main_bottom_bar_four_item.imageView.setImageResource(R.mipmap.icon_my_sel)

            }
        }
    }

    private fun setTabUnselected(tab: Int) {
        when (tab) {
            0 -> {
                main_bottom_bar_home_item.setSelectState(false)
                main_bottom_bar_home_item.imageView.setImageResource(R.mipmap.icon_home_unsel)
            }
            1 -> {
                main_bottom_bar_three_item.setSelectState(false)
                main_bottom_bar_three_item.imageView.setImageResource(R.mipmap.icon_chat_unsel)
            }
            2 -> {
                main_bottom_bar_four_item.setSelectState(false)
                main_bottom_bar_four_item.imageView.setImageResource(R.mipmap.icon_my_unsel)
            }
        }
    }

    private fun showExitToast() {
        CustomToast(this@MainActivity, "再按一次退出", 0).showIfNotEmpty()
    }

    /**
     * With the first press at 10000 ms, a second press at 11500 ms (gap 1500 < 2000) exits. A
     * press at 12500 ms instead shows the toast again and restarts the window.
     */
    override fun onBackPressed() {
        val currentMillis = System.currentTimeMillis()
        if (lastBackPressedTime != -1L && currentMillis - lastBackPressedTime < 2000) {
            // Analytics are notified before the process is killed, because exitProcess ends it
            // immediately.
            MobclickAgent.onKillProcess(this)
            exitProcess(0)
        } else {
            showExitToast()
            lastBackPressedTime = currentMillis
        }
    }

    /**
     * Tab indices: home 0, chat 1, personal 2. These must match getFragment and the setTab
     * methods.
     */
    inner class TabSwitcher {

        fun selectHome() {
            showFragment(0)
        }

        fun selectPersonal() {
            showFragment(2)
        }

        fun selectChat() {
            showFragment(1)

        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Resetting the index keeps a later showFragment on this instance from hiding a stale tag.
        fragmentCache.clear()
        currentIndex = -1
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the visible tab so initParams can restore it after recreation.
        outState.putInt(indexStateKey, currentIndex)
    }


    companion object {

        private fun applyAppConfig(config: AppConfigBean) {
            AppData.getInstanceLazy().refreshToken = config.externalWebUrl ?: ""

            AppData.getInstanceLazy().deviceId = config.customerServiceUrl ?: ""
        }

    }
}
