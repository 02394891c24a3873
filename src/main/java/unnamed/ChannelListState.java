/*
 * Keeps a selected index, scroll offset, loading and expanded flags and two ByteBuffer2 holders on
 * a BaseViewModel.
 */
package unnamed;

public final class ChannelListState extends BaseViewModel {
    public int selectedIndex;
    public int scrollOffset;
    public boolean isLoading;
    public final ByteBuffer2 recentFlow = new ByteBuffer2(ListRenderer.defaultValue);
    public final ByteBuffer2 favoritesFlow = new ByteBuffer2(4);
    public boolean isExpanded;

    public ChannelListState(StateHolder host) {
        super(host);
    }
}
