package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * The resume value of a coroutine in its compiled form (the value itself, or a failure holder),
 * for Kotlin code written in that form: the standard library keeps these helpers internal.
 */
public final class ResultSupport {
    private ResultSupport() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Whether a compiled-form result holds a failure. */
    public static boolean isFailure(Object result) {
        return result instanceof Result.Failure;
    }

    /** The exception a compiled-form result holds, or null for a success (Result.exceptionOrNull). */
    public static Throwable exceptionOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The compiled form of a resume outcome given as its value or its exception. */
    public static Object raw(Object value, Throwable exception) {
        return exception != null ? ResultKt.createFailure(exception) : value;
    }
}
