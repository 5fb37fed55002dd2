/*
 * Subtitle with one event at time 0 holding a fixed cue list: EMPTY has no cues, the other
 * constructor holds a single cue.
 */
package source;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;

public final class SourceList
        implements Subtitle {
    public static final SourceList EMPTY = new SourceList();
    public final List<Cue> segments;

    public SourceList() {
        segments = Collections.emptyList();
    }

    public SourceList(Cue segment) {
        segments = Collections.singletonList(segment);
    }

    @Override
    public final int getNextEventTimeIndex(long offset) {
        // Before time 0 the next event is index 0; from 0 on there is none, so -1; getCues
        // likewise returns the segments only from time 0.
        return offset < 0 ? 0 : -1;
    }

    @Override
    public final List<Cue> getCues(long offset) {
        return offset >= 0 ? segments : Collections.<Cue>emptyList();
    }

    @Override
    public final long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }
}
