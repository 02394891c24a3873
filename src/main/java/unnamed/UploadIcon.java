package unnamed;

/** The Upload icon, built once by its first user and kept here. */
public final class UploadIcon {
    public static ImageVector cached;

    private UploadIcon() {
    }
}
