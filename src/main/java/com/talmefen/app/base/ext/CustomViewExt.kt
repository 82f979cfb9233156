/*
 * Extension helpers that link a MagicIndicator tab strip to a ViewPager2, hide the soft keyboard,
 * and fill a ViewPager2 with a fixed fragment list. bindViewPager2 installs a CommonNavigator
 * whose adapter reads titles from one of two lists. It then registers a page callback that
 * forwards ViewPager2 scroll events to the indicator and reports each selected page to the
 * caller's action. Titles and pager stay in step both ways: a title click sets the pager's current
 * item, and the pager's callbacks move the indicator. setupFragmentPager returns the same
 * ViewPager2 so calls can be chained.
 */
package com.talmefen.app.base.ext

import android.app.Activity
import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.talmefen.app.R
import com.talmefen.app.base.MyApplication
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

/**
 * Description: 一些自定义属性 布局扩展方法
 *
 */

/**
 * 绑定watch viewpage2的使用
 * @param viewPager viewpage2
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    mDataList: ArrayList<String> = ArrayList(),
    mStringList: List<String> = ArrayList(),
    selectedColorRes: Int = R.color.black_text_color,
    normalColorRes: Int = R.color.grey_text_color,
    adjustMode: Boolean = false,
    action: (Int) -> Unit = {}
) {
    //线性导航
    val commonNavigator = CommonNavigator(MyApplication.context())
    commonNavigator.isAdjustMode = adjustMode //设置自适应模式，这样tab就会平分屏幕宽度
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // mDataList wins whenever it has any items, and mStringList is used only when
            // mDataList is empty. For example, mDataList = [] with mStringList = ["A","B"] gives 2
            // tabs, and both empty gives 0 tabs.
            return if (mDataList.size == 0) mStringList.size else mDataList.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {  //设置title
            val clipPagerTitleView = ClipPagerTitleView(MyApplication.context())
            // This must pick the same list that getCount used, so that index always stays inside
            // the list being read.
            clipPagerTitleView.text = if (mDataList.size == 0) mStringList[index] else mDataList[index]
            // textColor is the unselected color and clipColor the selected one, and the view
            // blends them as the page scroll progresses.
            clipPagerTitleView.textColor = clipPagerTitleView.resources.getColor(normalColorRes)
            clipPagerTitleView.clipColor = clipPagerTitleView.resources.getColor(selectedColorRes)
            // The click moves the pager. onPageSelected calls action for a new index, so the click
            // calls action itself only when the index was already current.
            clipPagerTitleView.setOnClickListener {
                val wasCurrent = viewPager.currentItem == index
                viewPager.currentItem = index
                if (wasCurrent) action(index)
            }
            return clipPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator { //设置指示器
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY makes the line use lineWidth (30dp) instead of the title width, and
            // each dp value is converted to pixels with the application context.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(MyApplication.context(), 3.0)
            indicator.lineWidth = UIUtil.dip2px(MyApplication.context(), 30.0)
            indicator.roundRadius = UIUtil.dip2px(MyApplication.context(), 6.0)
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            // A single color is used for the indicator line under every tab.
            indicator.setColors(indicator.resources.getColor(R.color.app_color))
            return indicator
        }
    }
    this.navigator = commonNavigator
    // Calling this function again on the same pager adds another callback, so action would run
    // once per binding for each selection.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) { //页面状态
            super.onPageScrollStateChanged(state)
            // Forwarding all three events lets the indicator animate the line and title clip
            // during a drag, not only jump on selection.
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) { //页面的滚动位置
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) { //页面的选择
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // action runs after the indicator is updated, for swipes, programmatic changes and
            // clicks on a different tab alike.
            action.invoke(position)
        }
    })
}


/**
 * 隐藏软键盘
 * @param activity 隐藏Activity
 */
fun hideKeyboard(activity: Activity?) {
    // With a null activity or no focused view there is nothing to hide, so the call does nothing.
    if (activity != null) {
        val view = activity.currentFocus
        if (view != null) {
            val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
            manager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

/**
 * 初始化Fragment的ViewPager
 * @param fragmentManager 页面的FragmentManager
 * @param lifecycle 页面的生命周期
 * @param fragments 每次展示的fragment列表
 * @param userInputEnabled 用户是否支持滑动
 */
fun ViewPager2.setupFragmentPager(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: ArrayList<Fragment>,
    userInputEnabled: Boolean = true
): ViewPager2 {
    //是否支持滑动
    this.isUserInputEnabled = userInputEnabled
    //设置adapter展示fragment
    this.adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // Fragments come straight from the list by position, so fragments.size pages are shown
            // in list order.
            return fragments[position]
        }
        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    // Returning the pager lets further setup calls be chained.
    return this
}
