/*
 * Declares an abstract, empty subclass of DrawableUtils that adds no members.
 */
package unnamed;

public abstract class AbstractJob extends DrawableUtils {}
