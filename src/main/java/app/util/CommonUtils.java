/*
 * Static helpers for sRGB color conversion and blending, span replacement, dp-to-pixel conversion,
 * JSON path strings and reading system properties. blendColors depends on srgbToLinear and
 * linearToSrgb being inverse curves, so channels are mixed in linear light and converted back. As
 * a Gson ObjectConstructor the class also supplies new ConcurrentHashMaps.
 */
package app.util;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public final class CommonUtils implements ObjectConstructor {
    public CommonUtils() {}


    /**
     * Applies the sRGB encoding curve: a linear segment below the threshold, otherwise a 1/2.4
     * power with scale and offset. For example, 0.5 becomes about 0.735.
     */
    public static float linearToSrgb(float value) {
        return value <= 0.0031308f ? value * 12.92f : (float) (Math.pow(value, 0.4166666567325592d) * 1.0549999475479126d - 0.054999999701976776d);
    }

    public static Class<?> wrapPrimitiveClass(Class<?> cls) {
        // Returns the wrapper class for a primitive type, for example int.class becomes
        // Integer.class; any other class, including wrappers, is returned unchanged.
        return cls == Integer.TYPE ? Integer.class : cls == Float.TYPE ? Float.class : cls == Byte.TYPE ? Byte.class : cls == Double.TYPE ? Double.class : cls == Long.TYPE ? Long.class : cls == Character.TYPE ? Character.class : cls == Boolean.TYPE ? Boolean.class : cls == Short.TYPE ? Short.class : cls == Void.TYPE ? Void.class : cls;
    }

    /**
     * Interpolates between two ARGB colors, blending the color channels in linear space.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {
        // Equal colors skip the conversion, which also avoids rounding drift from the round trip.
        if (startColor == endColor) {
            return startColor;
        }
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        float startRed = srgbToLinear(((startColor >> 16) & 255) / 255.0f);
        float startGreen = srgbToLinear(((startColor >> 8) & 255) / 255.0f);
        float startBlue = srgbToLinear((startColor & 255) / 255.0f);
        float endRed = srgbToLinear(((endColor >> 16) & 255) / 255.0f);
        float endGreen = srgbToLinear(((endColor >> 8) & 255) / 255.0f);
        float endBlue = srgbToLinear((endColor & 255) / 255.0f);
        // Alpha is interpolated directly, without the sRGB curve; only the color channels go
        // through linear space.
        float alpha = (((endColor >> 24) & 255) / 255.0f - startAlpha) * fraction + startAlpha;
        float red = (endRed - startRed) * fraction + startRed;
        float green = (endGreen - startGreen) * fraction + startGreen;
        float blue = (endBlue - startBlue) * fraction + startBlue;
        // For example, blending opaque black and opaque white at 0.5 gives linear 0.5 per channel.
        // That encodes to about 0.735, times 255 rounds to 188, so the result is 0xFFBCBCBC.
        return Math.round(linearToSrgb(blue) * 255.0f)
                | (Math.round(linearToSrgb(red) * 255.0f) << 16)
                | (Math.round(alpha * 255.0f) << 24)
                | (Math.round(linearToSrgb(green) * 255.0f) << 8);
    }

    /**
     * Spans of the same class covering exactly start..end with the flag
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE are removed first, so repeated calls leave only one.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object span, int start, int end) {
        // getSpans may return same-class spans with other bounds or flags; those are left in
        // place, and only exact matches are removed.
        for (Object existing : spannableStringBuilder.getSpans(start, end, span.getClass())) {
            if (spannableStringBuilder.getSpanStart(existing) == start && spannableStringBuilder.getSpanEnd(existing) == end && spannableStringBuilder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                spannableStringBuilder.removeSpan(existing);
            }
        }
        spannableStringBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Inverse of linearToSrgb, decoding an sRGB value to linear light. For example, 0.5 becomes
     * about 0.214.
     */
    public static float srgbToLinear(float value) {
        return value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316d);
    }

    public static final int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel. For
        // example, 10.3 dp at density 2.0 gives 20.6 + 0.5, which truncates to 21.
        return (int) ((dp * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Walks the first stackSize entries, adding a bracketed index for scope 1 or 2 and a dot plus
     * the name (if any) for scopes 3 to 5. Other scopes add nothing. For example, stack {1, 3},
     * indices {0, _} and names {null, "id"} give "$[0].id".
     */
    public static String buildJsonPath(int stackSize, String[] pathNames, int[] stack, int[] pathIndices) {
        StringBuilder sb = new StringBuilder("$");
        for (int index = 0; index < stackSize; index++) {
            int scope = stack[index];
            if (scope == 1 || scope == 2) {
                sb.append('[');
                sb.append(pathIndices[index]);
                sb.append(']');
            } else if (scope == 3 || scope == 4 || scope == 5) {
                sb.append('.');
                String name = pathNames[index];
                if (name != null) {
                    sb.append(name);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Reads a system property via reflection; returns "" when it is unset or cannot be read.
     */
    public static String getSystemProperty(String key, String defValue) {
        String value;
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            value = (String) clazz.getMethod("get", String.class, String.class).invoke(clazz, key, defValue);
        } catch (Exception e) {
            value = null;
        }
        if (value == null) {
            // A null result becomes an empty string, so callers never receive null.
            value = "";
        }
        return value;
    }

    @Override
    public Object construct() {
        // Each call returns a new, empty map that is safe for concurrent use, so deserialized
        // objects never share one.
        return new ConcurrentHashMap();
    }
}
