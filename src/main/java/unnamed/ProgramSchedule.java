package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProgramSchedule {

    public final List programs;
    public final LinkedHashMap index;
    public final long baseTime;
    public final ParamHolder signature;
    public final ArrayList events;

    /** The classified sports programmes. */
    @SuppressWarnings("unchecked")
    public final List<CacheEntry2> getProgrammes() {
        return (List<CacheEntry2>) programs;
    }

    /** The row ids of the live channels under each guide key. */
    @SuppressWarnings("unchecked")
    public final Map<String, long[]> getChannelIdsByKey() {
        return (Map<String, long[]>) index;
    }

    /** The channels (row ids) whose own name is a sports event. */
    @SuppressWarnings("unchecked")
    public final List<kotlin.Pair<Long, SportsMatch>> getChannelEvents() {
        return (List<kotlin.Pair<Long, SportsMatch>>) events;
    }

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
