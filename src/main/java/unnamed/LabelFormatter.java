/*
 * Formats a value as a String, with DecodeOptions as extra input.
 */
package unnamed;

public interface LabelFormatter {
    String format(Object value, DecodeOptions options);
}
