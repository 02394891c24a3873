/*
 * Supplies one Compose content function per index, so a single Function3 class serves thirty
 * shared instances. invoke switches on index, casts the receiver to the scope type that branch
 * expects, and draws with the composer it was given. Most branches render a single header or
 * heading from a string resource. Two branches build settings rows with cached vector icons and
 * remembered click actions, and two emit a layout node by hand. Index 0 instead maps a
 * SettingsSnapshot's ordinal to a localized string and returns it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

/**
 * An instance holds nothing but index, so the shared ITEM_n constants can be handed out
 * repeatedly. The receiver type differs by branch, though, so each instance must be given the
 * scope its branch casts to, or a ClassCastException follows.
 */
public final class ItemContent3 implements Function3 {
    /**
     * The static block builds ITEM_n with index n, so ITEM_0 selects the string branch and ITEM_1
     * through ITEM_28 select the matching cases.
     */
    public static final ItemContent3 ITEM_0;
    public static final ItemContent3 ITEM_1;
    public static final ItemContent3 ITEM_2;
    public static final ItemContent3 ITEM_3;
    public static final ItemContent3 ITEM_4;
    public static final ItemContent3 ITEM_5;
    public static final ItemContent3 ITEM_6;
    public static final ItemContent3 ITEM_7;
    public static final ItemContent3 ITEM_8;
    public static final ItemContent3 ITEM_9;
    public static final ItemContent3 ITEM_10;
    public static final ItemContent3 ITEM_11;
    public static final ItemContent3 ITEM_12;
    public static final ItemContent3 ITEM_13;
    public static final ItemContent3 ITEM_14;
    public static final ItemContent3 ITEM_15;
    public static final ItemContent3 ITEM_16;
    public static final ItemContent3 ITEM_17;
    public static final ItemContent3 ITEM_18;
    public static final ItemContent3 ITEM_19;
    public static final ItemContent3 ITEM_20;
    public static final ItemContent3 ITEM_21;
    public static final ItemContent3 ITEM_22;
    public static final ItemContent3 ITEM_23;
    public static final ItemContent3 ITEM_24;
    public static final ItemContent3 ITEM_25;
    public static final ItemContent3 ITEM_26;
    public static final ItemContent3 ITEM_27;
    public static final ItemContent3 ITEM_28;
    /**
     * Index 29 has no case of its own and falls through to the default branch, which casts the
     * receiver to AnimatedScope.
     */
    public static final ItemContent3 ITEM_29;
    /**
     * Set at construction and read only by the switch in invoke.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int, so an index below 0 or above 28 also lands in
     * the default branch.
     */
    public ItemContent3(int index) {
        this.index = index;
    }

    static {
        ITEM_0 = new ItemContent3(0);
        ITEM_1 = new ItemContent3(1);
        ITEM_2 = new ItemContent3(2);
        ITEM_3 = new ItemContent3(3);
        ITEM_4 = new ItemContent3(4);
        ITEM_5 = new ItemContent3(5);
        ITEM_6 = new ItemContent3(6);
        ITEM_7 = new ItemContent3(7);
        ITEM_8 = new ItemContent3(8);
        ITEM_9 = new ItemContent3(9);
        ITEM_10 = new ItemContent3(10);
        ITEM_11 = new ItemContent3(11);
        ITEM_12 = new ItemContent3(12);
        ITEM_13 = new ItemContent3(13);
        ITEM_14 = new ItemContent3(14);
        ITEM_15 = new ItemContent3(15);
        ITEM_16 = new ItemContent3(16);
        ITEM_17 = new ItemContent3(17);
        ITEM_18 = new ItemContent3(18);
        ITEM_19 = new ItemContent3(19);
        ITEM_20 = new ItemContent3(20);
        ITEM_21 = new ItemContent3(21);
        ITEM_22 = new ItemContent3(22);
        ITEM_23 = new ItemContent3(23);
        ITEM_24 = new ItemContent3(24);
        ITEM_25 = new ItemContent3(25);
        ITEM_26 = new ItemContent3(26);
        ITEM_27 = new ItemContent3(27);
        ITEM_28 = new ItemContent3(28);
        ITEM_29 = new ItemContent3(29);
    }

