/*
 * Composable content for a card in a column. It emits one layout node that fills the width and
 * shows the label, with the count added when it is positive and a color chosen by the enabled
 * flag. When enabled, it also draws a thin bar centered at the bottom.
 */
package unnamed;

import kotlin.Unit;

public final class TvCardContent3 implements ComposeLambda {
    public final int count;
    public final String label;
    public final boolean enabled;

    public TvCardContent3(int count, String label, boolean enabled) {
        this.count = count;
        this.label = label;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Checks.checkNotNull(scope, "$this$TvCard");
        // Skips only when the masked bits equal 16, meaning the inputs are unchanged, and the
        // composer is skipping. In every other case it draws again.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Modifier modifier = SizeModifiers.fillWidth(EmptyModifier.a, 1.0f).then(SizeModifiers.fullSize);
            MeasurePolicy policy = Boxes.measurePolicy(PosterRenderer.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            Modifier scopedModifier = AppUi.materialize(composer, modifier);
            ConstantsHolder.defaultValue.getClass();
            NodeFactory factory = ComposeNodeKeys.factory;
            composer.startReusableNode();
            // A new node is created only while inserting. Otherwise the existing node is reused,
            // and the set calls below update its measure policy, locals, key and modifier.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.measurePolicy, policy);
            CollectionUtils.set(composer, ComposeNodeKeys.locals, locals);
            CollectionUtils.setKey(composer, keyHash, ComposeNodeKeys.compoundKey);
            CollectionUtils.apply(composer, ComposeNodeKeys.attach);
            CollectionUtils.set(composer, ComposeNodeKeys.modifier, scopedModifier);
            DefaultLoaderFactory loaderFactory = DefaultLoaderFactory.INSTANCE;
            int i = this.count;
            String string = this.label;
            // Example: the label News with a count of 3 shows News (3). A count of 0 or less shows
            // the label alone.
            if (i > 0) {
                string = string + " (" + i + ")";
            }
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.current)).body;
            TextComposable.text(string, null, this.enabled ? ColorPalette.highlight : ColorPalette.muted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 0, 3120, 55290);
            // The group wraps the optional bar, so the slot structure stays the same whether or
            // not the bar is drawn.
            composer.startGroup(1859902904);
            if (this.enabled) {
                // The bar spans half the width and is 3 units high. It is clipped to the small
                // shape and filled with the indicator color.
                Boxes.Box(BackgroundModifiers.background(ChannelProjection.clip(SizeModifiers.height(SizeModifiers.fillWidth(loaderFactory.align(PosterRenderer.bottomCenter), 0.5f), 3), TvComponents.shapeSmall), ColorPalette.indicator, 6), composer, 0);
            }
            // These end calls pair with startGroup and startReusableNode, closing them in reverse
            // order.
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
