// Stand-in for the Tencent COS SDK (not served here): transfers real bytes over HTTP(S) to the
// storage host that the config names, with the credentials of the provider on each request.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * A transfer on its own thread. Progress is reported at most every 100 ms and once at the end;
 * the result goes to the result listener unless the task was cancelled.
 */
public abstract class COSXMLTask {
    private static final long PROGRESS_INTERVAL_MS = 100;
    private static final int BUFFER_SIZE = 16 * 1024;

    protected final CosXmlService service;
    protected final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;
    private volatile boolean cancelled;
    private long lastReport;

    COSXMLTask(CosXmlService service, String bucket, String key) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, key);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    public void cancel() {
        cancelled = true;
        state(TransferState.CANCELED);
    }

    protected abstract CosXmlResult transfer() throws Exception;

    void start() {
        // Each task gets a new daemon thread of its own, whereas the COS SDK runs its transfers on
        // shared executors.
        Thread thread = new Thread(this::run, "cos-transfer");
        thread.setDaemon(true);
        thread.start();
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        try {
            CosXmlResult result = transfer();
            if (cancelled) {
                return;
            }
            state(TransferState.COMPLETED);
            CosXmlResultListener listener = resultListener;
            if (listener != null) {
                listener.onSuccess(request, result);
            }
        } catch (CosXmlServiceException e) {
            fail(null, e);
        } catch (Exception e) {
            fail(new CosXmlClientException(e.toString(), e), null);
        }
    }

    private void fail(CosXmlClientException client, CosXmlServiceException service) {
        if (cancelled) {
            return;
        }
        state(TransferState.FAILED);
        CosXmlResultListener listener = resultListener;
        if (listener != null) {
            listener.onFail(request, client, service);
        }
    }

    private void state(TransferState state) {
        TransferStateListener listener = stateListener;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    /** Copies in to out until the end or a cancel. */
    protected void copy(InputStream in, OutputStream out, long target) throws Exception {
        byte[] buffer = new byte[BUFFER_SIZE];
        long complete = 0;
        lastReport = System.currentTimeMillis();
        int read;
        while (!cancelled && (read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
            complete += read;
            long now = System.currentTimeMillis();
            if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                lastReport = now;
                progress(complete, target);
            }
        }
        out.flush();
        if (!cancelled) {
            progress(complete, target);
        }
    }

    private void progress(long complete, long target) {
        CosXmlProgressListener listener = progressListener;
        if (listener != null && !cancelled) {
            listener.onProgress(complete, target);
        }
    }

    /** Throws the server's refusal of a non-2xx answer. */
    protected static void check(HttpURLConnection connection) throws Exception {
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            throw new CosXmlServiceException(code, connection.getResponseMessage());
        }
    }
}
