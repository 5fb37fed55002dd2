/*
 * Holds either a loaded composition or the error from loading it, with the other field null.
 * Equality tries the values first, then compares error text.
 */
package app.helpers;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

public final class LottieResult<V> {
    @Nullable
    public final Throwable throwable;
    @Nullable
    public final V value;

    public LottieResult(LottieComposition composition) {
        this.value = (V) composition;
        this.throwable = null;
    }

    public LottieResult(Throwable throwable) {
        this.throwable = throwable;
        this.value = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LottieResult<?>)) return false;

        LottieResult<?> that = (LottieResult)other;
        // Equal non-null values match whatever the throwables are; a null value goes on to the
        // error check.
        if (this.value != null && this.value.equals(that.value)) return true;

        // Errors match when their toString text is the same, for example the same exception type
        // and message.
        return this.throwable != null && that.throwable != null && this.throwable.toString().equals(that.throwable.toString());
    }

    @Override
    public final int hashCode() {
        // Hashes both fields together, so a null field hashes as zero.
        return Arrays.hashCode(new Object[]{this.value, this.throwable});
    }
}
