/*
 * Static nullable globals: the callback that splash event listeners forward to, and an ad unit id.
 */
package app.topon;

import com.welsalia.topon.TopOnGlobalCallBack;

import org.jetbrains.annotations.Nullable;

/**
 * 用于存储 TopOn 相关的全局信息
 */
public final class TopOnHolder {
    @Nullable
    public static TopOnGlobalCallBack callback;
    @Nullable
    public static String adUnitId;
}
