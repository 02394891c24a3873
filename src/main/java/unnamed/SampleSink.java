package unnamed;

/** Told once whether its work completed or was cancelled. */
public interface SampleSink {
    void onComplete();

    void onCancel();
}
