package tv.dalrimex.standin;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the device store's billing service (the paywall's one-time "Premium" purchase). It
 * connects, reports that the account owns no purchase, offers nothing for sale and refuses every
 * purchase: nothing bought through it ever unlocks Premium.
 */
public final class StoreBillingStandIn {
    /** The reason every purchase is refused (the store's "item unavailable"). */
    public static final String REFUSED = "item_unavailable";

    /** Whether the store service answered; the stand-in always does. */
    public boolean connect() {
        return true;
    }

    /** The product ids the store account owns: none. */
    public List<String> ownedProducts() {
        return Collections.emptyList();
    }

    /** The offers the store has for sale: none. */
    public List<Object> offers() {
        return Collections.emptyList();
    }

    /** Starts a purchase of {@code productId}; answers the error code, never a purchase. */
    public String purchase(String productId) {
        return REFUSED;
    }
}
