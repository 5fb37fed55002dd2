package media;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * A source of media samples for a renderer.
 */
public interface SampleSource {
    boolean isReady();

    void throwPendingError();

    void reset();

    int read(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags);

    int skip(long position);
}
