/*
 * The composable body of a poster card, which hands its captured channel, 4K flag, rating and
 * details state to ContentListParts.posterCard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The body of a poster card (kind 0): poster, 4K and rating badges, watched bar. */
public final class PosterCardContent implements Function3 {
    private final Channel channel;
    private final boolean uhd;
    private final String rating;
    private final MutableState details;
    private final int kind;

    public PosterCardContent(Channel channel, boolean uhd, String rating, MutableState details, int kind) {
        this.channel = channel;
        this.uhd = uhd;
        this.rating = rating;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each call draws the card from the values captured at construction and takes only the
        // composer from its arguments.
        ContentListParts.posterCard(this.channel, this.uhd, this.rating, this.details, (Composer) composer);
        return Unit.INSTANCE;
    }
}
