// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.transfer;

/** Transfer settings: the size of the chunks read and written. */
public class TransferConfig {
    final int bufferSize;

    private TransferConfig(Builder builder) {
        this.bufferSize = builder.bufferSize;
    }

    public static class Builder {
        private int bufferSize = 16 * 1024;

        public TransferConfig build() {
            return new TransferConfig(this);
        }
    }
}
