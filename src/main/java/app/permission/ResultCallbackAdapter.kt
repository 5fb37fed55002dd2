package app.permission

import android.view.Display
import androidx.activity.result.ActivityResultCallback
import app.diagnostics.Diagnostics
import com.permissionx.guolindev.request.InvisibleFragment
import com.permissionx.guolindev.request.OooO_2

/**
 * 同时用作显示刷新率监听与权限请求结果回调：
 * - 作为刷新率监听时 target 为 FrameTimer
 * - 作为结果回调时 target 为 InvisibleFragment
 */
class ResultCallbackAdapter(val target: Any) : FrameTimer.DisplayHelper.FrameListener, ActivityResultCallback<Any?> {

    override fun updateFrameInterval(display: Display?) {
        // The cast throws ClassCastException unless this instance was built with a FrameTimer
        // target. onActivityResult has the same rule for InvisibleFragment.
        val timer = target as FrameTimer
        val interval = if (display != null) {
            val refreshRate = display.refreshRate
            (1_000_000_000L.toDouble() / refreshRate.toDouble()).toLong()
        } else {
            Diagnostics.logReset()
            // Long.MIN_VALUE + 1 marks "no display" in both timer fields.
            Long.MIN_VALUE + 1L
        }
        timer.frameInterval = interval
        // 有刷新率时取帧间隔的 80%
        timer.adjustedInterval = if (display != null) interval * 80L / 100L else Long.MIN_VALUE + 1L
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as InvisibleFragment
        @Suppress("UNCHECKED_CAST")
        val map = result as Map<String, Boolean>
        fragment.OooO0oo(OooO_2(fragment, map))
    }
}
