/*
 * Two panel modes, Full and Side; no other values exist.
 */
package unnamed;

public enum PanelMode {
    Full,
    Side;
}
