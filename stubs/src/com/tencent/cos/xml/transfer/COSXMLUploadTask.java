// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/** Uploads a local file as an object. */
public class COSXMLUploadTask extends COSXMLTask {
    private final File file;

    COSXMLUploadTask(CosXmlService service, String bucket, String key, File file) {
        super(service, bucket, key);
        this.file = file;
    }

    @Override
    protected CosXmlResult transfer() throws Exception {
        HttpURLConnection connection = service.open("PUT", request.bucket, request.key);
        try {
            long target = file.length();
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(target);
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                copy(in, out, target);
            }
            check(connection);
            return new COSXMLUploadTaskResult();
        } finally {
            connection.disconnect();
        }
    }

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
