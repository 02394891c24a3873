package unnamed;

/** A named semantics property as a delegated property table lists it. */
public final class Option {
    public final String name;

    public Option(String name) {
        this.name = name;
    }
}
