/*
 * Shows one fragment per tab in a single container as the TabHost's current tab changes. setup
 * must run first: it registers this host as the TabHost's own listener and keeps any listener set
 * later, which it calls after each switch. Each switch builds one transaction that detaches the
 * previous tab's fragment and attaches the new one, creating and adding it the first time. While
 * the view is off the window, tab changes touch no fragment; onAttachedToWindow then applies the
 * current tab.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * A tab host whose tabs are fragments: the fragment of the current tab is attached into the
 * container, the others stay detached, so each keeps its state. The owner adds a [TabInfo] to
 * [mTabs] for each tab it adds.
 */
class StableFragmentTabHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabHost(context, attrs), TabHost.OnTabChangeListener {

    lateinit var mContext: Context
    var mFragmentManager: FragmentManager? = null
    /**
     * Tabs are matched by tag, and switching to a tag that has no entry here changes no fragment.
     */
    var mTabs: ArrayList<TabInfo>? = ArrayList()
    var mAttached = false
    var mSetupFinished = false
    private var mContainerId = 0
    private var mLastTab: TabInfo? = null
    private var mOnTabChangeListener: OnTabChangeListener? = null

    class TabInfo(val tag: String, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    /** Gives each tab an empty view; the tab's content is its fragment. */
    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    fun setup(context: Context, manager: FragmentManager, containerId: Int) {
        super.setup()
        mContext = context
        mFragmentManager = manager
        mContainerId = containerId
        // The super method is called because this class's override only stores the caller's
        // listener and never registers it.
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(l: OnTabChangeListener?) {
        mOnTabChangeListener = l
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAttached = true
        // commitNow puts the current tab's fragment in place before attaching returns. On the
        // first attach mLastTab is null, so the fragment is created and added.
        doTabChanged(currentTabTag)?.commitNow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAttached = false
    }

    override fun onTabChanged(tabId: String?) {
        if (mAttached) {
            // commit only schedules the transaction; it runs later on the main thread.
            doTabChanged(tabId)?.commit()
        }
        mOnTabChangeListener?.onTabChanged(tabId)
    }

    private fun doTabChanged(tag: String?): FragmentTransaction? {
        val manager = mFragmentManager ?: return null
        val newTab = mTabs?.firstOrNull { it.tag == tag } ?: return null
        // Asking for the tab already shown gives no transaction, for example when the view is
        // attached again with the tab unchanged.
        if (mLastTab === newTab) {
            return null
        }
        val ft = manager.beginTransaction()
        // Detach keeps the fragment and its state in the manager and destroys only its view.
        mLastTab?.fragment?.let { ft.detach(it) }
        val fragment = newTab.fragment
        if (fragment == null) {
            // Each TabInfo instantiates its fragment once; later switches reattach that same
            // instance, which was added under the tab's tag.
            val created = manager.fragmentFactory.instantiate(mContext.classLoader, newTab.clss.name)
            newTab.fragment = created
            ft.add(mContainerId, created, newTab.tag)
        } else {
            ft.attach(fragment)
        }
        mLastTab = newTab
        return ft
    }
}
