package unnamed;

/**
 * The Premium screen: purchase, restore and licence code.
 */
public final class PaywallScreen implements DetailItem {
    public static final PaywallScreen INSTANCE = new PaywallScreen();

    private PaywallScreen() {
    }

    @Override
    public String toString() {
        return "Paywall";
    }
}
