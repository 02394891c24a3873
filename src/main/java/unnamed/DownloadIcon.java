package unnamed;

/** The Download icon, built once by its first user and kept here. */
public final class DownloadIcon {
    public static ImageVector cached;

    private DownloadIcon() {
    }
}
