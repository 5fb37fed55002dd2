/*
 * Supplies fixed data and selection state for a gray-level detail screen: a palette of gray
 * colors, three name strings, an orientation flag starting false, and two separate indices that
 * both start at 0.
 */
package com.norbetro.yingjia.module.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.data.dto.GrayDto
import com.norbetro.yingjia.module.base.MYBaseViewModel

class GrayDetailViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * Sixteen gray steps ordered from dark to white, each paired with its 1-based position in the
     * list.
     */
    val grayColorList: ArrayList<GrayDto> = arrayListOf(
        GrayDto("#FF121212", 1),
        GrayDto("#FF292929", 2),
        GrayDto("#FF3E3E3E", 3),
        GrayDto("#FF505050", 4),
        GrayDto("#FF626262", 5),
        GrayDto("#FF727272", 6),
        GrayDto("#FF828282", 7),
        GrayDto("#FF919191", 8),
        GrayDto("#FFA0A0A0", 9),
        GrayDto("#FFAFAFAF", 10),
        GrayDto("#FFBDBDBD", 11),
        GrayDto("#FFCBCBCB", 12),
        GrayDto("#FFD8D8D8", 13),
        GrayDto("#FFE5E5E5", 14),
        GrayDto("#FFF2F2F2", 15),
        GrayDto("#FFFFFFFF", 16),
    )

    val grayNames = mutableListOf("gray_1", "gray_2", "gray_3")

    // 是否是竖屏
    val vertical = MutableLiveData<Boolean>().apply { value = false }

    // 选中的索引
    val selectedIndex = MutableLiveData<Int>().apply { value = 0 }
    val index = MutableLiveData(0)
}
