/*
 * Enumerates the two constants Filled and Outlined.
 */
package unnamed;

public enum TextFieldStyle {
    Filled,
    Outlined
}
