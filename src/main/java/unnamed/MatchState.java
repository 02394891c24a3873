package unnamed;

/** A matched emoji entry: keyAt(i) is the i-th code point of its sequence. */
public interface MatchState {
    int keyAt(int index);
}
