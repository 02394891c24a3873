/*
 * LabelBase subclass that forwards both arguments unchanged and provides one shared DEFAULT
 * instance built from null and 2.
 */
package unnamed;

public final class DefaultLabel extends LabelBase {
    public static final DefaultLabel DEFAULT;

    static {
        DEFAULT = new DefaultLabel(null,
                                  2);
    }

    public DefaultLabel(String s, int i) {
        super(s, i);
    }
}
