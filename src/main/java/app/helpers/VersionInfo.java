/*
 * Immutable major and minor version numbers with a text label, built only inside the library.
 */
package app.helpers;

import androidx.annotation.RestrictTo;

public final class VersionInfo {
    public final int major;
    public final int minor;
    public final String label;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public VersionInfo(int major, int minor, String patch, String extra) {
        this.major = major;
        this.minor = minor;
        // The label takes the extra argument, and patch is not stored.
        this.label = extra;
    }
}
