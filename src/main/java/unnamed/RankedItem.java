package unnamed;

/**
 * A channel of a listing tab with its sort keys (ListingLoader): the manual position (MAX_VALUE
 * without one), the channel number (MAX_VALUE without one), the order read, the row id and the
 * lower-cased name. Sorts compare by one key and then by {@code order}.
 */
public final class RankedItem {
    public final int manualKey;
    public final int chanNum;
    public final int order;
    public final long id;
    public final String nameLc;

    public RankedItem(int manualKey, int chanNum, int order, long id, String nameLc) {
        this.manualKey = manualKey;
        this.chanNum = chanNum;
        this.order = order;
        this.id = id;
        this.nameLc = nameLc;
    }
}
