package unnamed;

/**
 * The action type of an accessibility action: a Kotlin function value (kotlin.Function is itself a
 * marker with no members).
 */
public interface Tag<R> extends kotlin.Function<R> {
}
