// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.model;

/** The answer to a transfer that succeeded. */
public class CosXmlResult {
}
