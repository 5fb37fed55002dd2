package app.net;

import com.welsalia.base.net.convert.MoshiRequestBodyConverter;
import com.welsalia.base.net.convert.ResponseFlag;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.o00O0O_2;
import com.squareup.moshi.o00Oo0_2;
import com.squareup.moshi.o00Ooo_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * A {@linkplain Converter.Factory converter factory} which uses Moshi for conversion.
 */
public final class MoshiConverterFactory extends Converter.Factory {

    public final Moshi moshi;
    public final boolean failOnUnknown;
    public final boolean lenient;
    public final boolean nullSafe;

    /**
     * This constructor fixes all three flags to false.
     */
    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.lenient = false;
        this.failOnUnknown = false;
        this.nullSafe = false;
    }


    @Override
    public Converter OooO00o(
            Type type, Annotation[] annotations) {
        // Only annotations meta-annotated with @JsonQualifier take part in the adapter lookup.
        Set<? extends Annotation> jsonAnnotations = jsonQualifiers(annotations);
        JsonAdapter<Object> adapter = moshi.adapter(type, jsonAnnotations, null);
        // Wrappers are applied in a fixed order, with the last one outermost. Keep this order
        // identical in responseBodyConverter.
        if (this.lenient) adapter = new o00Oo0_2(adapter);
        if (this.failOnUnknown) adapter = new o00Ooo_2(adapter);
        if (this.nullSafe) adapter = new o00O0O_2(adapter);
        return new MoshiRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        Set<? extends Annotation> jsonAnnotations = jsonQualifiers(annotations);
        Moshi moshi = this.moshi;
        JsonAdapter<Object> adapter = moshi.adapter(type, jsonAnnotations, null);
        if (this.lenient) adapter = new o00Oo0_2(adapter);
        if (this.failOnUnknown) adapter = new o00Ooo_2(adapter);
        if (this.nullSafe) adapter = new o00O0O_2(adapter);
        boolean isAnnotated = false;
        // Any ResponseFlag annotation on the call switches the response converter to its flagged
        // mode. Other annotations are ignored here.
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFlag) {
                isAnnotated = true;
                break;
            }
        }
        return new MoshiResponseBodyConverter<>(adapter, moshi, isAnnotated);
    }

    /**
     * Returns the qualifiers in declaration order as an unmodifiable set. With none, the shared
     * empty set is returned and nothing is allocated.
     */
    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(annotation);
            }
        }
        return result != null
                ? Collections.unmodifiableSet(result)
                : Collections.emptySet();
    }

}
