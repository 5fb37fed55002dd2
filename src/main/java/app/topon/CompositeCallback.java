package app.topon;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.anythink.core.api.DeviceInfoCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import java.util.ArrayList;
import java.util.Map;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import formatextractor.DefaultExtractor;

/**
 * One object stands in for several callback interfaces. switching_field picks what apply and
 * fromBundle do, and the remaining methods ignore it.
 */
public final class CompositeCallback implements DeviceInfoCallback, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory, Function {
    // Selects which of the combined callbacks this instance acts as.
    public final int switching_field;

    public CompositeCallback(int i) {
        this.switching_field = i;
    }

    @Override
    public Object apply(Object o) {
        // 0 checks database integrity. Any other value treats the argument as a statement and
        // returns the inserted row id. An argument of the wrong type throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return ((SupportSQLiteDatabase) o).isDatabaseIntegrityOk();
            default:
                return ((SupportSQLiteStatement) o).executeInsert();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and map are ignored, so every call gets the same single-extractor array.
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        // A fresh array and extractor are built on each call, so nothing is shared between
        // callers.
        return new Extractor[]{new DefaultExtractor()};
    }

    @Override
    public void deviceInfo(String str) {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // 2 rebuilds a live configuration, 3 a timeline period, and any other value (including 0
        // and 1) an ad group.
        switch (this.switching_field) {
            case 2:
                // Missing keys fall back to Long.MIN_VALUE + 1 for the three longs and
                // -Float.MAX_VALUE for the two floats.
                return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.OooOO0, -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.OooOO0O, -9223372036854775807L), bundle.getLong(MediaItem.LiveConfiguration.OooOO0o, -9223372036854775807L), bundle.getFloat(MediaItem.LiveConfiguration.OooOOO0, -3.4028235E38F), bundle.getFloat(MediaItem.LiveConfiguration.OooOOO, -3.4028235E38F));
            case 3:
                int windowIndex = bundle.getInt(Timeline.Period.OooOO0O, 0);
                long durationUs = bundle.getLong(Timeline.Period.OooOO0o, -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Timeline.Period.OooOOO0, 0L);
                boolean isPlaceholder = bundle.getBoolean(Timeline.Period.OooOOO, false);
                Bundle adPlaybackStateBundle = bundle.getBundle(Timeline.Period.OooOOOO);
                AdPlaybackState adPlaybackState;
                if (adPlaybackStateBundle != null) {
                    // An absent nested bundle falls back to the shared AdPlaybackState constant,
                    // never to null.
                    adPlaybackState = (AdPlaybackState) AdPlaybackState.OooOOOo.fromBundle(adPlaybackStateBundle);
                } else {
                    adPlaybackState = AdPlaybackState.OooOO0;
                }
                Timeline.Period period = new Timeline.Period();
                // The id and uid come back null, since only the fields read above are stored in
                // the bundle.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adPlaybackState, isPlaceholder);
                return period;
            default:
                // No defaults are passed here, so missing keys read as 0, 0L or false.
                long timeUs = bundle.getLong(AdPlaybackState.AdGroup.OooOO0o);
                int count = bundle.getInt(AdPlaybackState.AdGroup.OooOOO0);
                int allocatedCount = bundle.getInt(AdPlaybackState.AdGroup.OooOOoo);
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.OooOOO);
                int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.OooOOOO);
                long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.OooOOOo);
                long contentPositionUs = bundle.getLong(AdPlaybackState.AdGroup.OooOOo0);
                boolean isServerSide = bundle.getBoolean(AdPlaybackState.AdGroup.OooOOo);
                // Null arrays become empty ones so the ad group never holds null. For example, a
                // bundle without the states key yields a zero-length int array.
                int[] states = intArray == null ? new int[0] : intArray;
                Uri[] uris = parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]);
                long[] durationsUs = longArray == null ? new long[0] : longArray;
                AdPlaybackState.AdGroup adGroup = new AdPlaybackState.AdGroup(timeUs, count, allocatedCount, states, uris, durationsUs, contentPositionUs, isServerSide);
                return adGroup;
        }
    }

    @Override
    public void release() {
    }
}
