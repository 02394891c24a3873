package unnamed

/**
 * The duration scale an [AnimationGroup] frame loop last ran with ([progress]); 0 means the loop
 * waits until animations are scaled again.
 */
class RetryState(@JvmField var progress: Float)
