/*
 * Contract for a buffer-based audio stage: configure it with an input format, queue input, drain
 * output, and flush, end or reset the stream.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {

    /**
     * Zero-capacity direct buffer in native byte order, shared as the empty value.
     */
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean isActive();

    ByteBuffer getOutput();

    AudioFormat configure(AudioFormat audioFormat) throws UnhandledAudioFormatException;

    void queueEndOfStream();

    void flush();

    void queueInput(ByteBuffer inputBuffer);

    boolean isEnded();

    void reset();
}
