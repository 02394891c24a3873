/*
 * Empty marker class implementing Tagged, with no members.
 */
package unnamed;

public final class PlaceholderRx implements Tagged {
}
