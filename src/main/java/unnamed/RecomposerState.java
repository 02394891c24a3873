/*
 * Recomposer lifecycle states from Invalid and Cancelled, through pending, recomposing and
 * applying, to Applied.
 */
package unnamed;

public enum RecomposerState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied
}
