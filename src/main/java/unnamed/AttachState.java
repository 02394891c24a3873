/*
 * Three attachment states, uninitialized, detached and attached, with no extra data.
 */
package unnamed;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached;

    private AttachState() {

    }
}
