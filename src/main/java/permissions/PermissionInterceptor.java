package permissions;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Sees the result of a permission request before the callback does.
 */
public interface PermissionInterceptor {
    void onGranted(Activity activity, ArrayList<String> allPermissions, ArrayList<String> permissions,
            boolean allGranted, PermissionResultCallback callback);

    void onDenied(Activity activity, ArrayList<String> allPermissions, ArrayList<String> permissions,
            boolean doNotAskAgain, PermissionResultCallback callback);
}
