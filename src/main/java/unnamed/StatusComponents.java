/*
 * Draws the VPN tunnel's status row from a connection state. The state picks a dot colour and a
 * label resource, and the pulse value dims the dot only while registering or connecting. The
 * optional details add a second line that shows the error if there is one, else the address.
 * Everything is drawn inside one replace group: the row's Runnable draws the dot, then a text
 * column.
 */
package unnamed;

import tv.dalrimex.app.R;

/** Status rows of the settings screens. */
public final class StatusComponents {
    private StatusComponents() {
    }

    /**
     * The VPN tunnel's status row: a dot in the state's colour (pulsing with {@code pulse} while it
     * connects), the state, and the endpoint or the last error under it.
     */
    public static void showConnectionStatus(ConnectionState3 state, final ConnectionDetails details, AnimatedValue pulse, final Composer composer,
            int changed) {
        // Opens a replace group with a fixed key; endGroup at the end must close it on every path.
        composer.startReplaceGroup(-1063865844);
        final long color;
        final int label;
        // REGISTERING and CONNECTING share the connecting label. Any state not named here,
        // including the idle one, falls to the default and shows the "off" label in the secondary
        // colour.
        switch (state) {
            case ACTIVE:
                color = ColorPalette.accent;
                label = R.string.stats_route_tunnel;
                break;
            case REGISTERING:
            case CONNECTING:
                color = ColorPalette.TEXT_SECONDARY;
                label = R.string.import_state_connecting;
                break;
            case ERROR:
                color = ColorPalette.error;
                label = R.string.stats_route_tunnel_down;
                break;
            default:
                color = ColorPalette.TEXT_SECONDARY;
                label = R.string.afr_mode_off;
                break;
        }
        boolean connecting = state == ConnectionState3.REGISTERING || state == ConnectionState3.CONNECTING;
        // A pulse value of 0.4 while CONNECTING draws the dot at 40% opacity. In every other
        // state, or with a null pulse, the dot stays fully opaque.
        final float alpha = connecting && pulse != null ? ((Number) pulse.getValue()).floatValue() : 1.0F;
        final String title = MiscHelpers.stringResource(label, composer);
        ScreenParts.row(Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 16, 12), 12, composer, new Runnable() {
            @Override
            public void run() {
                // A 10-size circle filled with the state's colour, with the alpha applied on top
                // and no content.
                ScreenParts.box(GraphicsModifiers.alpha(BackgroundModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 10), color, Shapes.circle),
                        alpha), Alignments.center, composer, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                // Weight 1 gives the text column the width left after the dot.
                ScreenParts.column(new WeightModifier(1.0F, true), 2, composer, new Runnable() {
                    @Override
                    public void run() {
                        ScreenParts.label(title, ColorPalette.TEXT_PRIMARY, 16, true, composer);
                        // An error wins over the address, and null details give no line at all.
                        String line = details == null ? null : details.error != null ? details.error : details.address;
                        // An empty error string still wins in the step above, so the second line
                        // is then skipped instead of showing the address.
                        if (line != null && !line.isEmpty()) {
                            ScreenParts.label(line, ColorPalette.TEXT_SECONDARY, 13, false, composer);
                        }
                    }
                });
            }
        });
        composer.endGroup(false);
    }
}
