package app.ad;

/**
 * 广告帮助类
 */
@kotlin.Deprecated(message = "please use AdHelper2")
public interface AdHelper {
}
