/*
 * Measures upload throughput: uploadTestFile copies the bundled asset test.zip into the app's
 * external Downloads files directory, uploads it through a TransferManager built on cosService,
 * and turns each progress event into a bytes-per-millisecond figure for callback. startTime is the
 * shared clock. DownloadProgressListener and DownloadResultListener hold a CosUploader, read
 * callback (the progress listener also reads startTime) and call uploadTestFile when their
 * download ends, so the upload runs after the download. uploadTestFile reads cosService and
 * context, so both need to be assigned before it is called.
 */
package com.norbetro.yingjia.util;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.norbetro.yingjia.data.bean.AppOss;
import com.norbetro.yingjia.module.ui.fragment.NetSpeedCallback;

import app.animation.TransferCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 测速
 */
public final class CosUploader {
    /**
     * Receives speed updates and finished events for this upload and, through the download
     * listeners, for the download step too.
     */
    public final TransferCallback callback;
    public CosXmlService cosService;
    public Context context;
    /**
     * Millisecond clock mark taken just after the upload task is created; progress listeners
     * subtract it from the current time to get the elapsed time.
     */
    public long startTime = 0L;

    /**
     * Builds temporary session credentials from an AppOss, passing its secret id, key, session
     * token and start and expiry times through unchanged.
     */
    public final class CredentialProvider extends BasicLifecycleCredentialProvider {
        public final AppOss appOss;

        public CredentialProvider(AppOss appOss) {
            super();
            this.appOss = appOss;
        }

        /**
         * Each refresh creates a new credentials object from the current values of appOss's
         * getters.
         */
        @Override
        public final QCloudLifecycleCredentials fetchNewCredentials() {
            return new SessionQCloudCredentials(
                    appOss.getTmpSecretId(),
                    appOss.getTmpSecretKey(),
                    appOss.getSessionToken(),
                    appOss.getStartTime(),
                    appOss.getExpiredTime()
            );
        }
    }

    public CosUploader(NetSpeedCallback callback) {
        this.callback = callback;
    }

    /**
     * 上传测试文件并测速
     */
    public final void uploadTestFile() {
        // A builder with no options set, so the transfer uses the library's default configuration.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .build();

        TransferManager transferManager = new TransferManager(this.cosService, transferConfig);


        File localFile;
        // "mounted" is the value of Environment.MEDIA_MOUNTED; any other storage state leaves
        // localFile null and skips the test.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            File parentFile = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            InputStream is = null;
            BufferedOutputStream bos = null;
            FileOutputStream fos = null;
            try {
                is = context.getAssets().open("test.zip");
                final File file = new File(parentFile, "test.zip");

                // An earlier copy is deleted so each run writes a fresh copy of the asset.
                if (file.exists()) {
                    file.delete();
                }

                file.createNewFile();

                fos = new FileOutputStream(file);
                bos = new BufferedOutputStream(fos);

                byte[] buffer = new byte[1024];
                int length;
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while ((length = is.read(buffer)) > 0) {
                    bos.write(buffer, 0, length);
                }

                // Closing bos flushes its buffer into fos before fos is closed; the finally block
                // closes the streams again for the path where an exception skipped these lines.
                is.close();
                bos.close();
                fos.close();
                localFile = file;
            } catch (IOException e) {
                e.printStackTrace();
                localFile = null;
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (bos != null) {
                        bos.close();
                    }
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            localFile = null;
        }
        // Without a copy of the test file there is nothing to upload, so the test ends here.
        if (localFile == null) {
            callback.onUploadFinished();
            return;
        }


        String bucket = "BUCKET_NAME-APPID"; //存储桶，格式：BucketName-APPID
        String cosPath = "product-matrix/network-speed/test.zip"; //对象在存储桶中的位置标识符，即对象键
        final String srcPath = localFile.getPath();//本地文件的绝对路径


        // The last argument is the upload id; null starts a fresh upload instead of resuming one.
        final COSXMLUploadTask uploadTask = transferManager.upload(bucket, cosPath, srcPath, null);
        // The timing window starts here, after the task exists and before its listeners are
        // attached.
        startTime = System.currentTimeMillis();
        //设置进度回调
        uploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                long endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                // Uploads are cancelled after 10000 ms. Otherwise speed is complete / time in
                // bytes per millisecond, e.g. 3,000,000 bytes after 1500 ms gives 2000; an event
                // in the first millisecond counts as 1 ms.
                if (time >= 10000) {
                    uploadTask.cancel();
                    callback.onUploadFinished();
                } else {
                    callback.onUploadSpeedUpdate(complete / Math.max(time, 1));
                }
            }
        });
        //设置返回结果回调
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                COSXMLUploadTask.COSXMLUploadTaskResult cosxmlUploadTaskResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                // Success, timeout and failure all end in onUploadFinished; failure also prints the
                // error.
                callback.onUploadFinished();
            }

            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // Only one exception is printed: the client one if present, else the service one.
                if (clientException != null) {
                    clientException.printStackTrace();
                } else {
                    serviceException.printStackTrace();
                }
                callback.onUploadFinished();
            }
        });

        // State changes are received but ignored.
        uploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                // Notified when the state changes
            }
        });
    }

}
