package cos

import com.tencent.cos.xml.transfer.TransferState
import com.tencent.cos.xml.transfer.TransferStateListener
import logger.AppLogger

/** Logs the state changes of the speed-test download. */
class DownloadStateListener : TransferStateListener {
    override fun onStateChanged(state: TransferState) {
        AppLogger.d("download state $state")
    }
}
