package tracking

import logger.AppLogger as Log

/**
 * Analytics tracker: the values a screen reports are written to the app's log.
 */
object AppLogger {
    val tracker = Tracker()

    class Tracker {
        private var id: String? = null

        fun setId(id: String) {
            this.id = id
        }

        fun setSignal(signal: String) {
            Log.d("track id=$id signal=$signal")
        }
    }
}
