package event

import androidx.lifecycle.MutableLiveData
import com.norbetro.yingjia.data.bean.AppOss

/**
 * Values one screen hands to another: the check-phone result to Home, the storage credentials the
 * splash fetched to the network test.
 */
object AdEventBus {
    /** The check-phone result is ready for Home to take. */
    val simReady = MutableLiveData<Boolean>()

    /** Home shows the pending interstitial on its next resume while this is true. */
    val adPauseFlag = MutableLiveData<Boolean>()

    /** Ad key of the interstitial Home shows. */
    val pendingAdKey = MutableLiveData<String>()

    val signalValue = MutableLiveData<Int>()

    val signalTier = MutableLiveData<Int>()

    /** Storage credentials from the config API. */
    val appOss = MutableLiveData<AppOss>()
}
