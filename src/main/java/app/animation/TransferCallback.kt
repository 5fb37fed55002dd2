package app.animation

/**
 * Speed reports of a network transfer, in KB/s (bytes per millisecond).
 */
interface TransferCallback {
    fun onDownloadSpeedUpdate(speedInKBps: Long)
    fun onUploadSpeedUpdate(speedInKBps: Long)
    fun onDownloadFinished()
    fun onUploadFinished()
}
