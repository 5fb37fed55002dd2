// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.transfer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;

import java.io.File;

/**
 * Starts downloads and uploads of objects. A task starts from the main thread's queue, so the
 * caller has set its listeners by then.
 */
public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    /** Downloads bucket/key into the file saveDir/saveName. */
    public COSXMLDownloadTask download(Context context, String bucket, String key, String saveDir, String saveName) {
        COSXMLDownloadTask task = new COSXMLDownloadTask(service, bucket, key, new File(saveDir, saveName));
        new Handler(Looper.getMainLooper()).post(task::start);
        return task;
    }

    /** Uploads the file srcPath as bucket/key; uploadId resumes nothing here. */
    public COSXMLUploadTask upload(String bucket, String key, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, bucket, key, new File(srcPath));
        new Handler(Looper.getMainLooper()).post(task::start);
        return task;
    }
}
