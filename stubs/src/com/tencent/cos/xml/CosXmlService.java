// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Opens signed connections to the objects of the configured buckets. */
public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    /**
     * A connection for METHOD on the object, signed with the provider's credentials:
     * Authorization carries the secret id and an HMAC-SHA1 of "METHOD path" under the secret key.
     */
    public HttpURLConnection open(String method, String bucket, String key) throws Exception {
        URL url = new URL(config.objectUrl(bucket, key));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        QCloudLifecycleCredentials credentials = credentialProvider.getCredentials();
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(credentials.getSecretKey().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        byte[] signature = mac.doFinal((method + " " + url.getPath()).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : signature) {
            hex.append(String.format("%02x", b));
        }
        connection.setRequestProperty("Authorization", "q-sign-algorithm=sha1&q-ak=" + credentials.getSecretId()
                + "&q-sign-time=" + credentials.getStartTime() + ";" + credentials.getExpiredTime()
                + "&q-signature=" + hex);
        connection.setRequestProperty("x-cos-security-token", credentials.getSessionToken());
        return connection;
    }
}
