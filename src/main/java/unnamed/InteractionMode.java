package unnamed;

/** How the user moves through the UI: by touch, or by D-pad focus (TV devices). */
public enum InteractionMode {
    TOUCH,
    DPAD
}