    /**
     * Runs the branch chosen by index. flagsArg must be a Number, because every branch unboxes it
     * with intValue. Index 0 returns the resolved string; every other branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // The composer's empty sentinel, compared by identity in cases 11 and 12 to tell an unset
        // remembered slot from a stored action.
        EmptyKey observe = ComposeConstants.empty;
        int i;
        // Each case unboxes flagsArg and passes the receiver to Checks.notNullParam under its
        // scope name before doing any work.
        switch (this.index) {
            case 0: {
                // Case 0 takes a SettingsSnapshot receiver and returns text instead of drawing. It
                // ignores the flags and never asks whether it may skip, so it runs in full on
                // every call.
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                Checks.notNullParam(settingsSnapshot, "it");
                // The group key is a fixed constant, and endGroup(false) below must run before
                // returning so the composer's groups stay balanced.
                composer.startGroup(-1284031260);
                // Ordinals 0, 1 and 2 each pick their own string resource id. For example, ordinal
                // 1 passes the first test, fails ordinal != 1 and chooses the middle id.
                int ordinal = settingsSnapshot.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException
                            // instead of returning a string.
                            throw new NoWhenBranchMatchedException();
                        }
                        i = 2131755178;
                    } else {
                        i = 2131755179;
                    }
                } else {
                    i = 2131755177;
                }
                // The string is resolved through the composer, inside the group opened above.
                String stringResource = MiscHelpers.stringResource(i, composer);
                composer.endGroup(false);
                return stringResource;
            }
            case 1: {
                // Case 1 is the pattern most branches follow: cast the receiver and composer,
                // unbox the flags, check the receiver, then either draw or skip.
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                // Bits 1 and 16 decide skipping. Flags 16 gives 16 & 17 = 16, so the composer is
                // asked whether it may skip. Flags 17 gives 17 and flags 0 gives 0, both unequal
                // to 16, so the header is always drawn in those cases.
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                // Content is drawn unless nothing changed and the composer may skip
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755043, composer), composer, 0);
                } else {
                    // Skipping must still be reported to the composer, which moves past this
                    // group's stored content and keeps the earlier output.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 2, 3, 7 to 10, 13 to 20, 23, 25 and 28 repeat case 1's pattern; only the
            // string resource id passed to stringResource differs.
            case 2: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755044, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755041, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    // Case 4 draws a plain text paragraph rather than a section header, keeping
                    // the same skip rule.
                    String text = MiscHelpers.stringResource(2131755040, composer);
                    // The style is read through the theme composition local, so a different
                    // ThemeColors provided higher up changes this text's style.
                    TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).bodyStyle;
                    long color = ColorPalette.textColor;
                    // The same value 4 is passed as both the first and the third padding, with 12
                    // as the second and 0 as the fourth.
                    float horizontal = 4;
                    // Only the text, the padded modifier, the color and the style carry values
                    // here; the remaining arguments are zero, null or false.
                    TextComposable.render(text, Paddings.paddingOrDefault(EmptyModifier.instance, horizontal, 12, horizontal, 0.0f, 8), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // Cases 5 and 6 take a ColumnScope receiver, checked under the SourceCard name,
                // and lay out fixed label and value rows.
                ColumnScope dialogScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(dialogScope, "$this$SourceCard");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    // Each row pairs a resolved label with a literal value string shown as
                    // written; all three rows pass 48 as the final argument.
                    AppUi.LabeledRow(MiscHelpers.stringResource(2131755682, composer), "http://…", composer, 48);
                    AppUi.LabeledRow(MiscHelpers.stringResource(2131755684, composer), "·····", composer, 48);
                    AppUi.LabeledRow(MiscHelpers.stringResource(2131755681, composer), "·····", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ColumnScope dialogScope2 = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(dialogScope2, "$this$SourceCard");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    AppUi.LabeledRow(MiscHelpers.stringResource(2131755683, composer), "https://…/lista.m3u", composer, 48);
                    // This row resolves both its label and its value from string resources and
                    // passes 0 rather than 48 as the final argument.
                    AppUi.LabeledRow(MiscHelpers.stringResource(2131755679, composer), MiscHelpers.stringResource(2131755680, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755087, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755086, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755088, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755113, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Case 11 builds a settings row from a title, a subtitle, a download icon and a
                // click action. Everything is resolved again on each drawing pass except the
                // cached icon and the remembered action.
                ItemScope itemScope2 = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope2, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    String title = MiscHelpers.stringResource(2131755106, composer);
                    String subtitle = MiscHelpers.stringResource(2131755107, composer);
                    ImageVector icon = DownloadIcon.cached;
                    // The icon is built once and cached
                    if (icon == null) {
                        // The builder receives the vector's name and its 24 by 24 size; the path
                        // added below supplies the shape.
                        VectorBuilder builder = new VectorBuilder("Filled.Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorTokens.defaultFillType;
                        SolidColor solidFill = new SolidColor(ColorValue.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        // First subpath traced: start at (5,20), right 14 to (19,20), up 2 to
                        // (19,18), back to x 5, then down to (5,20). The result is a 14 by 2 bar
                        // along the bottom.
                        pathBuilder.moveTo(5.0f, 20.0f);
                        pathBuilder.horizontalLineRelative(14.0f);
                        pathBuilder.verticalLineRelative(-2.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(20.0f);
                        pathBuilder.close();
                        // Second subpath traced: (19,9), left 4 to (15,9), up to (15,3), left to
                        // (9,3), down 6 to (9,9), left to (5,9), diagonal 7,7 to (12,16), then
                        // back to (19,9). The result is an arrow whose tip points down at (12,16).
                        pathBuilder.moveTo(19.0f, 9.0f);
                        pathBuilder.horizontalLineRelative(-4.0f);
                        pathBuilder.verticalLineTo(3.0f);
                        pathBuilder.horizontalLineTo(9.0f);
                        pathBuilder.verticalLineRelative(6.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.lineRelative(7.0f, 7.0f);
                        pathBuilder.lineTo(19.0f, 9.0f);
                        pathBuilder.close();
                        // Both subpaths are added as one path, so they share the single black
                        // solid fill.
                        VectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidFill);
                        icon = builder.build();
                        // Later calls in any composition read this static field and skip the build
                        // block entirely.
                        DownloadIcon.cached = icon;
                    }
                    // This fixed-key group wraps only the remembered-value lookup, which gives the
                    // stored action a stable slot across recompositions.
                    composer.startGroup(-1297893711);
                    Object remembered = composer.rememberedValue();
                    // The first pass finds the empty sentinel, creates the action and stores it.
                    // Later passes get that same object back, so SettingsItem receives an
                    // unchanged onClick and the action is not rebuilt.
                    if (remembered == observe) {
                        remembered = new SettingsClickAction(4);
                        composer.updateRememberedValue(remembered);
                    }
                    // The cast relies on the slot only ever holding this action, since the
                    // sentinel was replaced just above.
                    ActionCallback onClick = (ActionCallback) remembered;
                    // The group is closed before SettingsItem runs, so the row's own groups are
                    // not nested inside it.
                    composer.endGroup(false);
                    // The values 48 and 36 are passed unchanged, and the icon and action come from
                    // the steps above.
                    UiComponents.SettingsItem(48, 36, composer, onClick, icon, null, title, subtitle, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Case 12 repeats case 11's structure with the upload strings, icon and action.
                ItemScope itemScope3 = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope3, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    String title = MiscHelpers.stringResource(2131755108, composer);
                    String subtitle = MiscHelpers.stringResource(2131755109, composer);
                    ImageVector icon = UploadIcon.cached;
                    if (icon == null) {
                        VectorBuilder builder2 = new VectorBuilder("Filled.Upload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorTokens.defaultFillType;
                        SolidColor solidFill2 = new SolidColor(ColorValue.black);
                        PathBuilder pathBuilder2 = new PathBuilder(1);
                        // The bottom bar traces exactly as in the download icon, giving the same
                        // 14 by 2 bar ending at (5,20).
                        pathBuilder2.moveTo(5.0f, 20.0f);
                        pathBuilder2.horizontalLineRelative(14.0f);
                        pathBuilder2.verticalLineRelative(-2.0f);
                        pathBuilder2.horizontalLineTo(5.0f);
                        pathBuilder2.verticalLineTo(20.0f);
                        pathBuilder2.close();
                        // Arrow traced: (5,10), right 4 to (9,10), down 6 to (9,16), right 6 to
                        // (15,16), up 6 to (15,10), right 4 to (19,10), diagonal -7,-7 to (12,3),
                        // then back to (5,10). The result is an arrow whose tip points up at
                        // (12,3).
                        pathBuilder2.moveTo(5.0f, 10.0f);
                        pathBuilder2.horizontalLineRelative(4.0f);
                        pathBuilder2.verticalLineRelative(6.0f);
                        pathBuilder2.horizontalLineRelative(6.0f);
                        pathBuilder2.verticalLineRelative(-6.0f);
                        pathBuilder2.horizontalLineRelative(4.0f);
                        pathBuilder2.lineRelative(-7.0f, -7.0f);
                        pathBuilder2.lineTo(5.0f, 10.0f);
                        pathBuilder2.close();
                        VectorBuilder.addPath(builder2, pathBuilder2.nodes, 0, solidFill2);
                        icon = builder2.build();
                        // Kept in a separate static from the download icon, so each icon is built
                        // and cached on its own.
                        UploadIcon.cached = icon;
                    }
                    // Same remember pattern as case 11 under its own group key; the stored action
                    // is created with 5 instead of 4.
                    composer.startGroup(209668434);
                    Object remembered = composer.rememberedValue();
                    if (remembered == observe) {
                        remembered = new SettingsClickAction(5);
                        composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    composer.endGroup(false);
                    UiComponents.SettingsItem(48, 36, composer, onClick, icon, null, title, subtitle, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755114, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755171, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755479, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755186, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755184, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755185, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755405, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    // Cases 20 and 25 pass the same string resource id, so both draw identical
                    // headers.
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755368, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ItemScope itemScope4 = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope4, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    // Cases 21, 22, 24 and 27 use PageExtensions.Heading in place of SectionHeader
                    // but keep the same skip rule.
                    PageExtensions.Heading(MiscHelpers.stringResource(2131755372, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ItemScope itemScope5 = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope5, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    PageExtensions.Heading(MiscHelpers.stringResource(2131755382, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755404, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ItemScope itemScope6 = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope6, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    PageExtensions.Heading(MiscHelpers.stringResource(2131755386, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755368, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ItemScope itemScope7 = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope7, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    // Case 26 emits a layout node by hand: a full-width, padded container that
                    // centers one indicator.
                    Modifier instance = EmptyModifier.instance;
                    // fillWidth with fraction 1.0 takes the whole available width, and the padding
                    // modifier with 32 is chained after it.
                    Modifier modifier = Paddings.symmetricPaddingOrDefault(SizeModifiers.fillWidth(instance, 1.0f), 0.0f, 32, 1);
                    // The measure policy aligns children with Alignments.center; the false flag is
                    // passed unchanged.
                    MeasurePolicy policy = Boxes.policyFor(Alignments.center, false);
                    // The composer's long compound key hash is folded to an int so it can be
                    // stored on the node below.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals localMap = composer.currentLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // so it is ready for the setModifier update.
                    Modifier materialized = AppUi.withCompositionScope(composer, modifier);
                    // Calling getClass on the companion throws NullPointerException if the
                    // reference is null, before any node is started.
                    ComposeNodeKeys.companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.constructor;
                    // startReusableNode opens the node group that endGroup(true) at the end of
                    // this case closes; every Updater call in between targets this node.
                    composer.startReusableNode();
                    // On first composition the composer is inserting, so a fresh node is built
                    // from the factory; on recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, initializer, then modifier.
                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
                    Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
                    Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
                    Updater.init(composer, ComposeNodeKeys.initializer);
                    Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
                    // The indicator is emitted as the only child of the node opened above, sized
                    // 28 on the empty modifier; its numeric arguments are passed unchanged.
                    BarDefaults.Indicator(SizeModifiers.size(instance, 28), ColorPalette.indicatorColor, 3, 0L, 0, composer, 438, 24);
                    // Passing true closes the group as a node, matching the node opened by
                    // startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                ItemScope itemScope8 = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope8, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    PageExtensions.Heading(MiscHelpers.stringResource(2131755392, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ItemScope itemScope = (ItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Checks.notNullParam(itemScope, "$this$item");
                if ((flags & 17) != 16 || !composer.skipping()) {
                    UiComponents.SectionHeader(MiscHelpers.stringResource(2131755369, composer), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch serves index 29 and any index outside 0 to 28, and its
                // receiver is AnimatedVisibility content.
                AnimatedScope visibilityScope = (AnimatedScope) receiver;
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // Unlike the other drawing branches, this one never checks the flags or asks
                // whether it may skip, so it draws in full on every invocation.
                Checks.notNullParam(visibilityScope, "$this$AnimatedVisibility");
                // The modifier chain reads innermost first. It starts with padding on the empty
                // modifier, then adds the overlaySpec decoration and a backdrop-colored background
                // at 0.82 alpha in the rounded shape. Symmetric padding of 18 and 8 comes after
                // the background, so that space sits inside the background around the text.
                Modifier modifier = Paddings.symmetricPadding(BackgroundModifiers.background(GraphicsModifiers.decorate(Paddings.paddingOrDefault(EmptyModifier.instance, 0.0f, 0.0f, 0.0f, 10, 7), TvComponents.overlaySpec), ColorValue.withAlpha(0.82f, ColorPalette.backdrop), AppUi.roundedShape), 18, 8);
                // Children are aligned with Alignments.overlay, and the node setup below follows
                // the same sequence as case 26.
                MeasurePolicy policy = Boxes.policyFor(Alignments.overlay, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals localMap = composer.currentLocalMap();
                Modifier materialized = AppUi.withCompositionScope(composer, modifier);
                ComposeNodeKeys.companion.getClass();
                NodeFactory constructor = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
                Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
                Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setKeyHash);
                Updater.init(composer, ComposeNodeKeys.initializer);
                Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
                // The label is resolved after the node's updates and drawn as its child with the
                // theme's label style.
                String text = MiscHelpers.stringResource(2131755599, composer);
                TextStyle style = ((ThemeColors) composer.consume(LocalTheme.key)).labelStyle;
                TextComposable.render(text, null, ColorPalette.textColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 384, 3072, 57338);
                // Closes the node group opened by startReusableNode before returning.
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
