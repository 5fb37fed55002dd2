/*
 * Returns the Resources of a privately held Context through a static getter.
 */
package app.resources

import android.content.Context
import android.content.res.Resources

/**
 * 全局资源访问（context.resources 封装，context 未在此初始化）。
 */
object AppResources {

    @Suppress("unused")
    @JvmStatic
    val resources: Resources
        get() = context.resources

    private lateinit var context: Context
}
