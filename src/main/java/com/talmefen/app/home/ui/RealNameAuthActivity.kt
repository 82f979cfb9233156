/*
 * Runs a three-step real-name verification in one container by swapping step fragments. Each step
 * fragment is kept in a SparseArray keyed by its step index. It is also added to the
 * FragmentManager with that index as its tag, so later calls can find it again. Steps are driven
 * by strings posted on the real_name_auth event channel. For each one, initObserver updates the
 * progress markers and calls showStep, which hides the current fragment and shows or adds the
 * requested one in a single transaction.
 */
package com.talmefen.app.home.ui

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import bus.EventBus
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityRealNameAuthBinding
import com.talmefen.app.widget.topbar.TopBar
import ia.LogUtil
import titlebar.TitleBarConfig

class RealNameAuthActivity : MviBaseActivity<EmptyViewModel,ActivityRealNameAuthBinding>() {

    /**
     * Scratch references used only inside showStep: the fragment to display and the one currently
     * shown, both looked up by tag.
     */
    private var targetFragment: Fragment? = null
    private var previousFragment: Fragment? = null

    override fun getLayoutId(): Int = com.talmefen.app.R.layout.activity_real_name_auth

    /**
     * Step fragments by index; getFragment fills it, and showStep clears index 1 so that step is
     * rebuilt.
     */
    private val fragmentCache = SparseArray<Fragment>()

    /**
     * Index last passed to showStep; -1 means nothing has been shown yet.
     */
    private var currentIndex: Int = -1



    /**
     * Returns the layout's TopBar view, which itself serves as the TitleBarConfig; it is looked up
     * again on every read.
     */
    override val titleBarConfig: TitleBarConfig
        get() = findViewById<TopBar>(R.id.top_bar)


    /**
     * Returns the cached fragment for the index, or builds and caches one for 0, 1 or 2; any other
     * index makes the when yield null and the final !! throw.
     */
    fun getFragment(index: Int): Fragment {
        return fragmentCache[index] ?: when (index) {
            0 -> RealNameInputFragment.newInstance()
            1 -> UploadIdCardFragment.newInstance()
            2 -> TakeVideoFragment.newInstance()
            else -> null
        }.also {
            fragmentCache.put(index, it)
        }!!
    }

    /**
     * Going from 0 to 2 hides the fragment tagged "0", and since no tag "2" exists yet,
     * getFragment(2) is added under tag "2"; a later return to 2 just shows it. Passing the
     * current index changes nothing beyond the first-call cleanup.
     */
    fun showStep(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            //需要查找的,将要显示的fragment
            targetFragment = supportFragmentManager.findFragmentByTag(index.toString())

            // On the first call currentIndex is -1, so no fragment carries that tag; step fragments
            // restored from a previous instance are hidden instead.
            previousFragment = supportFragmentManager.findFragmentByTag(currentIndex.toString())
            if (currentIndex == -1) {
                supportFragmentManager.fragments
                    .filter { it != targetFragment && it.id == R.id.realname_content }
                    .forEach { hide(it) }
            }

            LogUtil.d("getFragment: 000index:${index}")

           if(index!=currentIndex){
               previousFragment?.let {
                   hide(it)
               }

               if(targetFragment==null){
                   targetFragment = getFragment(index)
                   add(com.talmefen.app.R.id.realname_content, targetFragment!!,index.toString())
               }else if(index==1){
                   //如果是上传身份证,每次进来都需要重置视图
                   fragmentCache.put(index,null)
                   // Clearing the cache entry first forces getFragment to build a new instance,
                   // which is added under the same tag "1".
                   targetFragment  = getFragment(index)
                   add(com.talmefen.app.R.id.realname_content, targetFragment!!,index.toString())
               } else{
                   // Reached for steps 0 and 2 when their tag is found, so the existing instance
                   // keeps its state.
                   show(targetFragment!!)
               }
           }

        }.commit()
        // Set after commit is scheduled, so the next call can find and hide this step by its tag.
        currentIndex = index
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Step 0 is shown first; the first showStep call hides only restored step fragments.
        showStep(0)
    }

    override fun initObserver() {
        super.initObserver()
        // Each posted string sets the bg_half, bg_line and point markers for its step before
        // showStep switches fragments; strings other than 0 to 3 are ignored.
        EventBus.get().with("real_name_auth", String::class.java).observe(this) {
            when (it) {
                "0" -> {
                    findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                    findViewById<ImageView>(R.id.bg_line).setBackgroundColor(Color.parseColor("#F2F8FF"))
                    findViewById<ImageView>(R.id.point_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.point_2).visibility = View.GONE
                    findViewById<ImageView>(R.id.point_3).visibility = View.GONE
                    showStep(0)
                }

                "1" -> {
                    // Closes the loading dialog before the step 1 fragment is shown.
                    dismissLoadingDialog()
                    findViewById<ImageView>(R.id.bg_line)
                        .setBackgroundColor(Color.parseColor("#F2F8FF"))
                    findViewById<ImageView>(R.id.bg_half).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.point_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.point_2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.point_3).visibility = View.GONE
                    showStep(1)
                }

                "2" -> {
                    findViewById<ImageView>(R.id.bg_line)
                        .setBackgroundColor(Color.parseColor("#C1DCFA"))
                    findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                    findViewById<ImageView>(R.id.point_1).visibility = View.GONE
                    findViewById<ImageView>(R.id.point_2).visibility = View.GONE
                    findViewById<ImageView>(R.id.point_3).visibility = View.VISIBLE
                    showStep(2)
                }

                "3" -> {
                    findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                    findViewById<ImageView>(R.id.bg_line)
                        .setBackgroundColor(Color.parseColor("#C1DCFA"))
                    findViewById<ImageView>(R.id.point_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.point_2).visibility = View.GONE
                    findViewById<ImageView>(R.id.point_3).visibility = View.GONE
                    showStep(3)
                }

            }
        }
    }
}
