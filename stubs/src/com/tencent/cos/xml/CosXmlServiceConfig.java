// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml;

/** Region and scheme of the storage host: objects are at cos.{region}.myqcloud.com/{bucket}/{key}. */
public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;

    private CosXmlServiceConfig(Builder builder) {
        this.region = builder.region;
        this.https = builder.https;
    }

    /** The URL of an object of a bucket. */
    public String objectUrl(String bucket, String key) {
        String path = key.startsWith("/") ? key : "/" + key;
        return (https ? "https" : "http") + "://cos." + region + ".myqcloud.com/" + bucket + path;
    }

    public static class Builder {
        private String region;
        private boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
