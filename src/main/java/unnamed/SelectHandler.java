package unnamed;

import kotlin.Unit;

/** MENU on a source row of the channel editor (kind 6): picks that source for moving. */
public final class SelectHandler implements ActionCallback {
    public final Candidate candidate;
    public final int kind;
    public final MutableState picked;

    public SelectHandler(Candidate candidate, int kind, MutableState picked) {
        this.candidate = candidate;
        this.kind = kind;
        this.picked = picked;
    }

    @Override
    public final Object invoke() {
        this.picked.setValue(this.candidate.label);
        return Unit.INSTANCE;
    }
}
