/*
 * A single shared DetailItem naming the carrier check screen; the private constructor keeps
 * INSTANCE the only one.
 */
package unnamed;

/**
 * The carrier (ISP block) check screen.
 */
public final class CarrierSettingsScreen implements DetailItem {
    public static final CarrierSettingsScreen INSTANCE = new CarrierSettingsScreen();

    private CarrierSettingsScreen() {
    }

    @Override
    public String toString() {
        return "Carrier";
    }
}
