/*
 * Sets up the main screen. On setup it binds the view model and the page to the layout. It then
 * builds the fragment tabs that MainTabConfig describes, once per activity instance, and reuses
 * any fragments the fragment manager restored by tag. It also seeds 23 ResultDataBean rows through
 * LitePal when the row with id 23 is missing. Volume key presses are turned into a 100 ms pulse of
 * MyApplication.privacyAgreed.
 */
package com.norbetro.yingjia.module.main

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.norbetro.yingjia.MyApplication
import com.norbetro.yingjia.R
import com.norbetro.yingjia.data.bean.ResultDataBean
import com.norbetro.yingjia.databinding.ActivityMainBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class MainActivity : AhzyMainActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * Koin resolves this lazily on first access, and getViewModel hands the same instance to the
     * base class.
     */
    private val viewModelLazy by viewModel<MainViewModel>()

    override fun getViewModel(): MainViewModel = viewModelLazy

    companion object MainActivityLauncher {
        const val INITIAL_INDEX = 0

        fun start(any: Any) {
            val intentBuilder = IntentBuilder(any)
            // With clear-top plus single-top, an existing MainActivity in the task has the
            // activities above it finished and gets the new intent, instead of a second instance
            // being stacked.
            intentBuilder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intentBuilder.startActivity(MainActivity::class.java, null)
        }
    }

    private var tabConfig: MainTabConfig? = null

    override fun setupViews(savedInstanceState: Bundle?) {

        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModelLazy
        mViewBinding.page = this
        // tabConfig is set only at the end of this block, so tabs are built once per activity
        // instance.
        if (tabConfig == null) {
            val config = MainTabConfig(
                mViewBinding.tabhost,
                supportFragmentManager,
                this
            )
            val host = config.mTabHost
            host.setup(host.context, config.fragmentManager, config.containerId)
            val classes = config.tabClasses
            val titles = config.titleIds
            val icons = config.selectedIcons
            // Build one tab per fragment class, with title and/or icon indicator
            for (i in classes.indices) {
                // With both arrays present, as MainTabConfig supplies them, the last assignment
                // wins and each indicator shows both title and icon.
                var view: View? = if (titles != null) config.createTabView(titles[i], null) else null
                if (icons != null) {
                    view = config.createTabView(null, icons[i])
                }
                if (titles != null && icons != null) {
                    view = config.createTabView(titles[i], icons[i])
                }
                // Tags are "0", "1", "2", and so on, which is how restored fragments are looked up
                // again below.
                val tabSpec = host.newTabSpec(i.toString()).setIndicator(view)
                val clss = classes[i]
                tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(host.mContext))
                val tag = tabSpec.tag
                val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                if (host.mAttached) {
                    val fragment = host.mFragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    // Detach a fragment restored for this tag so only the current tab stays attached
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = host.mFragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // The tab info for index i is appended before the tab itself is added, so position
                // i in mTabs matches tab i.
                host.mTabs!!.add(tabInfo)
                host.addTab(tabSpec)
            }
            host.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            host.setOnTabChangedListener(config.onTabChangeListener)
            val currentIndex = config.currentIndex
            host.currentTab = currentIndex
            // MainTabConfig has three unselected icons, so it takes the updateTabState branch;
            // updateTitleState runs only when there are no unselected icons but there are selected
            // ones.
            if (config.unselectedIcons.isNullOrEmpty()) {
                if (!icons.isNullOrEmpty()) {
                    config.updateTitleState(currentIndex, true)
                }
            } else {
                config.updateTabState(currentIndex, true)
            }
            host.mSetupFinished = true
            tabConfig = config
        }
        val answers = resources.getStringArray(R.array.zhxs_01)
        val analyses = resources.getStringArray(R.array.zhxs_02)
        
        val countAnswers = answers.size
        val countAnalyses = analyses.size
        
        // Seeded on the first start only: a recreated activity keeps the stored results.
        if (LitePal.where("id = ?", "23").findFirst(ResultDataBean::class.java) == null) {
            for (i in 0 until 23) { // Insert 23 entries
                // If the table started empty, these 23 inserts get ids 1 to 23, so the next check
                // finds id 23 and skips seeding.
                val result = ResultDataBean(i, 0)
                result.save()
            }
        }
        
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Returning true consumes the key, so the system volume does not change while the flag
            // is raised for 100 ms.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                viewModelLazy.launch {
                    MyApplication.privacyAgreed.set(true)
                    delay(100)
                    MyApplication.privacyAgreed.set(false)
                }
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                viewModelLazy.launch {
                    MyApplication.privacyAgreed.set(true)
                    delay(100)
                    MyApplication.privacyAgreed.set(false)
                }
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
}
