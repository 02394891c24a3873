package unnamed;

/**
 * Callback that receives a float array together with a single float value.
 */
public interface FloatArrayConsumer {
    void accept(float[] values, float value);
}
