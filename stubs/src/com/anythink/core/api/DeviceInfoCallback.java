// Stand-in for the TopOn (AnyThink) ad SDK, an ad service that is not rebuilt here: it finds no ad.
package com.anythink.core.api;

/** Gets the device information the ad SDK collected. */
public interface DeviceInfoCallback {
    void deviceInfo(String info);
}
