package unnamed;

import tv.dalrimex.app.R;

/**
 * The labels inside the import banner's two buttons: "Detalles" (opens the import details) and
 * "Cerrar" (hides the finished refreshes).
 */
public final class BannerLambdas {
    public static final ComposableFunction detailsContent = new ComposableFunction(-1143307612, new CardLabel(R.string.channel_action_details), false);
    public static final ComposableFunction dismissContent = new ComposableFunction(-1143300954, new CardLabel(R.string.action_close), false);

    private BannerLambdas() {
    }
}
