// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.exception;

/** A transfer failed on this side: the connection or the local file. */
public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
