/*
 * Reads a Retrofit response body into the target type with a Moshi adapter. Without wrapping, the
 * adapter parses the whole body. With wrapping, the body is first read as a map and only its
 * "data" value is converted, so the other envelope fields are dropped.
 */
package com.welsalia.base.net.convert;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;

/** Reads a response body as JSON; a wrapped one ({@link ResponseFlag}) by its "data" value. */
public final class MoshiResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final JsonAdapter<T> adapter;
    private final Moshi moshi;
    private final boolean wrapped;

    public MoshiResponseBodyConverter(JsonAdapter<T> adapter, Moshi moshi, boolean wrapped) {
        this.adapter = adapter;
        this.moshi = moshi;
        this.wrapped = wrapped;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        // The try-with-resources closes the body after reading, whether parsing succeeds or
        // throws.
        try (ResponseBody value = body) {
            String json = value.string();
            if (!wrapped) {
                return adapter.fromJson(json);
            }
            Map<?, ?> envelope = moshi.adapter(Map.class).fromJson(json);
            // A JSON null body gives a null envelope, and a missing "data" key gives null too;
            // either way null is handed to the adapter rather than failing here.
            return adapter.fromJsonValue(envelope == null ? null : envelope.get("data"));
        }
    }
}
