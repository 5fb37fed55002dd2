// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/** Downloads an object into a local file. */
public class COSXMLDownloadTask extends COSXMLTask {
    private final File file;

    COSXMLDownloadTask(CosXmlService service, String bucket, String key, File file) {
        super(service, bucket, key);
        this.file = file;
    }

    @Override
    protected CosXmlResult transfer() throws Exception {
        HttpURLConnection connection = service.open("GET", request.bucket, request.key);
        try {
            check(connection);
            long target = connection.getContentLengthLong();
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                copy(in, out, target);
            }
            return new COSXMLDownloadTaskResult();
        } finally {
            connection.disconnect();
        }
    }

    public static class COSXMLDownloadTaskResult extends CosXmlResult {
    }
}
