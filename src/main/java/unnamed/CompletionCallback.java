/*
 * A zero-argument action that forwards to a sample sink, choosing completion or cancellation by a
 * fixed kind code.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionCallback implements ActionCallback {
    public final int kind;
    public final SampleSink callback;

    public CompletionCallback(SampleSink callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        SampleSink sampleSink=this.callback;
        // Only kind 0 reports completion; any other value, negatives included, reports
        // cancellation.
        switch (this.kind) {
            case 0:
                sampleSink.onComplete();
                break;
            default:
                sampleSink.onCancel();
                break;
        }
        return Unit.INSTANCE;
    }
}
