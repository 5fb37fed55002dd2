package source;

import java.util.Collections;
import java.util.List;

import segment.Segment;
import segment.SegmentSource;

import check.Checks;

/**
 * Segment source with either no segment or a single segment at offset 0.
 */
public final class SourceList
        implements SegmentSource {
    public static final SourceList EMPTY = new SourceList();
    public final List<Segment> segments;

    public SourceList() {
        segments = Collections.emptyList();
    }

    public SourceList(Segment segment) {
        segments = Collections.singletonList(segment);
    }

    @Override
    public final int locate(long offset) {
        // Negative offsets map to 0; every other offset maps to -1.
        return offset < 0 ? 0 : -1;
    }

    @Override
    public final List<Segment> segmentsFrom(long offset) {
        // Any non-negative offset returns all segments; negative offsets return an empty list.
        return offset >= 0 ? segments : Collections.<Segment>emptyList();
    }

    @Override
    public final long offsetAt(int index) {
        // Only index 0 is accepted, and its offset is always 0.
        Checks.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final int segmentCount() {
        return 1;
    }
}
