package unnamed;

/** The scroll scope a fling consumes its distance in (DispatchFunction kind 12). */
public interface Fling {
}
