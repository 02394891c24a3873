/*
 * Extends the default renderer factory in three places. The constructor sets decoder fallback from
 * the preferences once and installs a codec selector that reorders the default decoder list on
 * every query, so a changed decoder mode acts at the next query. buildAudioSink wraps the default
 * sink so each position it reports is shifted by the audio delay. buildTextRenderers wraps each
 * default text renderer in DelayedText, which shifts only the position given to render. Both
 * delays come from the shared SettingsStore at each call.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.MediaClock;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.RendererConfiguration;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.ForwardingAudioSink;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.text.TextOutput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The player's renderers as the playback settings ask: the video and audio decoder choice
 * ("video_decoder", "audio_decoder": hardware or software decoders first), the software fallback
 * ("sw_decoder_fallback"), the audio delay ("audio_delay_ms": the audio clock runs that far ahead,
 * so the picture waits for the sound) and the subtitle delay ("subtitle_delay_ms": cues are shown
 * that much later, or earlier when negative). The delays are read while playing, so a change acts
 * at once.
 */
public final class PlaybackRenderers extends DefaultRenderersFactory {
    /**
     * Shared with the selector and both wrappers, which read it on every call rather than copying
     * values.
     */
    private final SettingsStore settings;

    public PlaybackRenderers(Context context, final SettingsStore settings) {
        super(context);
        this.settings = settings;
        // Read only here, defaulting to true when unset; a later change needs a new factory.
        setEnableDecoderFallback(settings.preferences.getBoolean("sw_decoder_fallback", true));
        setMediaCodecSelector(new MediaCodecSelector() {
            @Override
            public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
                    throws MediaCodecUtil.DecoderQueryException {
                // The default list, in its own order, is the base for every mode.
                List<MediaCodecInfo> all = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, secure, tunneling);
                // Mime types that are neither video nor audio, such as text, always use AUTO.
                DecoderMode mode = MimeTypes.isVideo(mimeType) ? settings.getVideoDecoder()
                        : MimeTypes.isAudio(mimeType) ? settings.getAudioDecoder() : DecoderMode.AUTO;
                if (mode == DecoderMode.AUTO) {
                    return all;
                }
                // SOFTWARE puts software-only decoders first; any other mode that is not AUTO puts
                // the others first.
                boolean software = mode == DecoderMode.SOFTWARE;
                ArrayList<MediaCodecInfo> first = new ArrayList<>();
                ArrayList<MediaCodecInfo> rest = new ArrayList<>();
                // A stable split: order inside each half is kept and no decoder is dropped, so
                // fallback can still reach the rest. With SOFTWARE, [hwA, swB, hwC] becomes [swB,
                // hwA, hwC].
                for (MediaCodecInfo info : all) {
                    (info.softwareOnly == software ? first : rest).add(info);
                }
                first.addAll(rest);
                return first;
            }
        });
    }

    @Override
    protected AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        return new ForwardingAudioSink(super.buildAudioSink(context, enableFloatOutput, enableAudioTrackPlaybackParams)) {
            @Override
            public long getCurrentPositionUs(boolean sourceEnded) {
                // The not-set marker passes through untouched, so it is never turned into a real
                // time.
                long position = super.getCurrentPositionUs(sourceEnded);
                // Milliseconds become microseconds: a 200 ms delay turns 5,000,000 µs into
                // 5,200,000 µs, and a negative delay lowers it.
                return position == CURRENT_POSITION_NOT_SET ? position : position + settings.getAudioDelayMs() * 1000L;
            }
        };
    }

    @Override
    protected void buildTextRenderers(Context context, TextOutput output, Looper outputLooper, int extensionRendererMode,
            ArrayList<Renderer> out) {
        // The default renderers go into a private list first, so each reaches out only inside its
        // wrapper.
        ArrayList<Renderer> text = new ArrayList<>();
        super.buildTextRenderers(context, output, outputLooper, extensionRendererMode, text);
        for (Renderer renderer : text) {
            out.add(new DelayedText(renderer, settings));
        }
    }

    /** A text renderer that renders at the playback position less the subtitle delay. */
    static final class DelayedText implements Renderer {
        /**
         * The wrapped renderer: every call except render is forwarded to it unchanged, so state,
         * stream and capabilities are its own.
         */
        private final Renderer renderer;
        private final SettingsStore settings;

        DelayedText(Renderer renderer, SettingsStore settings) {
            this.renderer = renderer;
            this.settings = settings;
        }

        @Override
        public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
            // With a 500 ms delay, position 10,000,000 µs renders as 9,500,000 µs, so a cue due at
            // 10 s appears at 10.5 s; a delay of -300 ms renders 300,000 µs ahead. The delay is
            // read on each call.
            renderer.render(positionUs - settings.getSubtitleDelayMs() * 1000L, elapsedRealtimeUs);
        }

        @Override
        public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
            renderer.handleMessage(messageType, message);
        }

        @Override
        public String getName() {
            return renderer.getName();
        }

        @Override
        public int getTrackType() {
            return renderer.getTrackType();
        }

        @Override
        public RendererCapabilities getCapabilities() {
            return renderer.getCapabilities();
        }

        @Override
        public void init(int index, PlayerId playerId, Clock clock) {
            // init and enable pass through as given, so the wrapped renderer sees the player's own
            // index, clock and positions.
            renderer.init(index, playerId, clock);
        }

        @Override
        public MediaClock getMediaClock() {
            return renderer.getMediaClock();
        }

        @Override
        public int getState() {
            return renderer.getState();
        }

        @Override
        public void enable(RendererConfiguration configuration, Format[] formats, SampleStream stream, long positionUs, boolean joining,
                boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, MediaSource.MediaPeriodId mediaPeriodId)
                throws ExoPlaybackException {
            renderer.enable(configuration, formats, stream, positionUs, joining, mayRenderStartOfStream, startPositionUs, offsetUs, mediaPeriodId);
        }

        @Override
        public void start() throws ExoPlaybackException {
            renderer.start();
        }

        @Override
        public void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs,
                MediaSource.MediaPeriodId mediaPeriodId) throws ExoPlaybackException {
            renderer.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
        }

        @Override
        public SampleStream getStream() {
            return renderer.getStream();
        }

        @Override
        public boolean hasReadStreamToEnd() {
            return renderer.hasReadStreamToEnd();
        }

        @Override
        public long getReadingPositionUs() {
            return renderer.getReadingPositionUs();
        }

        @Override
        public void setCurrentStreamFinal() {
            renderer.setCurrentStreamFinal();
        }

        @Override
        public boolean isCurrentStreamFinal() {
            return renderer.isCurrentStreamFinal();
        }

        @Override
        public void maybeThrowStreamError() throws IOException {
            renderer.maybeThrowStreamError();
        }

        @Override
        public void resetPosition(long positionUs) throws ExoPlaybackException {
            // resetPosition also gets the unshifted position; only render applies the delay.
            renderer.resetPosition(positionUs);
        }

        @Override
        public void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) throws ExoPlaybackException {
            renderer.setPlaybackSpeed(currentPlaybackSpeed, targetPlaybackSpeed);
        }

        @Override
        public void enableMayRenderStartOfStream() {
            renderer.enableMayRenderStartOfStream();
        }

        @Override
        public void setTimeline(Timeline timeline) {
            renderer.setTimeline(timeline);
        }

        @Override
        public boolean isReady() {
            return renderer.isReady();
        }

        @Override
        public boolean isEnded() {
            return renderer.isEnded();
        }

        /**
         * Lifecycle calls such as stop, disable, reset and release go straight to the wrapped
         * renderer in the order the player makes them.
         */
        @Override
        public void stop() {
            renderer.stop();
        }

        @Override
        public void disable() {
            renderer.disable();
        }

        @Override
        public void reset() {
            renderer.reset();
        }

        @Override
        public void release() {
            renderer.release();
        }
    }
}
