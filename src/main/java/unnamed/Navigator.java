package unnamed;

/**
 * Maps offsets between a text field's text and the text it shows after a visual transformation
 * (a password's bullets, a formatted number).
 */
public interface Navigator {
    /** The identity mapping, for fields shown as typed. */
    Navigator Identity = new Navigator() {
        @Override
        public int toTransformed(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };

    int toTransformed(int offset);

    int toOriginal(int offset);

    default int mapOffset(int offset) {
        return toTransformed(offset);
    }

    default int originalToTransformed(int offset) {
        return toTransformed(offset);
    }

    default int transformedToOriginal(int offset) {
        return toOriginal(offset);
    }
}
