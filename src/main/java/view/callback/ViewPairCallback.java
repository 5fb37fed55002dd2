/*
 * Callback that receives a clicked view together with its container view.
 */
package view.callback;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ViewPairCallback<T> {
    void onViewPair(@NotNull View clickView, @NotNull View container);
}
