package unnamed;

/** The channel columns the app reads back. */
public final class ChannelColumns {
    public static final String[] projection = {"_id", "display_name", "type", "app_link_intent_uri", "internal_provider_id", "browsable"};

    private ChannelColumns() {
    }
}
