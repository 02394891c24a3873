package unnamed;

/** Told when an update install fails or is cancelled. */
public interface InstallCallback {
    void onFailure(String message);
}
