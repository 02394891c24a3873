package unnamed;

/**
 * The state of one focus target: Active (focused), ActiveParent (a target inside it is focused),
 * Captured (focused and keeping focus) or Inactive. The order is the one focus search relies on.
 */
public enum FocusStateKind implements FocusState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    @Override
    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    @Override
    public boolean getHasFocus() {
        return this != Inactive;
    }

    @Override
    public boolean isCaptured() {
        return this == Captured;
    }
}
