/*
 * Supplies two pages: position 0 gets a new MviCardFragment and any other position a new
 * MviCardNextFragment, with a fresh instance on each createFragment call.
 */
package com.talmefen.app.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talmefen.app.home.ui.MviCardFragment
import com.talmefen.app.home.ui.MviCardNextFragment

class FlowStateAdapter protected constructor(): FragmentStateAdapter(null as Fragment){
    override fun createFragment(position: Int): Fragment {
       return if(position == 0){
           MviCardFragment.newInstance()
        }else{
           MviCardNextFragment.newInstance()
        }
    }

    override fun getItemCount(): Int {
        return 2
    }
}
