/*
 * Mutable holder for one RequestBuilder reference, null until a caller assigns it.
 */
package unnamed;

public final class ProviderHolder {
    public RequestBuilder provider;
}
