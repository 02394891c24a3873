package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/** Helpers of the player listeners: blame and text of playback errors, the player's tracks. */
public final class PlayerEvents {
    private PlayerEvents() {
    }

    /** The track groups of the player's current tracks. */
    public static List listTracks(ExoPlayer player) {
        return player.getCurrentTracks().getGroups();
    }

    /**
     * Blames the provider when, among the first five causes, the server refused the request (403,
     * 429, 458, 509, 511) or the content could not be parsed as a manifest or container (3002,
     * 3003, the provider answering with something other than the stream); otherwise the source.
     */
    public static SourceKind classifyError(PlaybackException error) {
        Throwable cause = error.getCause();
        for (int depth = 0; cause != null && depth < 5; depth++) {
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                int code = ((HttpDataSource.InvalidResponseCodeException) cause).responseCode;
                if (code == 403 || code == 429 || code == 458 || code == 509 || code == 511) {
                    return SourceKind.PROVIDER;
                }
            }
            if (cause instanceof ParserException && (error.errorCode == 3003 || error.errorCode == 3002)) {
                return SourceKind.PROVIDER;
            }
            cause = cause.getCause();
        }
        return SourceKind.SOURCE;
    }

    /** "HTTP code" for a refused request anywhere in the cause chain, else the deepest message. */
    public static String describeHttpError(PlaybackException error) {
        String message = error.getMessage();
        for (Throwable cause = error.getCause(); cause != null; cause = cause.getCause()) {
            if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                return "HTTP " + ((HttpDataSource.InvalidResponseCodeException) cause).responseCode;
            }
            if (cause.getMessage() != null) {
                message = cause.getMessage();
            }
        }
        return message != null ? message : "";
    }

    /** Bumps a counter state that tells observers the player became ready again. */
    public static void markChanged(MutableState signal) {
        Object value = signal.getValue();
        signal.setValue(value instanceof Integer ? (Integer) value + 1 : 1);
    }
}
