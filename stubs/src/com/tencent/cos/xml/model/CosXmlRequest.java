// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.model;

/** The bucket and object key of a transfer. */
public class CosXmlRequest {
    public final String bucket;
    public final String key;

    public CosXmlRequest(String bucket, String key) {
        this.bucket = bucket;
        this.key = key;
    }
}
