package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.HomeCardFragment
import com.talmefen.app.home.ui.HomeNextCardFragment

/**
 * The properties hold the most recently created fragment for each page so the host can reach them.
 */
class HomeFlowStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    lateinit var homeCardFragment: HomeCardFragment
        private set
    lateinit var homeNextCardFragment: HomeNextCardFragment
        private set

    /**
     * Returns a fresh instance each time and records it in the matching property.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            HomeCardFragment.newInstance().also { homeCardFragment = it }
        } else {
            HomeNextCardFragment.newInstance().also { homeNextCardFragment = it }
        }
    }

    /**
     * Positions other than 0 all map to the second fragment, which matches the two pages.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
