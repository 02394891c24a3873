package unnamed;

/**
 * Outcome of a subtitle download: {@link ScanResult} is the success case (file, language, label,
 * downloads remaining).
 */
public interface ScanOutcome {
}
