/*
 * Small static helpers that read an integer from XML, join three strings and combine flags, plus a
 * Function that reports whether a SupportSQLiteDatabase is in a transaction.
 */
package app.helpers;

import android.graphics.drawable.AnimationDrawable;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CodecUtils implements Function {
    public CodecUtils() {}

    /**
     * Advances one parser event and parses that event's text, so call it while on the start tag;
     * null or non-numeric text throws NumberFormatException.
     */
    public static int parseIntTag(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        xmlPullParser.next();
        return Integer.parseInt(xmlPullParser.getText());
    }

    public static String concatStrings(String str1, String str2, String str3) {
        // A null str1 throws here, unlike joinStrings; a null str2 or str3 is appended as "null".
        StringBuilder sb = new StringBuilder(str1);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static String joinStrings(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public CodecUtils(AnimationDrawable drawable, int value) {}

    /**
     * Bit 128 is always set; for example, inputs 1, 2 and 0 give 131.
     */
    public static int combineFlags(int flag1, int flag2, int flag3) {
        return flag1 | flag2 | flag3 | 128;
    }

    @Override
    public Object apply(Object t) {
        // Input that is not a SupportSQLiteDatabase throws ClassCastException.
        SupportSQLiteDatabase db = (SupportSQLiteDatabase) t;
        return Boolean.valueOf(db.inTransaction());
    }
}
