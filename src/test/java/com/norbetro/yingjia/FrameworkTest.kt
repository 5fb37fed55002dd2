package com.norbetro.yingjia

import android.view.View
import com.norbetro.yingjia.module.ui.fragment.HardWareFragment
import com.norbetro.yingjia.module.ui.fragment.HomeFragment
import com.norbetro.yingjia.module.ui.fragment.NetWorkCheckFragment
import com.norbetro.yingjia.module.ui.fragment.ScreenCheckFragment
import com.norbetro.yingjia.module.ui.fragment.TestAllFragment
import com.norbetro.yingjia.module.ui.fragment.UnlockDialogConfigurer
import com.rainy.dialog.DialogFactory
import com.welsalia.base.util.IntentBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameworkTest : AppTestSupport() {

    @Test
    fun intentBuilderHostsTheFragmentWithItsExtrasAndViewModel() {
        seed()
        val from = open(HomeFragment::class.java)
        IntentBuilder.startFragment(IntentBuilder(page<HomeFragment>(from)).put("page", 3), TestAllFragment::class.java)
        val page = page<TestAllFragment>(next(from))
        assertEquals(3, page.requireArguments().getInt("page"))
        assertEquals(3, page.viewModel.page.value)
        assertEquals(3, page.viewModel.index.value)
    }

    @Test
    fun bindDialogShowsItsLayoutAndItsBinderDismissesIt() {
        seed()
        val host = open(HomeFragment::class.java)
        val dialog = DialogFactory.create(UnlockDialogConfigurer(0, page(host)))
        dialog.showInActivity(host)
        idle(500)
        val cancel = dialog.requireDialog().findViewById<View>(R.id.button_cancel)!!
        assertTrue(dialog.requireDialog().isShowing)
        cancel.performClick()
        idle(500)
        assertNull(host.supportFragmentManager.findFragmentByTag(dialog.dialogTag))
    }

    @Test
    fun backFromTheScreenCheckClosesThePagesAboveHome() {
        seed()
        val home = open(HomeFragment::class.java)
        val hardware = open(HardWareFragment::class.java)
        val screenCheck = open(ScreenCheckFragment::class.java, "flag" to 0)
        page<ScreenCheckFragment>(screenCheck).navigateBack()
        assertTrue(screenCheck.isFinishing)
        assertTrue(hardware.isFinishing)
        assertFalse(home.isFinishing)
    }

    @Test
    fun bindingShowsLiveDataChangesAndRoutesClicksToThePage() {
        val host = open(NetWorkCheckFragment::class.java)
        val page = page<NetWorkCheckFragment>(host)
        assertTrue(texts(host.window.decorView).contains("--"))
        page.viewModel.message.value = "23ms"
        idle()
        assertTrue(texts(host.window.decorView).contains("23ms"))
        val testAll = open(TestAllFragment::class.java, "page" to 1)
        click(testAll.window.decorView, "外放测试")
        assertEquals(2, page<TestAllFragment>(testAll).viewModel.index.value)
        assertNotNull(texts(testAll.window.decorView).single { it == "听筒测试" })
    }
}
