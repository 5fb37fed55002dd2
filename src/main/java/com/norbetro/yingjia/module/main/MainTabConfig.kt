/*
 * Supplies the tab setup that MainActivity reads to build its tabs. The fragment classes, selected
 * icons, unselected icons and title ids are parallel arrays, where position i in each describes
 * tab i. Fragments go into the main_tab_fl container.
 */
package com.norbetro.yingjia.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.norbetro.yingjia.R
import com.norbetro.yingjia.module.mine.MineFragment
import com.norbetro.yingjia.module.ui.fragment.HardWareFragment
import com.norbetro.yingjia.module.ui.fragment.HomeFragment
import tab.TabConfig

class MainTabConfig(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context
) : TabConfig(tabHost, fragmentManager, context, 0) {

    override val containerId: Int = R.id.main_tab_fl

    /**
     * The colour resource is resolved once, when the config is constructed.
     */
    override val tabColor: Int = context.getColor(2131099742)

    /**
     * The order here fixes tab indices, so HomeFragment is tab 0 with tag "0", HardWareFragment
     * tab 1, MineFragment tab 2.
     */
    override val tabClasses: Array<Class<*>> = arrayOf(
        HomeFragment::class.java,
        HardWareFragment::class.java,
        MineFragment::class.java
    )

    override val selectedIcons: Array<Int> = arrayOf(
        2131231624,
        2131231622,
        2131231626
    )

    override val unselectedIcons: Array<Int> = arrayOf(
        2131231625,
        2131231623,
        2131231627
    )

    override val titleIds: Array<Int> = arrayOf(
        2131755310,
        2131755309,
        2131755311
    )
}
