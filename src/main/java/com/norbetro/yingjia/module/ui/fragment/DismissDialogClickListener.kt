/*
 * Click handler that runs the home fragment's showRewardAdOrPerformanceCheck, then closes the
 * dialog if one was given.
 */
package com.norbetro.yingjia.module.ui.fragment

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(
    private val fragment: HomeFragment,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.showRewardAdOrPerformanceCheck()

        dialog?.dismiss()
    }
}
