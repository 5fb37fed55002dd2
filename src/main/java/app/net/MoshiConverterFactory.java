/*
 * Retrofit converter factory that turns bodies to and from JSON through one shared Moshi instance.
 * Both converter methods collect the JsonQualifier annotations with jsonQualifiers and ask Moshi
 * for a matching adapter. The adapter is optionally wrapped as lenient, failOnUnknown and nullSafe
 * before it goes into a Moshi request or response converter. The response side also scans for
 * ResponseFlag and passes that result, with Moshi itself, to its converter.
 */
package app.net;

import com.welsalia.base.net.convert.MoshiRequestBodyConverter;
import com.welsalia.base.net.convert.MoshiResponseBodyConverter;
import com.welsalia.base.net.convert.ResponseFlag;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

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
    /**
     * The only constructor sets all three option flags to false, so adapters are currently
     * returned without any of the wrappers.
     */
    public final boolean failOnUnknown;
    public final boolean lenient;
    public final boolean nullSafe;

    public MoshiConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        this.lenient = false;
        this.failOnUnknown = false;
        this.nullSafe = false;
    }


    @Override
    public Converter requestBodyConverter(
            Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        Set<? extends Annotation> jsonAnnotations = jsonQualifiers(annotations);
        // Only the parameter annotations select qualifiers; methodAnnotations is never read.
        JsonAdapter<Object> adapter = moshi.adapter(type, jsonAnnotations, null);
        // Each wrapper returns a new adapter, applied in the order lenient, failOnUnknown, then
        // nullSafe; the response side uses the same order.
        if (this.lenient) adapter = adapter.lenient();
        if (this.failOnUnknown) adapter = adapter.failOnUnknown();
        if (this.nullSafe) adapter = adapter.nullSafe();
        return new MoshiRequestBodyConverter<>(adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        Set<? extends Annotation> jsonAnnotations = jsonQualifiers(annotations);
        Moshi moshi = this.moshi;
        JsonAdapter<Object> adapter = moshi.adapter(type, jsonAnnotations, null);
        if (this.lenient) adapter = adapter.lenient();
        if (this.failOnUnknown) adapter = adapter.failOnUnknown();
        if (this.nullSafe) adapter = adapter.nullSafe();
        // The scan stops at the first ResponseFlag; with none present, false is passed to the
        // response converter.
        boolean isAnnotated = false;
        for (Annotation annotation : annotations) {
            if (annotation instanceof ResponseFlag) {
                isAnnotated = true;
                break;
            }
        }
        return new MoshiResponseBodyConverter<>(adapter, moshi, isAnnotated);
    }

    public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
        Set<Annotation> result = null;
        for (Annotation annotation : annotations) {
            if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                // The set is created only once a qualifier is found, so the common case of no
                // qualifiers allocates nothing beyond the shared empty set.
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
