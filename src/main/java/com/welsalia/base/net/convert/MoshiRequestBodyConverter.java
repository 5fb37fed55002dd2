/*
 * Turns a value into a Retrofit request body: the Moshi adapter given at construction writes it as
 * a JSON string, and the body is marked as UTF-8 JSON.
 */
package com.welsalia.base.net.convert;

import com.squareup.moshi.JsonAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;

/** Writes a request body as JSON. */
public final class MoshiRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final JsonAdapter<T> adapter;

    public MoshiRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // Every body made here shares the one media type parsed once in MEDIA_TYPE.
        return RequestBody.create(adapter.toJson(value), MEDIA_TYPE);
    }
}
