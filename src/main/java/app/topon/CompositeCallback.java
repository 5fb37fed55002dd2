/*
 * Implements several unrelated callback interfaces, with the constructor's int choosing how apply
 * and fromBundle behave. As a Function, mode 0 checks database integrity and any other mode runs
 * an insert statement and returns its row id. As a Bundleable creator, mode 2 restores a live
 * configuration, mode 3 a timeline period, and any other mode an ad group. Extractor creation
 * yields one MP3 extractor whatever the mode; the device info and release callbacks do nothing.
 */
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

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

public final class CompositeCallback implements DeviceInfoCallback, Bundleable.Creator, DrmSessionManager.DrmSessionReference, ExtractorsFactory, Function {
    // Selects which of the combined callbacks this instance acts as.
    public final int switching_field;

    public CompositeCallback(int i) {
        this.switching_field = i;
    }

    @Override
    public Object apply(Object o) {
        switch (this.switching_field) {
            case 0:
                // The argument must suit the mode, a SupportSQLiteDatabase here and a
                // SupportSQLiteStatement otherwise, or the cast throws ClassCastException.
                return ((SupportSQLiteDatabase) o).isDatabaseIntegrityOk();
            default:
                return ((SupportSQLiteStatement) o).executeInsert();
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map are ignored.
        return createExtractors();
    }

    public Extractor[] createExtractors() {
        return new Extractor[]{new Mp3Extractor()};
    }

    @Override
    public void deviceInfo(String str) {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.switching_field) {
            case 2:
                return MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
            case 3:
                return Timeline.Period.CREATOR.fromBundle(bundle);
            default:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public void release() {
    }
}
