/*
 * Holds process-wide network settings: one shared Gson exposed as a Java field, three TimeConfig
 * instances with the 10-second default, and an Application that must be assigned before any read.
 */
package app.config

import android.app.Application
import app.time.TimeConfig
import com.google.gson.Gson

/**
 * 网络相关的全局配置；context 需在使用前赋值，否则访问时抛出未初始化异常。
 */
object NetworkConfig {

    @JvmField
    val gson: Gson = Gson()
    private val preference_echo: TimeConfig = TimeConfig()
    private val preference_out: TimeConfig = TimeConfig()
    private val preference_in: TimeConfig = TimeConfig()
    /**
     * Set from outside this object, before the first read.
     */
    lateinit var context: Application
    private val heard: HashMap<String, String> = HashMap()
    private var mList: ArrayList<String> = ArrayList()
}
