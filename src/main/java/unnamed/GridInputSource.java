/*
 * Marker interface extending Tag; it declares no members of its own.
 */
package unnamed;

public interface GridInputSource extends Tag {
}
