package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.HomeCardProFragment
import com.talmefen.app.home.ui.HomeNextCardProFragment

/**
 * Both fragments are created once so the host can reach them through the properties.
 */
class ProHomeFlowStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    val proCardFragment: HomeCardProFragment
    val proNextCardFragment: HomeNextCardProFragment

    init {
        proCardFragment = HomeCardProFragment.newInstance()
        proNextCardFragment = HomeNextCardProFragment.newInstance()
    }

    /**
     * Returns the same instances each time rather than fresh ones; position 0 is the current card,
     * any other the next card.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            proCardFragment
        } else {
            proNextCardFragment
        }
    }

    /**
     * Two fixed pages, matching the two fragments held above.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
