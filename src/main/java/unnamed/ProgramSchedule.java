package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ProgramSchedule {

    public final List programs;
    public final LinkedHashMap index;
    public final long baseTime;
    public final ParamHolder signature;
    public final ArrayList events;

    /**
     * sig, progs and events must be non-null, but index may be null. All lists are kept as passed,
     * so the caller's later changes show through.
     */
    public ProgramSchedule(ParamHolder sig, long baseTime, List progs, LinkedHashMap index, ArrayList events) {
        Checks.requireParam(sig, "sig");
        Checks.requireParam(progs, "progs");
        Checks.requireParam(events, "events");
        this.signature = sig;
        this.baseTime = baseTime;
        this.programs = progs;
        this.index = index;
        this.events = events;
    }
}
