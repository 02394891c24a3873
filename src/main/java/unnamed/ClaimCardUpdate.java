package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block (composer, changed) of MiscHelpers.ClaimCard: composes it again with the captured arguments. */
public final class ClaimCardUpdate implements Function2 {
    public final int flags;
    public final String claimCode;
    public final boolean useAlternateMessage;

    /** {@code kind} names the composable (3: the claim card). */
    public ClaimCardUpdate(int flags, int kind, String claimCode, boolean useAlternateMessage) {
        this.flags = flags;
        this.claimCode = claimCode;
        this.useAlternateMessage = useAlternateMessage;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        MiscHelpers.ClaimCard(ComposerUtils.updateChangedFlags(flags | 1), (Composer) composer, claimCode, useAlternateMessage);
        return Unit.INSTANCE;
    }
}
