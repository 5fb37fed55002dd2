package view.click;

import android.view.View;

/**
 * OnClickListener that forwards clicks to a {@link ClickCallbackListener} together with a stored position.
 */
public final class PositionClickListener implements View.OnClickListener {
    
    /**
     * Callback interface for click events with position information.
     */
    public interface ClickCallbackListener {
        /**
         * Called when a view is clicked.
         *
         * @param position The position stored in the listener
         * @param view The clicked view instance
         */
        void _internalCallbackOnClick(int position, View view);
    }
    
    /**
     * Captured once at construction and passed unchanged on every click.
     */
    public final ClickCallbackListener callback;
    public final int position;

    public PositionClickListener(ClickCallbackListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The callback is not null-checked here; a null callback fails on the first click.
        callback._internalCallbackOnClick(position, view);
    }
}
