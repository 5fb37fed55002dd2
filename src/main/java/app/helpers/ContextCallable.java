package app.helpers;

import android.content.Context;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final WeakReference contextRef;
    public final Context appContext;
    public final int resId;
    public final String assetName;

    public ContextCallable(WeakReference contextRef, Context appContext, int resId, String assetName) {
        this.contextRef = contextRef;
        this.appContext = appContext;
        this.resId = resId;
        this.assetName = assetName;
    }

    @Override
    public final Object call() {
        // The weakly held context may already be collected. Falling back to appContext means the
        // composition load always gets a context.
        Context ctx = (Context) this.contextRef.get();
        if (ctx == null) ctx = this.appContext;
        return LottieCompositionFactory.fromRawResSync(ctx, this.resId, this.assetName);
    }
}
