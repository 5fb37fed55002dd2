/*
 * Callback that receives a clicked view, its container view and an associated data object.
 */
package view.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewPairDataCallback<T> {
    void onViewPairWithData(@NotNull View clickView, @NotNull View container, Object relevantData);
}
