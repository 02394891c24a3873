package unnamed;

/** Something the centre key acts on when it has no other use: a text field's software keyboard. */
public interface TapTarget {
    void performTap();
}
