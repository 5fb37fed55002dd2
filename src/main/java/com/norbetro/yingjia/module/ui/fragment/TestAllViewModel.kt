/*
 * Holds state for a page of hardware checks: the page number from the bundle, a selected index
 * starting at zero, and three parallel lists giving each check's name, icon and instruction.
 * Position i in every list describes the same check, so all three must keep the same length and
 * order.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.R
import com.norbetro.yingjia.module.base.MYBaseViewModel

class TestAllViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {

    /**
     * Bundle.getInt returns 0 when the "page" key is absent.
     */
    val page = MutableLiveData<Int>(bundle.getInt("page"))

    /**
     * Starts at the first check, position 0 in the lists below.
     */
    val index = MutableLiveData(0)

    val itemNames = mutableListOf("闪光灯测试", "外放测试", "听筒测试",
                                  "距离传感器测试", "震动测试", "WiFi测试", "蓝牙测试", "音量键测试")

    val itemIcons = mutableListOf(R.drawable.icon_flash,R.drawable.icon_out_voice,
                                  R.drawable.icon_receiver,R.drawable.icon_distance_sensor,
                                  R.drawable.icon_vibrate,R.drawable.icon_wifi,
                                  R.drawable.icon_bluetooth,R.drawable.icon_volume_key)
    val itemDescriptions = mutableListOf("闪光灯是否正常开启\n(点击上方图标开启/关闭)",
        "外放是否能听到声音\n(点击上方图标播放声音)","听筒是否能听到声音\n(点击上方图标接收声音)",
        "请用手遮挡手机上方区域\n若图片未变化则功能异常\n(某些机型可能不支持该功能)",
        "设备是否在振动\n(点击上方图标使手机震动)" ,"WiFi是否已打开\n(点击上方图标开启/关闭)",
        "蓝牙是否已打开\n(点击上方图标开启/关闭)","按下音量键+键/-键，查看手机是否相关音量变化")

}
