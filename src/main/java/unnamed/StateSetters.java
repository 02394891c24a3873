package unnamed;

/** Writers of a dialog's boolean states (the compiled form's outlined setValue calls). */
public final class StateSetters {
    private StateSetters() {
    }

    public static void setOpen(MutableState state, boolean open) {
        state.setValue(Boolean.valueOf(open));
    }

    public static void setConfirmed(MutableState state, boolean confirmed) {
        state.setValue(Boolean.valueOf(confirmed));
    }
}
