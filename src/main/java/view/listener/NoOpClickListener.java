package view.listener;

import android.view.View;

/**
 * A {@link View.OnClickListener} that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Never reads the view, so a null view is also ignored.
     */
    @Override
    public final void onClick(View v) {}
}
