package unnamed;

/** One open-source library the app is built with, as the licences list names it. */
public final class LicenseEntry {
    public final String name;

    public LicenseEntry(String name) {
        this.name = name;
    }
}
