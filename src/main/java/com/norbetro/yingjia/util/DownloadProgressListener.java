/*
 * Progress listener for a download task: while under 10000 ms from the CosUploader's startTime it
 * reports bytes-per-millisecond speed; after that it cancels the task, reports the download
 * finished and starts the upload test on the same CosUploader.
 */
package com.norbetro.yingjia.util;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

/**
 * 下载进度回调
 */
public final class DownloadProgressListener implements CosXmlProgressListener {
    public final CosUploader downloader;
    public final COSXMLDownloadTask task;

    public DownloadProgressListener(CosUploader downloader, COSXMLDownloadTask task) {
        this.downloader = downloader;
        this.task = task;
    }

    @Override
    public final void onProgress(long complete, long target) {
        long endTime = System.currentTimeMillis();
        long time = endTime - downloader.startTime;
        if (time >= 10000) {
            task.cancel();
            downloader.callback.onDownloadFinished();
            // The upload test runs next, the same hand-over as when the download succeeds or
            // fails.
            downloader.uploadTestFile();
        } else {
            // Bytes per millisecond, e.g. 5,000,000 bytes after 2000 ms gives 2500; an event in
            // the first millisecond counts as 1 ms.
            downloader.callback.onDownloadSpeedUpdate(complete / Math.max(time, 1));
        }
    }

}
