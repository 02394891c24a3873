/*
 * Collector paired with a Compose state slot that renders collected results. collect wraps each
 * incoming result in a ResultHolder and runs a CollectStep in the held scope, returning
 * COROUTINE_SUSPENDED when that run suspends and Unit otherwise. Content reads the state slot and,
 * once it holds a ResultHolder, passes it and its source to the owner composable.
 */
package unnamed;

import kotlin.Unit;

public final class StatefulCollector implements Collector {
    public final ComposableFunction owner;
    public final ScopeHolder scope;
    public final MutableState2 stateFlow;

    public StatefulCollector(ComposableFunction owner) {
        this.owner = owner;
        this.scope = new ScopeHolder();
        // The state starts as null, so Content draws nothing until a holder is set.
        this.stateFlow = ComposerUtils.mutableStateOf(null);
    }

    @Override
    public Object collect(ResultSource result, ResumeHandle continuation) {
        return ComposableLambdas.runInScope(new CollectBlock(this.scope, new CollectStep(this, new ResultHolder(result), null, 1), null), continuation) == SuspendState.COROUTINE_SUSPENDED ? SuspendState.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    public final void Content(ActionCallback action, UiComposer composer, int i) {
        composer.startRestartGroup(723898654);
        // Bit 32 or 16 records whether this instance changed since the last composition, and the
        // caller's flags are OR-ed in.
        int changed = (composer.changed(this) ? 32 : 16) | i;
        // Execution may be skipped only when the masked flags equal 18, meaning nothing relevant
        // changed.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            ResultHolder resultHolder = (ResultHolder) this.stateFlow.getValue();
            if (resultHolder == null) {
                // With no result yet, the group closes early and registers restart variant 0, so
                // Content runs again when it is recomposed.
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new RecomposeAction(this, action, i, 0);
                    return;
                }
                return;
            }
            this.owner.invoke(resultHolder, resultHolder.source, action, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope2 = composer.endRestartGroup();
        if (restartScope2 != null) {
            restartScope2.updateBlock = new RecomposeAction(this, action, i, 1);
        }
    }
}
