package unnamed;

/** What DispatchFunction's kind-6 frame callback carries alongside its delta holders. */
public interface Marker {
}
