/*
 * Serves a fixed list of fragment instances built in advance to a ViewPager2, one page per list
 * entry, using the given manager and lifecycle.
 */
package com.obsadex.ringelves.ui.classify

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Tab Pager 适配器
 */
class TabPagerAdapter(
    private val list: List<Fragment>,
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    manager,
    lifecycle
) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance passed in rather than a new one. A position beyond the list throws
        // IndexOutOfBoundsException.
        return list[position]
    }
}
