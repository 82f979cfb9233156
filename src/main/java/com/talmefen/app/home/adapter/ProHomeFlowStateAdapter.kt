package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.HomeCardProFragment
import com.talmefen.app.home.ui.HomeNextCardProFragment

/**
 * The properties hold the fragments last created for each page so the host can reach them.
 */
class ProHomeFlowStateAdapter(val fragment: Fragment) : FragmentStateAdapter(fragment) {
    lateinit var proCardFragment: HomeCardProFragment
        private set
    lateinit var proNextCardFragment: HomeNextCardProFragment
        private set

    /**
     * Returns a fresh instance each time and keeps it in the matching property; position 0 is the current card,
     * any other the next card.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            HomeCardProFragment.newInstance().also { proCardFragment = it }
        } else {
            HomeNextCardProFragment.newInstance().also { proNextCardFragment = it }
        }
    }

    /**
     * Two fixed pages, matching the two fragments held above.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
