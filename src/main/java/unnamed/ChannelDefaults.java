/*
 * Reads the default channel buffer size once, when the class loads.
 */
package unnamed;

public final class ChannelDefaults {
    public static final int DEFAULT_BUFFER_SIZE;
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();

    static {
        int bufferSize;
        // Passes 64 as the fallback and 1 to 2147483646 as the bounds.
        bufferSize = (int) SpacerComposable.systemProp(
                "kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646);
        DEFAULT_BUFFER_SIZE = bufferSize;
    }
}
