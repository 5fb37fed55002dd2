package com.norbetro.yingjia.util;

import androidx.annotation.Nullable;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;

/**
 * Result listener for the download step. Success and failure hand over to the upload test, the
 * same path as the 10-second timeout in DownloadProgressListener.
 */
public final class DownloadResultListener implements CosXmlResultListener {
    public final CosUploader downloader;

    public DownloadResultListener(CosUploader downloader) {
        this.downloader = downloader;
    }

    @Override
    public final void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
        // The client error is printed when present, otherwise the service error. The download is
        // then reported finished and the upload starts, as on success.
        if (clientException != null) {
            clientException.printStackTrace();
        } else {
            serviceException.printStackTrace();
        }
        downloader.callback.onDownloadFinished();
        downloader.uploadTestFile();
    }

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        COSXMLDownloadTask.COSXMLDownloadTaskResult downloadTaskResult = (COSXMLDownloadTask.COSXMLDownloadTaskResult) result;
        // Report first, then start the upload, which resets startTime.
        downloader.callback.onDownloadFinished();
        downloader.uploadTestFile();
    }

}
