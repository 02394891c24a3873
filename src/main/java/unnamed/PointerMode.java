package unnamed;

/** Which selection handles a text field shows: none, the selection's two handles, or the cursor handle. */
public enum PointerMode {
    None, Selection, Cursor
}
