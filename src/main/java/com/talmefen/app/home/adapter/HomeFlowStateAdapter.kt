package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.HomeCardFragment
import com.talmefen.app.home.ui.HomeNextCardFragment

/**
 * Both fragments are created once so the host can reach them through the properties.
 */
class HomeFlowStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    val homeCardFragment: HomeCardFragment
    val homeNextCardFragment: HomeNextCardFragment

    init {
        homeCardFragment = HomeCardFragment.newInstance()
        homeNextCardFragment = HomeNextCardFragment.newInstance()
    }

    /**
     * Returns the same instances each time rather than fresh ones, so these pages are not
     * recreated on rebind.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            homeCardFragment
        } else {
            homeNextCardFragment
        }
    }

    /**
     * Positions other than 0 all map to the second fragment, which matches the two pages.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
