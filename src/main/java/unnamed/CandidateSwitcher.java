/*
 * Drives failover across a list of playback candidates. begin loads the list after a reset;
 * onFailure decides whether to wait, pass, retry, switch or report exhaustion; switchToNext picks
 * the next index and hands it to scheduleAttempt. scheduleAttempt publishes an AttemptStatus and
 * launches one coroutine job in the given scope, cancelling any earlier one, and while that job is
 * active further failures only return WAIT. reset and cancelAttempt cancel the job and return the
 * status to idle, and reset also increments attemptCounter, so each session gets a new number.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;

public final class CandidateSwitcher {

    public final ActionCallback source;

    public final CoroutineScope scope;

    public final SwitchPolicy policy;

    public final Function2 backoff;

    public Job job;

    /**
     * Kind of the latest failure; PROVIDER raises the switch delay to at least 2500 ms and makes
     * switchToNext skip same-group candidates.
     */
    public SourceKind reason = SourceKind.SOURCE;

    /**
     * Typed as Object but always read as a List of Candidate; it stays EmptyList until begin
     * supplies a list.
     */
    public Object candidates = EmptyList.INSTANCE;
    public int index = 0;
    /**
     * Set to 1 by the first SOURCE failure, so a session gets a single retry before failures start
     * switching.
     */
    public int retries = 0;
    public boolean switchedOnce = false;
    /**
     * Pass count carried into switchToNext: its value selects the delay, and a wrap that would
     * raise it to 3 marks the session exhausted.
     */
    public int backoffAttempt = 0;
    public boolean paused = false;
    public boolean finished = false;
    public boolean started = false;
    public boolean exhausted = false;
    public boolean inProgress = false;

    public final MutableStateFlow statusState;

    public final MutableStateFlow statusFlow;

    public final MutableStateFlow attemptCounter;

    public final MutableStateFlow attemptCounterFlow;

    public final AttemptTracker attemptTracker;

    public final LinkedHashMap cache;

    public final LinkedHashSet failedHosts;

    public final LinkedHashSet attemptedHosts;

    public final LinkedHashSet skippedHosts;

    /** URLs that rendered a first frame since the last reset. */
    public final LinkedHashSet workingUrls = new LinkedHashSet();

    /** URLs confirmed working (first frame, or a long unbroken run). */
    public final LinkedHashSet verifiedUrls = new LinkedHashSet();

    public CandidateSwitcher(
            CoroutineScope taskScope,
            ActionCallback playerStateSupplier,
            SwitchPolicy switchPolicy) {
        DelayedTrigger delayedTrigger = new DelayedTrigger(2, null);
        this.scope = taskScope;
        this.source = playerStateSupplier;
        this.backoff = delayedTrigger;
        this.policy = switchPolicy;
        // One flow object backs both status fields, and one counter flow backs both count fields,
        // so each getter and its alias return the same instance.
        MutableStateFlow k = StateFlowKt.MutableStateFlow(IdleState2.INSTANCE);
        this.statusState = k;
        this.statusFlow = k;
        MutableStateFlow k2 = StateFlowKt.MutableStateFlow(0L);
        this.attemptCounter = k2;
        this.attemptCounterFlow = k2;
        this.attemptTracker = new AttemptTracker();
        this.cache = new LinkedHashMap();
        this.failedHosts = new LinkedHashSet();
        this.attemptedHosts = new LinkedHashSet();
        this.skippedHosts = new LinkedHashSet();
    }

    /**
     * Walks forward from index and wraps to 0 once the last element is reached, each wrap counting
     * as another pass. When z is true, candidates in the current group are skipped, but only for
     * as many steps as the list is long. Example: four candidates, index 3, backoffAttempt 0. The
     * index is already last, so i becomes 1 and i2 becomes 0, and the attempt is scheduled after
     * 1500 ms.
     */
    public final boolean switchToNext(boolean z) {
        Candidate candidate = (Candidate) Lists.getOrNull(this.index, (List) this.candidates);
        String str = candidate != null ? candidate.group : null;
        int i = this.backoffAttempt;
        int i2 = this.index;
        int i3 = 0;
        while (true) {
            if (i2 >= Lists.lastIndex((List) this.candidates)) {
                int i4 = i + 1;
                if (i4 >= 3) {
                    this.exhausted = true;
                    MutableStateFlow stateFlowImpl = this.statusState;
                    ExhaustedState exhaustedState = ExhaustedState.INSTANCE;
                    stateFlowImpl.getClass();
                    stateFlowImpl.setValue(exhaustedState);
                    return false;
                }
                i = i4;
                i2 = 0;
            } else {
                i2++;
            }
            i3++;
            // Skip candidates from the same group only when asked to, and at most one full round
            if ((!z || !Checks.areEqual(((Candidate) ((List) this.candidates).get(i2)).group, str))
                    || i3 > ((List) this.candidates).size()) {
                break;
            }
        }
        // The delay grows with passes: 400 ms, then 1500 ms, then 3000 ms. Provider failures wait
        // at least 2500 ms, so 400 becomes 2500.
        long delay = i != 0
                ? i != 1 ? 3000L : 1500L
                : 400L;
        scheduleAttempt(
                i2,
                i,
                this.reason == SourceKind.PROVIDER ? Math.max(delay, 2500L) : delay);
        return true;
    }

    public final Candidate currentCandidate() {
        return (Candidate) Lists.getOrNull(this.index, (List) this.candidates);
    }

    public final Candidate currentSource() {
        return currentCandidate();
    }

    /**
     * Starts a new failover session over {@code list}: everything is reset, the first candidate is
     * current and counts as started, so the first failure can retry or switch.
     */
    public final void begin(List list) {
        reset();
        this.candidates = list;
        this.started = true;
    }

    public final MutableStateFlow statusFlow() {
        return this.statusFlow;
    }

    public final MutableStateFlow generationFlow() {
        return this.attemptCounterFlow;
    }

    public final MutableStateFlow getStatusState() {
        return this.statusFlow;
    }

    public final MutableStateFlow getAttemptCountState() {
        return this.attemptCounterFlow;
    }

    public final int candidateCount() {
        return ((List) this.candidates).size();
    }

    /**
     * Order matters: an active attempt job wins over everything, then exhaustion; only after those
     * is the failing URL recorded and the tracker cleared. Before begin, started is false and the
     * failure returns PASS. The first SOURCE failure of a session returns RETRY. Any later
     * failure, and every other kind, switches, and PROVIDER failures also skip the same group.
     */
    public final SwitchResult onFailure(SourceKind sourceKind) {
        Checks.checkNotNull(sourceKind, "reason");
        Job job = this.job;
        if (job != null && job.isActive()) {
            return SwitchResult.WAIT;
        }
        if (this.exhausted) {
            return SwitchResult.EXHAUSTED;
        }
        Candidate currentCandidate = currentCandidate();
        if (currentCandidate != null) {
            String str = currentCandidate.url;
            if (str != null) {
                this.failedHosts.add(str);
            }
        }
        this.inProgress = false;
        this.attemptTracker.reset();
        if (!this.started) {
            return SwitchResult.PASS;
        }
        this.reason = sourceKind;
        SourceKind sourceKind2 = SourceKind.SOURCE;
        if (sourceKind == sourceKind2 && this.retries == 0) {
            this.retries = 1;
            return SwitchResult.RETRY;
        }
        if (!switchToNext(sourceKind == SourceKind.PROVIDER)) {
            return SwitchResult.EXHAUSTED;
        }
        return SwitchResult.SWITCHED;
    }

    /**
     * Cancels any running attempt and returns every flag and counter to its starting value.
     * attemptCounter is incremented rather than cleared, so its value keeps rising across resets,
     * and statusState ends at idle.
     */
    public final void reset() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        this.reason = SourceKind.SOURCE;
        this.candidates = EmptyList.INSTANCE;
        this.index = 0;
        this.retries = 0;
        this.switchedOnce = false;
        this.backoffAttempt = 0;
        this.paused = false;
        this.finished = false;
        this.started = false;
        this.exhausted = false;
        this.attemptTracker.reset();
        MutableStateFlow stateFlowImpl = this.attemptCounter;
        stateFlowImpl.setValue(Long.valueOf(((Number) stateFlowImpl.getValue()).longValue() + 1));
        clearCaches();
        MutableStateFlow stateFlowImpl2 = this.statusState;
        IdleState2 idleState2 = IdleState2.INSTANCE;
        stateFlowImpl2.getClass();
        stateFlowImpl2.setValue(idleState2);
    }

    /**
     * Empties the cache and every host and URL set, but leaves the candidates, index and counters
     * as they are.
     */
    public final void clearCaches() {
        this.cache.clear();
        this.failedHosts.clear();
        this.attemptedHosts.clear();
        this.skippedHosts.clear();
        this.workingUrls.clear();
        this.verifiedUrls.clear();
        this.inProgress = false;
    }

    /**
     * i must be a valid index, since get is called on it directly. The status is published before
     * launching, and the earlier job is cancelled, so this.job always refers to the newest
     * attempt; the new job receives the delay j and the pass number i2.
     */
    public final void scheduleAttempt(int i, int i2, long j) {
        Candidate candidate = (Candidate) ((List) this.candidates).get(i);
        AttemptStatus attemptStatus =
                new AttemptStatus(i, ((List) this.candidates).size(), candidate.listName, candidate.label);
        MutableStateFlow stateFlowImpl = this.statusState;
        stateFlowImpl.getClass();
        stateFlowImpl.setValue(attemptStatus);
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job =
                CoroutineBuilders.launch(
                        this.scope,
                        null,
                        new FavoriteSelector(this, j, i2, candidate, null),
                        3);
    }

    /**
     * Stops the pending attempt without touching the list or the counters; the status returns to
     * idle only when it shows an attempt, so an exhausted status stays visible.
     */
    public final void cancelAttempt() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.job = null;
        this.attemptTracker.reset();
        MutableStateFlow stateFlowImpl = this.statusState;
        if (stateFlowImpl.getValue() instanceof AttemptStatus) {
            MutableStateFlow stateFlowImpl2 = this.statusState;
            IdleState2 idleState2 = IdleState2.INSTANCE;
            stateFlowImpl2.getClass();
            stateFlowImpl2.setValue(idleState2);
        }
    }
}
