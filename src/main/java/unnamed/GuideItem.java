package unnamed;

/**
 * A channel row of the guide over the player (GuideScreen.Guide): the channel's id, its name and
 * its number (null when it has none).
 */
public final class GuideItem {
    public final String id;
    public final String title;
    public final Integer number;

    public GuideItem(String id, String title, Integer number) {
        this.id = id;
        this.title = title;
        this.number = number;
    }
}
