package logger

import android.util.Log

/**
 * The app's log, written to android.util.Log under one tag.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    val instance: AppLogger get() = this

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun log(msg: String) = d(msg)

    fun debug(msg: String) = d(msg)

    fun D(msg: String) = d(msg)
}
