/*
 * Five view layouts: rail, lists, groups, channels and grid.
 */
package unnamed;

public enum ViewMode {
    RAIL,
    LISTS,
    GROUPS,
    CHANNELS,
    GRID
}
