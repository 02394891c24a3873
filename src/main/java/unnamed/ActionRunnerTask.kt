package unnamed

/** Runs the runner with a step that writes into state. */
class ActionRunnerTask(
    private val runner: ActionCallback,
    private val state: MutableState2<Any?>,
) {
    suspend fun run() {
        // Each run hands runner a new RunnerStep built from state and 1.
        runner.run(RunnerStep(state, 1))
    }
}
