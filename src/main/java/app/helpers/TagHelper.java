/*
 * Helpers for regex substitution and for XML serialization, plus a Function that returns a
 * SupportSQLiteDatabase's maximum size.
 */
package app.helpers;

import android.graphics.drawable.AnimationDrawable;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

public final class TagHelper implements Function {
    /**
     * Appends n to sb, then replaces each regex match of pattern in s with all of sb's text; for
     * example, sb "id" and n 5 give "id5". A $ or backslash in sb is treated as a group reference
     * or escape.
     */
    public static String appendAndReplace(StringBuilder sb, int n, String s, String pattern) {
        sb.append(n);
        return s.replaceAll(pattern, sb.toString());
    }

    /**
     * Closes the element that is open, so the caller must have started endTag first. The next
     * element is left open.
     */
    public static void writeTag(int value, XmlSerializer serializer, String namespace, String endTag, String namespace2, String startTag) throws IOException {
        serializer.text(String.valueOf(value));
        serializer.endTag(namespace, endTag);
        serializer.startTag(namespace2, startTag);
    }

    public TagHelper() {}

    public TagHelper(AnimationDrawable drawable, float progress) {}

    @Override
    public Object apply(Object input) {
        // The long size is returned boxed as a Long.
        return ((SupportSQLiteDatabase)input).getMaximumSize();
    }
}
