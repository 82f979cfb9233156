/*
 * ViewPager2 adapter that serves fragments from a list set after construction; fragments must be
 * assigned before the pager asks for its count or a page, or the lateinit access throws.
 */
package com.talmefen.app.base.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Fragment放入ViewPager2的Adapter
 */
class FragmentListPagerAdapter protected constructor(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    // 页面填充的fragment列表
    lateinit var fragments: List<Fragment>

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
