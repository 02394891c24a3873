package unnamed;

/** Base of the FLV tag payload readers: holds the track output the decoded samples go to. */
public abstract class PayloadReaderBase {
    public final Object output;

    protected PayloadReaderBase(Object output) {
        this.output = output;
    }
}
