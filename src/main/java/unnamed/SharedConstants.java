/*
 * Gathers static references to values defined elsewhere so callers reach them through one class.
 * It holds alignments from Alignments, the coroutine interceptor key, three mp4 sniff failures
 * from media3 and a state policy from Policies. Each field is read once when this class
 * initializes.
 */
package unnamed;

import androidx.media3.extractor.SniffFailure;
import androidx.media3.extractor.mp4.IncorrectFragmentationSniffFailure;
import androidx.media3.extractor.mp4.NoDeclaredBrandSniffFailure;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * R8 bag of shared constants ModifierUtils reads: layout alignments, the continuation-interceptor
 * key, the mp4 sniffing failures and the never-equal state policy.
 */
public final class SharedConstants {
    public static final BiasAlignment topStart = Alignments.topStart;
    public static final BiasAlignment center = Alignments.center;
    public static final VerticalAlignment top = Alignments.top;
    public static final VerticalAlignment centerVertically = Alignments.centerVertically;
    public static final HorizontalAlignment start = Alignments.start;
    public static final HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;

    /**
     * Key for looking up the ContinuationInterceptor element, usually the dispatcher, in a
     * CoroutineContext.
     */
    public static final CoroutineContext.Key interceptorKey = ContinuationInterceptor.Key;

    public static final SniffFailure unsupportedBrand = NoDeclaredBrandSniffFailure.INSTANCE;
    /**
     * The two fragmentation failures differ by direction: FILE_FRAGMENTED is for a fragmented file
     * where an unfragmented one was expected, and FILE_NOT_FRAGMENTED is for the reverse.
     */
    public static final SniffFailure unexpectedFragmented = IncorrectFragmentationSniffFailure.FILE_FRAGMENTED;
    public static final SniffFailure unexpectedUnfragmented = IncorrectFragmentationSniffFailure.FILE_NOT_FRAGMENTED;

    /**
     * Declared as Object, so a reader must cast it back to the policy type it needs.
     */
    public static final Object neverEqualPolicy = Policies.neverEqualPolicy;

    private SharedConstants() {
    }
}
