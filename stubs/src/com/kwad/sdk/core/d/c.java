// Stand-in for the Kuaishou ad SDK (an ad service that is not rebuilt here): its log, written to
// android.util.Log.
package com.kwad.sdk.core.d;

import android.util.Log;

public final class c {
    private c() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
