package unnamed;

/** A resource ActionCallback2's default kind releases: {@link #a} closes it. */
public class LM implements java.io.Closeable {
    private final java.io.Closeable delegate;

    public LM(java.io.Closeable delegate) {
        this.delegate = delegate;
    }

    public static void a(LM resource) throws java.io.IOException {
        resource.close();
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
