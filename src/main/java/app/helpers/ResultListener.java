/*
 * Callback that receives a single result of type T.
 */
package app.helpers;

public interface ResultListener<T> {
    void onResult(T result);
}
