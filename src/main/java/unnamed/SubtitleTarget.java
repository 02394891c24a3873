package unnamed;

/** What the subtitle search is for: the title playing (null when nothing plays) and a size in bytes when one is known. */
public final class SubtitleTarget {
    private final String title;
    private final Integer count;

    public SubtitleTarget(String title, Integer count) {
        this.title = title;
        this.count = count;
    }

    public String getTitle() {
        return title;
    }

    public Integer getCount() {
        return count;
    }
}
