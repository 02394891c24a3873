package androidx.media3.extractor.text.webvtt;

import android.text.SpannedString;

import androidx.media3.common.text.Cue;

import java.util.List;

/**
 * media3's WebVTT cue parsing for the MP4-embedded WebVTT decoder of the app (unnamed.Mp4WebvttDecoder):
 * {@link WebvttCueParser} keeps these two package-private, so they are reached from its package.
 */
public final class WebvttCueAccess {
    private WebvttCueAccess() {
    }

    /** The cue settings of a "sttg" box ("line:10% align:start"…) as a cue builder. */
    public static Cue.Builder parseCueSettingsList(String settings) {
        return WebvttCueParser.parseCueSettingsList(settings);
    }

    /** The styled text of a "payl" box. */
    public static SpannedString parseCueText(String id, String markup, List<WebvttCssStyle> styles) {
        return WebvttCueParser.parseCueText(id, markup, styles);
    }
}
