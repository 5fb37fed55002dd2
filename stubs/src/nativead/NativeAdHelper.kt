// Stand-in for the maker's native-ad helper, an ad service that is not rebuilt here: it loads no ad.
package nativead

import android.app.Activity

class NativeAdHelper(val activity: Activity)
