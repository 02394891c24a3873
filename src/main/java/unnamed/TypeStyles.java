/*
 * Creates five composable lambda constants once, in the static initializer, each a
 * ComposableFunction pairing a fixed key with one ItemContent3 item and a false flag. The fields
 * are final and assigned only there, so every caller shares the same instances.
 */
package unnamed;

public abstract class TypeStyles {
    public static final ComposableFunction titleStyle;
    public static final ComposableFunction bodyStyle;
    public static final ComposableFunction captionStyle;
    public static final ComposableFunction labelStyle;
    public static final ComposableFunction overlineStyle;

    static {
        ComposableFunction titleLambda = new ComposableFunction(1434666693, ItemContent3.ITEM_14, false);
        titleStyle = titleLambda;
        ComposableFunction bodyLambda = new ComposableFunction(-1788827890, ItemContent3.ITEM_15, false);
        bodyStyle = bodyLambda;
        ComposableFunction captionLambda = new ComposableFunction(1161829066, ItemContent3.ITEM_16, false);
        captionStyle = captionLambda;
        ComposableFunction labelLambda = new ComposableFunction(-468061245, ItemContent3.ITEM_17, false);
        labelStyle = labelLambda;
        ComposableFunction overlineLambda = new ComposableFunction(578476291, ItemContent3.ITEM_18, false);
        overlineStyle = overlineLambda;
    }
}
