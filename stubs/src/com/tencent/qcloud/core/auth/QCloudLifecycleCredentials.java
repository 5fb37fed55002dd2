// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.qcloud.core.auth;

/** Credentials valid from a start time to an expiry time, in seconds. */
public interface QCloudLifecycleCredentials {
    String getSecretId();

    String getSecretKey();

    String getSessionToken();

    long getStartTime();

    long getExpiredTime();
}
