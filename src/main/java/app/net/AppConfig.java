/*
 * Holds process-wide connection settings (scheme, port, host) and auth values as mutable statics.
 * It also acts in three other roles. As a Gson ObjectConstructor it supplies new ArrayLists. As a
 * SampleSource it is always ready and reports an empty, already-ended stream. As a
 * PermissionInterceptor it forwards grant and deny results to PermissionResults. launchRequest
 * starts a permission request by passing this instance, a copied permission list and the callback
 * to PermissionLauncher.
 */
package app.net;

import android.app.Activity;

import com.welsalia.permission.PermissionCallback;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;
import java.util.List;

import media.SampleSource;

import permissions.PermissionInterceptor;
import permissions.PermissionLauncher;
import permissions.PermissionResultCallback;
import permissions.PermissionResults;

public final class AppConfig implements ObjectConstructor, SampleSource, PermissionInterceptor {

    // Host
    public static String scheme = "https";
    /**
     * 443 is the standard https port, so it matches the scheme above; change both together.
     */
    public static int port = 443;
    public static String host = "backend.example";

    // Auth

    public static String accessToken = "";

    /**
     * These are plain public statics with no synchronization, so every reader sees whatever value
     * was last written from any thread.
     */
    public static String userId = "";

    @Override
    public void onGranted(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean flag, PermissionResultCallback callback) {
        // Only the requested permissions list is forwarded; activity and allPermissions are not
        // used, and the flag passes through unchanged.
        PermissionResults.dispatchGranted(permissions, flag, callback);
    }

    /**
     * No error state is kept, so there is never anything to throw.
     */
    @Override
    public void throwPendingError() {
    }

    @Override
    public void reset() {
    }

    @Override
    public Object construct() {
        // Each call returns a fresh, empty list, so Gson never shares one list between
        // deserialized objects.
        return new ArrayList<>();
    }

    // Nothing to skip.
    @Override
    public int skip(long position) {
        return 0;
    }

    // Always marks the buffer as the end of the stream.
    @Override
    public int read(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        // Readers see a stream that has already ended.
        buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM);
        // Nothing is written into the buffer's data; only the end-of-stream flag is set before
        // reporting a buffer read.
        return C.RESULT_BUFFER_READ;
    }

    @Override
    public void onDenied(Activity activity, ArrayList allPermissions, ArrayList permissions, boolean flag, PermissionResultCallback callback) {
        PermissionResults.dispatchDenied(permissions, flag, callback);
    }

    public void launchRequest(Activity activity, List permissions, PermissionResultCallback callback) {
        // Both casts are preconditions: a non-ArrayList list or a callback that is not a
        // PermissionCallback throws ClassCastException here.
        ArrayList permissionList = (ArrayList) permissions;
        PermissionCallback permissionCallback = (PermissionCallback) callback;
        // The list is copied, so the launcher gets its own ArrayList and later changes to the
        // caller's list do not reach it.
        PermissionLauncher.launch(activity, new ArrayList<>(permissionList), this, permissionCallback);
    }

    @Override
    public boolean isReady() {
        // read() never waits for data, so the source reports itself ready at all times.
        return true;
    }

}
