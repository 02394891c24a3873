/*
 * Fills a caller-supplied matrix for a timestamp; reset is the only other operation.
 */
package unnamed;

public interface SensorTransform {
    void getTransform(long timestamp, float[] matrix);

    void reset();
}
