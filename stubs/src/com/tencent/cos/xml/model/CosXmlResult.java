// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.model;

/** The answer to a transfer: its HTTP status code and its ETag. */
public class CosXmlResult {
    public int httpCode;
    public String eTag;
}
