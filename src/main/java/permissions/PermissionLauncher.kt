/*
 * Asks for run-time permissions by committing a RequestFragment with no view to a
 * FragmentActivity. The fragment asks once, on its first resume. On the result it removes itself,
 * splits the names into granted and denied lists, and passes them to the PermissionInterceptor
 * together with the callback. Its permissions, interceptor and callback are plain fields that must
 * be set before it is added; a fragment whose fields are null returns without reporting anything.
 */
package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks the user for permissions through a fragment without a view added to the activity, and
 * hands the answer to the interceptor.
 */
object PermissionLauncher {
    /**
     * Compared with the request code of the result, so a result for any other request is ignored.
     */
    private const val REQUEST_CODE = 1024

    @JvmStatic
    fun launch(
        activity: Activity,
        permissions: ArrayList<String>,
        interceptor: PermissionInterceptor,
        callback: PermissionResultCallback
    ) {
        // The activity must be a FragmentActivity, or the cast below throws; commitNow attaches
        // the fragment before launch returns.
        val fragment = RequestFragment()
        fragment.permissions = permissions
        fragment.interceptor = interceptor
        fragment.callback = callback
        (activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(fragment, RequestFragment::class.java.name).commitNow()
    }

    class RequestFragment : Fragment() {
        var permissions = ArrayList<String>()
        var interceptor: PermissionInterceptor? = null
        var callback: PermissionResultCallback? = null
        /**
         * Keeps the fragment from asking again each time it resumes, for example when the
         * permission dialog closes.
         */
        private var requested = false

        override fun onResume() {
            super.onResume()
            if (!requested) {
                requested = true
                @Suppress("DEPRECATION")
                requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, names: Array<out String>, grantResults: IntArray) {
            val activity = activity
            val interceptor = interceptor
            val callback = callback
            // The fragment removes itself before any check, so even an ignored result leaves no
            // fragment behind. It allows state loss because the activity may already have saved
            // its state.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (requestCode != REQUEST_CODE || activity == null || interceptor == null || callback == null) {
                return
            }
            val granted = ArrayList<String>()
            val denied = ArrayList<String>()
            // getOrNull counts a missing grant entry as denied; for example, names [A, B] with
            // results [GRANTED] give granted [A] and denied [B].
            names.forEachIndexed { i, name ->
                if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(name) else denied.add(name)
            }
            if (denied.isEmpty()) {
                interceptor.onGranted(activity, permissions, granted, true, callback)
                return
            }
            // A mixed result first reports the granted part with allGranted false, then the denied
            // part.
            if (granted.isNotEmpty()) {
                interceptor.onGranted(activity, permissions, granted, false, callback)
            }
            // Holds only when the rationale check is false for every denied name; one name that
            // still shows a rationale makes it false.
            val doNotAskAgain = denied.none { shouldShowRequestPermissionRationale(it) }
            interceptor.onDenied(activity, permissions, denied, doNotAskAgain, callback)
        }
    }
}
