/*
 * Composable item body for one of three settings rows, chosen by kind: 0 lists AfrMode values
 * against store.primaryChoice, 1 lists DecoderMode values against secondaryChoice, and any other
 * kind lists DecoderMode values against audioChoice. Each branch refreshes the host's settings and
 * turns every enum entry into a label through mapper. It marks the stored choice by its ordinal,
 * keeps a SettingsChoiceAction bound to host across recompositions, and shows
 * UiComponents.ChoiceDialog with an icon for that row. The last branch builds its icon from path
 * data and keeps it in BoundCalls.graphicEq.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent2 implements ComposeLambda {
    public final int kind;
    public final MainViewModel host;
    public final Function1 mapper;
    public final SettingsStore colorProvider;



    public ListItemContent2(MainViewModel host, Function1 mapper, SettingsStore colorProvider, int kind) {
        this.kind = kind;
        this.host = host;
        this.mapper = mapper;
        this.colorProvider = colorProvider;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        // DecoderMode.entries feeds kind 1 and the default branch; kind 0 reads AfrMode.entries
        // instead.
        List items = DecoderMode.entries;
        Unit unit = Unit.INSTANCE;
        EmptyKey empty = ComposeConstants.empty;
        SettingsStore store = this.colorProvider;
        Function1 mapper = this.mapper;
        MainViewModel host = this.host;
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The body is replaced by composer.V() only when the two masked bits equal 16 and
                // composer.E() also returns true. For example, intValue 0x10 or 0x12 qualifies,
                // but 0x11 or 0x00 does not.
                if ((intValue & 0x11) == 16 && (composer.E())) {
                    composer.V();
                } else {
                    host.readSettings();
                    String title = StringResources.stringResource(2131755965, composer);
                    List entries;
                    // Labels are appended in entries order, so list position i matches the enum
                    // constant whose ordinal is i.
                    ArrayList list = new ArrayList<>(Lists.collectionSizeOrDefault(entries = AfrMode.entries, 10));
                    for (Object entry : entries) {
                        list.add(mapper.invoke(entry));
                    }
                    // The selected index is an ordinal and lines up with the label list only
                    // because both follow declaration order.
                    int selected = store.primaryChoice().ordinal();
                    composer.a0(-81414623);
                    boolean changed = composer.h(host);
                    Object cached = composer.P();
                    // A new action is built only when composer.h(host) reports true or
                    // composer.P() returns the empty sentinel. Otherwise the object P() returned
                    // is reused as the callback, and a freshly built one is handed to composer.l0.
                    if (changed || cached == empty) {
                        // Each row builds SettingsChoiceAction on host with its own integer tag: 0
                        // here, 29 for kind 1 and 3 for the default branch.
                        cached = new SettingsChoiceAction(host, 0);
                        composer.l0(cached);
                    }
                    Function1 onSelect = (Function1) cached;
                    composer.p(false);
                    UiComponents.ChoiceDialog(title, list, selected, onSelect, null, null, ChoiceIcons.primary(), composer, 0, 48);
                }
                return unit;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // This is the same skip test as kind 0 with the branches swapped: the body runs
                // unless the masked bits equal 16 and composer.E() is true.
                if ((intValue & 0x11) != 16 || !(composer.E())) {
                    host.readSettings();
                    String title = StringResources.stringResource(2131756022, composer);
                    ArrayList list = new ArrayList<>(Lists.collectionSizeOrDefault(items, 10));
                    for (Object entry : items) {
                        list.add(mapper.invoke(entry));
                    }
                    int selected = store.secondaryChoice().ordinal();
                    composer.a0(-81638358);
                    boolean changed = composer.h(host);
                    Object cached = composer.P();
                    if (changed || cached == empty) {
                        cached = new SettingsChoiceAction(host, 29);
                        composer.l0(cached);
                    }
                    Function1 onSelect = (Function1) cached;
                    composer.p(false);
                    UiComponents.ChoiceDialog(title, list, selected, onSelect, null, null, PlayerOverlayUtils.icon(), composer, 0, 48);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerValue;
                int intValue = ((Number) changedValue).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((intValue & 0x11) == 16 && (composer.E())) {
                    composer.V();
                } else {
                    host.readSettings();
                    String title = StringResources.stringResource(2131755970, composer);
                    ArrayList list = new ArrayList<>(Lists.collectionSizeOrDefault(items, 10));
                    for (Object entry : items) {
                        list.add(mapper.invoke(entry));
                    }
                    int selected = store.audioChoice().ordinal();
                    composer.a0(-81599734);
                    boolean changed = composer.h(host);
                    Object cached = composer.P();
                    if (changed || cached == empty) {
                        cached = new SettingsChoiceAction(host, 3);
                        composer.l0(cached);
                    }
                    Function1 onSelect = (Function1) cached;
                    composer.p(false);
                    // icon is built once and cached
                    ImageVector icon = BoundCalls.graphicEq;
                    // BoundCalls.graphicEq is static, so the vector built on the first run is
                    // shared by every instance and by every later composition.
                    if (icon == null) {
                        VectorBuilder builder = new VectorBuilder("Filled.GraphicEq", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = ColorTokens.defaultFill;
                        SolidColor fill = new SolidColor(ColorTokens.BLACK);
                        // Every subpath below goes into this one PathBuilder and is later added as
                        // a single path with the solid black fill.
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.r(7f, 18f);
                        pathBuilder.o(2f);
                        pathBuilder.p(9f, 6f);
                        PathBuilder.lineAndClose(pathBuilder, 7f, 6f, 12f);
                        pathBuilder.r(11f, 22f);
                        pathBuilder.o(2f);
                        pathBuilder.p(13f, 2f);
                        pathBuilder.o(-2f);
                        pathBuilder.w(20f);
                        pathBuilder.j();
                        pathBuilder.r(3f, 14f);
                        pathBuilder.o(2f);
                        pathBuilder.w(-4f);
                        pathBuilder.p(3f, 10f);
                        pathBuilder.w(4f);
                        pathBuilder.j();
                        pathBuilder.r(15f, 18f);
                        pathBuilder.o(2f);
                        pathBuilder.p(17f, 6f);
                        pathBuilder.o(-2f);
                        pathBuilder.w(12f);
                        pathBuilder.j();
                        pathBuilder.r(19f, 10f);
                        pathBuilder.w(4f);
                        pathBuilder.o(2f);
                        pathBuilder.w(-4f);
                        pathBuilder.o(-2f);
                        pathBuilder.j();
                        VectorBuilder.addPath(builder, pathBuilder.nodes, 0, fill);
                        icon = builder.build();
                        BoundCalls.graphicEq = icon;
                    }
                    // This is the same dialog call as the other rows, differing only in title,
                    // labels, selection, callback and icon.
                    UiComponents.ChoiceDialog(title, list, selected, onSelect, null, null, icon, composer, 0, 48);
                }
                return unit;
            }
        }
    }
}
