/*
 * Draws one of five Compose bodies, reading three untyped slots whose types depend on the branch.
 * The bodies are a status chip (default), a poster card for a Channel (0), an icon with title and
 * subtitle row (1), a value row for the EPG past-days setting (2) and a toggle option showing a
 * channel count (3). Each branch checks its receiver scope and skips when the changed flags and
 * composer allow. It then emits layout nodes or calls shared UI helpers, keeping click handlers in
 * composer slots so they survive recomposition. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;


import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Composable bodies for cards and list items; kind selects which body runs.
public final class CardContentLambda implements ComposeLambda {
    public final int kind;
    /**
     * A List in the default branch, a Channel in 0, a nullable ImageVector in 1, and a
     * MainViewModel in 2 and 3.
     */
    public final Object primary;
    /**
     * A nullable String in the default branch, 0 and 1, a SettingsStore in 2, and a ClickWrapper
     * in 3.
     */
    public final Object secondary;
    /**
     * Passed straight to ValueRow and ToggleOption. In kind 0 it adds the 4K badge, in kind 1 it
     * switches the icon and subtitle to the accent color, and in the default branch a true value
     * makes the chip's boolean false.
     */
    public final boolean flag;
    /**
     * A Function1 callback in the default branch, a progress MutableState in 0, the title String
     * in 1, a ClickWrapper in 2 and a MutableState in 3.
     */
    public final Object tertiary;

    /**
     * Builds a kind 2 value row, placing the view model, settings and click wrapper where case 2
     * casts them.
     */
    public CardContentLambda(final MainViewModel viewModel, final SettingsStore settings, final ClickWrapper clickWrapper, final boolean flag) {
        super();
        this.kind = 2;
        this.primary = viewModel;
        this.secondary = settings;
        this.tertiary = clickWrapper;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object scope, final Object composer, final Object changedFlags) {
        final boolean flag = this.flag;
        // rememberedValue returns this sentinel for an empty slot, so each remember block below
        // builds its value on first composition.
        final Object empty = ComposeConstants.value;
        final Unit instance = Unit.INSTANCE;
        final Object tertiary = this.tertiary;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (this.kind) {
            default: {
                // Default branch: primary must be a List and tertiary a Function1.
                final ItemScope itemScope = (ItemScope)scope;
                final Composer composer2 = (Composer)composer;
                final int intValue = ((Number)changedFlags).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                // Skips only when the masked flags equal 0x10 and the composer is skipping. For
                // example, 0x12 masks to 0x10 and may skip, while 0x11 masks to 0x11 and always
                // draws.
                if ((intValue & 0x11) == 0x10 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    return instance;
                }
                // The list size is the only format argument, so the chip text follows the number
                // of items.
                final String stringResourceArgs = MiscHelpers.stringResourceArgs(2131755474, new Object[] { ((List)primary).size() }, composer2);
                int n;
                // The chip's boolean is true only when flag is false and secondary is null. For
                // example, flag false with a non-null secondary gives false.
                if (!flag && (String)secondary == null) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                composer2.startReplaceableGroup(-773409901);
                final Function1 callback = (Function1)tertiary;
                // A different callback rebuilds the OptionSelectAction; an unchanged one reuses
                // the remembered instance.
                final boolean changed = composer2.changed(callback);
                Object rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new OptionSelectAction(22, callback);
                    composer2.updateRememberedValue(rememberedValue);
                }
                final ActionCallback onClick = (ActionCallback)rememberedValue;
                composer2.endGroup(false);
                UiHelpers.StatusChip(stringResourceArgs, n != 0, onClick, composer2, 0);
                return instance;
            }
            case 3: {
                final ItemScope itemScope2 = (ItemScope)scope;
                final Composer composer3 = (Composer)composer;
                final int intValue2 = ((Number)changedFlags).intValue();
                Checks.checkParameter(itemScope2, "$this$item");
                if ((intValue2 & 0x11) == 0x10 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    return instance;
                }
                final MainViewModel viewModel = (MainViewModel)primary;
                // load() runs on every pass that is not skipped, before the channel list is read.
                viewModel.load();
                final int size = viewModel.channelState.items().size();
                final String stringResource = MiscHelpers.stringResource(2131755407, composer3);
                final String stringResource2 = MiscHelpers.stringResource(2131755406, composer3);
                String value;
                // An empty list shows no count. Size 0 gives null and size 12 gives "12".
                if (size > 0) {
                    value = String.valueOf(size);
                }
                else {
                    value = null;
                }
                final ImageVector icon = ToggleIcons.toggleIcon();
                composer3.startReplaceableGroup(1950128772);
                Object rememberedValue2 = composer3.rememberedValue();
                // No key is checked, so the StateAction is built only when the slot is empty and
                // keeps the MutableState it first received.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new StateAction(3, (MutableState)tertiary);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                final ActionCallback onToggle = (ActionCallback)rememberedValue2;
                composer3.endGroup(false);
                // The toggle handler reaches ToggleOption only through the ClickWrapper's wrap.
                UiComponents.ToggleOption(stringResource, (ActionCallback)((ClickWrapper)secondary).wrap(onToggle), null, stringResource2, value, icon, false, flag, false, 0, composer3, 0, 836);
                return instance;
            }
            case 2: {
                final ItemScope itemScope3 = (ItemScope)scope;
                final Composer composer4 = (Composer)composer;
                final int intValue3 = ((Number)changedFlags).intValue();
                Checks.checkParameter(itemScope3, "$this$item");
                if ((intValue3 & 0x11) == 0x10 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    return instance;
                }
                final MainViewModel viewModel2 = (MainViewModel)primary;
                viewModel2.load();
                final String stringResource3 = MiscHelpers.stringResource(2131755362, composer4);
                final String stringResource4 = MiscHelpers.stringResource(2131755363, composer4);
                // The current EPG past-days setting is shown as text, so 3 becomes "3".
                final String value2 = String.valueOf(((SettingsStore)secondary).getEpgPastDays());
                final ImageVector icon2 = LayoutHelpers.valueRowIcon();
                composer4.startReplaceableGroup(1949967540);
                // A new view model instance rebuilds the ActionTask so clicks go to the current
                // view model.
                final boolean changed2 = composer4.changedInstance(viewModel2);
                Object rememberedValue3 = composer4.rememberedValue();
                if (changed2 || rememberedValue3 == empty) {
                    rememberedValue3 = new ActionTask(viewModel2, 7);
                    composer4.updateRememberedValue(rememberedValue3);
                }
                final ActionCallback onClick2 = (ActionCallback)rememberedValue3;
                composer4.endGroup(false);
                UiComponents.ValueRow(stringResource3, value2, (ActionCallback)((ClickWrapper)tertiary).wrap(onClick2), null, stringResource4, icon2, flag, composer4, 0, 8);
                return instance;
            }
            case 1: {
                final ColumnScope tvCard = (ColumnScope)scope;
                final Composer composer5 = (Composer)composer;
                final int intValue4 = ((Number)changedFlags).intValue();
                Checks.checkParameter(tvCard, "$this$TvCard");
                if ((intValue4 & 0x11) == 0x10 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                    return instance;
                }
                final Modifier base = EmptyModifier.INSTANCE;
                // Row setup: full width, padded by baseSpacing and 12, with children spaced 12
                // apart and centered vertically.
                final Modifier fullWidth = SizeModifiers.fillWidth(base, 1.0f);
                final float baseSpacing = TvComponents.baseSpacing;
                final float n2 = 12;
                final Modifier padded = LayoutHelpers.padding(fullWidth, baseSpacing, n2);
                final VerticalAlignment centerVertically = UiDefaults.centerVertically;
                final MeasurePolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.spacedBy(n2), centerVertically, composer5, 54);
                // compoundKeyHash is a long; Long.hashCode folds it into the int key stored on the
                // node.
                final int hashCode = Long.hashCode(composer5.compoundKeyHash);
                final CompositionLocals currentLocals = composer5.currentLocals();
                final Modifier materialized = ComposeUtils.materialize(composer5, padded);
                ComposeNodeKeys.INSTANCE.getClass();
                final NodeFactory constructor = ComposeNodeKeys.constructor;
                composer5.startNode();
                // A layout node is created only while inserting. On recomposition the existing
                // node is reused, and only the setters below update it.
                if (composer5.inserting) {
                    composer5.createNode(constructor);
                }
                else {
                    composer5.useNode();
                }
                final NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                // The setters run in a fixed order: measure policy, composition locals, key hash,
                // then the materialized modifier. Every node in this class follows the same order.
                Updater.set(composer5, setMeasurePolicy, rowMeasurePolicy);
                final NodeSetter setLocals = ComposeNodeKeys.setLocals;
                Updater.set(composer5, setLocals, currentLocals);
                final Integer keyHash = hashCode;
                final NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
                Updater.setCompositeKey(composer5, keyHash, setKeyHash);
                final NodeSetter keyHashUpdater = ComposeNodeKeys.keyHashUpdater;
                Updater.update(composer5, keyHashUpdater);
                final NodeSetter setModifier = ComposeNodeKeys.setModifier;
                Updater.set(composer5, setModifier, materialized);
                composer5.startReplaceableGroup(629863074);
                final ImageVector leadingIcon = (ImageVector)primary;
                // The icon is optional. When present it is padded on one side and tinted accent if
                // flag is set, or the secondary text color otherwise.
                if (leadingIcon != null) {
                    IconPainter.paintIcon(leadingIcon, null, LayoutHelpers.paddingSides(base, 0.0f, 0.0f, 4, 0.0f, 11), flag ? ColorPalette.accent : ColorPalette.secondaryText, composer5, 432);
                }
                composer5.endGroup(false);
                // The weight is the constant 1.0, so this check always passes; any new weight must
                // stay above zero.
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill set lets the title column take the row width left beside the
                // icon.
                final WeightModifier weight = new WeightModifier(1.0F, true);
                final MeasurePolicy columnMeasurePolicy = Columns.measurePolicy(Arrangements.columnTop, UiDefaults.columnAlignment, composer5, 6);
                final int hashCode2 = Long.hashCode(composer5.compoundKeyHash);
                final CompositionLocals currentLocals2 = composer5.currentLocals();
                final Modifier columnModifier = ComposeUtils.materialize(composer5, weight);
                composer5.startNode();
                if (composer5.inserting) {
                    composer5.createNode(constructor);
                }
                else {
                    composer5.useNode();
                }
                Updater.set(composer5, setMeasurePolicy, columnMeasurePolicy);
                Updater.set(composer5, setLocals, currentLocals2);
                NodeHelpers.updateKeyHash(hashCode2, composer5, setKeyHash, composer5, keyHashUpdater);
                Updater.set(composer5, setModifier, columnModifier);
                TvComponents.typography.getClass();
                final TextStyle titleStyle = UiDefaults.typography(composer5).titleStyle;
                final long titleColor = ColorPalette.primaryText;
                // The title comes from tertiary, drawn in the primary text color with the
                // typography title style.
                TextComposable.renderText((String)tertiary, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer5, 384, 3120, 55290);
                composer5.startReplaceableGroup(-1298151194);
                composer5.endGroup(false);
                // Closes the column node. The subtitle below is therefore emitted into the row
                // after the weighted column, not under the title.
                composer5.endGroup(true);
                composer5.startReplaceableGroup(629897267);
                final String s2 = (String)secondary;
                // The subtitle is optional and uses the same flag-based color as the icon.
                if (s2 != null) {
                    final TextStyle subtitleStyle = UiDefaults.typography(composer5).subtitleStyle;
                    TextComposable.renderText(s2, null, flag ? ColorPalette.accent : ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, composer5, 0, 3072, 57338);
                }
                composer5.endGroup(false);
                // Closes the row node opened at the start of this branch.
                composer5.endGroup(true);
                return instance;
            }
            case 0: {
                final ColumnScope cardScope = (ColumnScope)scope;
                final Composer composer6 = (Composer)composer;
                final int intValue5 = ((Number)changedFlags).intValue();
                Checks.checkParameter(cardScope, "$this$TvCard");
                if ((intValue5 & 0x11) == 0x10 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                    return instance;
                }
                final Modifier base2 = EmptyModifier.INSTANCE;
                // Poster box: full width with a fixed aspect ratio of 0.6666667, on the border
                // color with a rectangle shape, content centered.
                final Modifier poster = ShapeModifiers.aspectRatio(SizeModifiers.fillWidth(base2, 1.0f), 0.6666667f);
                final long borderColor = ColorPalette.border;
                final Shape rectangle = ComposeUtils.rectangleShape;
                final Modifier posterBackground = BackgroundModifiers.background(poster, borderColor, rectangle);
                final Alignment center = UiDefaults.center;
                final MeasurePolicy boxMeasurePolicy = Boxes.measurePolicy(center, false);
                final int hashCode3 = Long.hashCode(composer6.compoundKeyHash);
                final CompositionLocals currentLocals3 = composer6.currentLocals();
                final Modifier materialized3 = ComposeUtils.materialize(composer6, posterBackground);
                ComposeNodeKeys.INSTANCE.getClass();
                final NodeFactory constructor2 = ComposeNodeKeys.constructor;
                composer6.startNode();
                if (composer6.inserting) {
                    composer6.createNode(constructor2);
                }
                else {
                    composer6.useNode();
                }
                final NodeSetter setMeasurePolicy2 = ComposeNodeKeys.setMeasurePolicy;
                Updater.set(composer6, setMeasurePolicy2, boxMeasurePolicy);
                final NodeSetter setLocals2 = ComposeNodeKeys.setLocals;
                Updater.set(composer6, setLocals2, currentLocals3);
                final Integer keyHash2 = hashCode3;
                final NodeSetter setKeyHash2 = ComposeNodeKeys.setKeyHash;
                Updater.setCompositeKey(composer6, keyHash2, setKeyHash2);
                final NodeSetter keyHashUpdater2 = ComposeNodeKeys.keyHashUpdater;
                Updater.update(composer6, keyHashUpdater2);
                final NodeSetter setModifier2 = ComposeNodeKeys.setModifier;
                Updater.set(composer6, setModifier2, materialized3);
                final BoxScope boxScope = BoxScope.INSTANCE;
                final Channel channel = (Channel)primary;
                // The image URL is posterUrl unless it is null or blank, otherwise logoUrl. For
                // example, a posterUrl of "  " with a logo set shows the logo.
                String s3 = channel.posterUrl;
                if (s3 != null) {
                    if (StringUtil.isBlank(s3)) {
                        s3 = null;
                    }
                    if (s3 == null) {
                        s3 = channel.logoUrl;
                    }
                }
                else {
                    s3 = channel.logoUrl;
                }
                // If neither URL is usable, the card falls back to initials from the channel name.
                if (s3 != null && !StringUtil.isBlank(s3)) {
                    composer6.startReplaceableGroup(1716391948);
                    composer6.startReplaceableGroup(-83173714);
                    // Keyed on the URL, so the crop flag resets to false whenever a different
                    // image is shown.
                    final boolean changed3 = composer6.changed(s3);
                    Object rememberedValue6 = composer6.rememberedValue();
                    if (changed3 || rememberedValue6 == empty) {
                        rememberedValue6 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                        composer6.updateRememberedValue(rememberedValue6);
                    }
                    final MutableState mutableState = (MutableState)rememberedValue6;
                    composer6.endGroup(false);
                    final FillElement fillSize = SizeModifiers.fillSize;
                    // A false flag scales the image with Fit; true scales it with Crop.
                    final ContentScale scale = ((Boolean)mutableState.getValue()).booleanValue() ? ContentScale.Crop : ContentScale.Fit;
                    composer6.startReplaceableGroup(-83160423);
                    final boolean changed4 = composer6.changed(mutableState);
                    Object rememberedValue7 = composer6.rememberedValue();
                    if (changed4 || rememberedValue7 == empty) {
                        rememberedValue7 = new StateToggle(1, mutableState);
                        composer6.updateRememberedValue(rememberedValue7);
                    }
                    final Function1 onState = (Function1)rememberedValue7;
                    composer6.endGroup(false);
                    composer6.startMovableGroup(1693837359);
                    final Context context = (Context)composer6.consume(AndroidCompositionLocals.localContext);
                    final ImageLoader localLoader = (ImageLoader)composer6.consume(ImageLoaderLocals.localLoader);
                    // A loader from the composition local wins; without one, a default loader is
                    // built from the context.
                    final ImageLoader imageLoader = localLoader == null ? UiDefaults.imageLoader(context) : localLoader;
                    composer6.startMovableGroup(-1481548872);
                    final ImageRequest cacheKey = UiDefaults.request(context, s3);
                    final LocalKey keyWrapper = KeyHolder.a;
                    AsyncImages.AsyncImage(cacheKey, fillSize, null, scale, composer6, 0, 0);
                    KeyUtils.endBlock(composer6, false, false, false);
                }
                else {
                    composer6.startReplaceableGroup(1717219555);
                    // Locale.ROOT keeps the upper-casing the same on every device locale.
                    final String firstChars = StringUtil.firstChars(2, channel.name).toUpperCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(firstChars, "toUpperCase(...)");
                    final TextStyle labelStyle = ((ThemeColors)composer6.consume(LocalTheme.INSTANCE)).labelStyle;
                    TextComposable.renderText(firstChars, null, ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer6, 384, 0, 65530);
                    composer6.endGroup(false);
                }
                composer6.startReplaceableGroup(-83141693);
                final Alignment innerAlignment = UiDefaults.innerAlignment;
                // flag adds a badge box reading "4K". It is aligned to badgePosition, padded 6,
                // clipped to badgeShape and set on the shadow color at alpha 0.74, with inner
                // padding 6 and 2.
                if (flag) {
                    final Modifier badgeAnchor = boxScope.align(UiDefaults.badgePosition);
                    final float n5 = 6;
                    final Modifier badge = LayoutHelpers.padding(BackgroundModifiers.background(ShapeModifiers.clip(LayoutHelpers.paddingAll(badgeAnchor, n5), TvComponents.badgeShape), ColorValue.withAlpha(0.74F, ColorPalette.shadow), rectangle), n5, 2);
                    final MeasurePolicy boxMeasurePolicy2 = Boxes.measurePolicy(innerAlignment, false);
                    final int hashCode4 = Long.hashCode(composer6.compoundKeyHash);
                    final CompositionLocals currentLocals4 = composer6.currentLocals();
                    final Modifier materialized4 = ComposeUtils.materialize(composer6, badge);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor2);
                    }
                    else {
                        composer6.useNode();
                    }
                    Updater.set(composer6, setMeasurePolicy2, boxMeasurePolicy2);
                    Updater.set(composer6, setLocals2, currentLocals4);
                    NodeHelpers.updateKeyHash(hashCode4, composer6, setKeyHash2, composer6, keyHashUpdater2);
                    Updater.set(composer6, setModifier2, materialized4);
                    final TextStyle badgeStyle = ((ThemeColors)composer6.consume(LocalTheme.INSTANCE)).badgeStyle;
                    TextComposable.renderText("4K", null, ColorPalette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, badgeStyle, composer6, 390, 3072, 57338);
                    composer6.endGroup(true);
                }
                composer6.endGroup(false);
                composer6.startReplaceableGroup(-83123779);
                final String s5 = (String)secondary;
                // The rating strip appears only when secondary is non-null. It is a full-width box
                // at ratingPosition with a gradient from transparent to shadow at alpha 0.85,
                // holding a row of a star, a 4-wide spacer and the rating text.
                if (s5 != null) {
                    final Alignment ratingPosition = UiDefaults.ratingPosition;
                    final Modifier strip = SizeModifiers.fillWidth(boxScope.align(ratingPosition), 1.0f);
                    final ColorValue[] gradientColors = new ColorValue[2];
                    final long transparent = ColorValue.transparent;
                    gradientColors[0] = new ColorValue(transparent);
                    final long shade = ColorValue.withAlpha(0.85F, ColorPalette.shadow);
                    gradientColors[1] = new ColorValue(shade);
                    final Modifier stripModifier = LayoutHelpers.padding(BackgroundModifiers.brushBackground(strip, ComposeValue.gradient(Lists.listOf(gradientColors), 0.0F, 14), 6), 8, 6);
                    final MeasurePolicy boxMeasurePolicy3 = Boxes.measurePolicy(ratingPosition, false);
                    final int hashCode5 = Long.hashCode(composer6.compoundKeyHash);
                    final CompositionLocals currentLocals5 = composer6.currentLocals();
                    final Modifier materialized5 = ComposeUtils.materialize(composer6, stripModifier);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor2);
                    }
                    else {
                        composer6.useNode();
                    }
                    Updater.set(composer6, setMeasurePolicy2, boxMeasurePolicy3);
                    Updater.set(composer6, setLocals2, currentLocals5);
                    NodeHelpers.updateKeyHash(hashCode5, composer6, setKeyHash2, composer6, keyHashUpdater2);
                    Updater.set(composer6, setModifier2, materialized5);
                    final VerticalAlignment centerVertically2 = UiDefaults.centerVertically;
                    final MeasurePolicy rowMeasurePolicy2 = Rows.measurePolicy(Arrangements.rowStart, centerVertically2, composer6, 48);
                    final int hashCode6 = Long.hashCode(composer6.compoundKeyHash);
                    final CompositionLocals currentLocals6 = composer6.currentLocals();
                    final Modifier materialized6 = ComposeUtils.materialize(composer6, base2);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor2);
                    }
                    else {
                        composer6.useNode();
                    }
                    Updater.set(composer6, setMeasurePolicy2, rowMeasurePolicy2);
                    Updater.set(composer6, setLocals2, currentLocals6);
                    NodeHelpers.updateKeyHash(hashCode6, composer6, setKeyHash2, composer6, keyHashUpdater2);
                    Updater.set(composer6, setModifier2, materialized6);
                    final long starColor = ColorPalette.accent;
                    final StaticLocal themeLocal = LocalTheme.INSTANCE;
                    TextComposable.renderText("★", null, starColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors)composer6.consume(themeLocal)).badgeStyle, composer6, 390, 0, 65530);
                    SpacerComposable.spacer(composer6, SizeModifiers.width(base2, 4));
                    final TextStyle ratingStyle = ((ThemeColors)composer6.consume(themeLocal)).badgeStyle;
                    TextComposable.renderText(s5, null, ColorPalette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ratingStyle, composer6, 384, 3072, 57338);
                    // Closes the inner row first, then the strip box, matching the order they were
                    // opened.
                    composer6.endGroup(true);
                    composer6.endGroup(true);
                }
                composer6.endGroup(false);
                // Progress comes from the tertiary MutableState and is dropped when null or at
                // most 0.02. For example, 0.01 hides the bar, while 0.5 is passed as the
                // fill-width fraction of the accent box.
                Number progress = (Float)((MutableState)tertiary).getValue();
                if (progress == null || !(progress.floatValue() > 0.02F)) {
                    progress = null;
                }
                composer6.startReplaceableGroup(-83093601);
                if (progress != null) {
                    final float floatValue = progress.floatValue();
                    // The track is 4 high and full width at progressPosition, drawn on shadow at
                    // alpha 0.55; the accent box inside it shows the progress.
                    final Modifier track = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillWidth(boxScope.align(UiDefaults.progressPosition), 1.0f), 4), ColorValue.withAlpha(0.55F, ColorPalette.shadow), rectangle);
                    final MeasurePolicy boxMeasurePolicy4 = Boxes.measurePolicy(innerAlignment, false);
                    final int hashCode7 = Long.hashCode(composer6.compoundKeyHash);
                    final CompositionLocals currentLocals7 = composer6.currentLocals();
                    final Modifier materialized7 = ComposeUtils.materialize(composer6, track);
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor2);
                    }
                    else {
                        composer6.useNode();
                    }
                    Updater.set(composer6, setMeasurePolicy2, boxMeasurePolicy4);
                    Updater.set(composer6, setLocals2, currentLocals7);
                    NodeHelpers.updateKeyHash(hashCode7, composer6, setKeyHash2, composer6, keyHashUpdater2);
                    Updater.set(composer6, setModifier2, materialized7);
                    Boxes.box(BackgroundModifiers.background(SizeModifiers.fillWidth(base2, floatValue).then(SizeModifiers.fillHeight), ColorPalette.accent, rectangle), composer6, 0);
                    composer6.endGroup(true);
                }
                composer6.endGroup(false);
                // Closes the poster box node that holds the image, badge, strip and progress bar.
                composer6.endGroup(true);
                return instance;
            }
        }
    }

    /**
     * Generic constructor. kind must match the types its branch casts primary, secondary and
     * tertiary to.
     */
    public CardContentLambda(final Object primary, final Object secondary, final boolean flag, final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
    }

    /**
     * Same as the other generic constructor, but flag comes before secondary, and secondary is
     * typed as String for branches that read it as one.
     */
    public CardContentLambda(final Object primary, final boolean flag, final String secondary, final Object tertiary, final int kind) {
        this.kind = kind;
        this.primary = primary;
        this.flag = flag;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
