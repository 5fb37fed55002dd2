// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.qcloud.core.auth;

/** Fetches credentials, and fetches new ones once the current ones expired. */
public abstract class BasicLifecycleCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || credentials.getExpiredTime() * 1000 <= System.currentTimeMillis()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
