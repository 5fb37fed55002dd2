// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.exception;

/** The server refused a transfer. */
public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(int statusCode, String message) {
        super("HTTP " + statusCode + ": " + message);
    }
}
