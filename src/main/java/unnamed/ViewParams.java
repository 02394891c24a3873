package unnamed;

/**
 * The argument of the PreferenceActionLambda constructor that makes its "unexpected call" variant
 * (kind 4): a placeholder that is never read.
 */
public final class ViewParams {
}
