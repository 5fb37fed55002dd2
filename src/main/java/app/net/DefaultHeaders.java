/*
 * Shared, mutable map of default request headers, starting with a single Authorization entry whose
 * value is null.
 */
package app.net;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 默认请求头
 */
public final class DefaultHeaders {

    @NotNull()
    public static final Map<String, Object> headers = MapsKt.mutableMapOf(
            TuplesKt.to("Authorization", null)
    );
}
