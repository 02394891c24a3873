package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Content of a BoxWithConstraints: a gradient sized to overlay, panel and edge widths, then a row
 * holding the animated groups overlay box and the channel panel.
 */
public final class ChannelScreens implements PO {
    public final MutableState overlayVisible;
    public final int count;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final String name;
    public final String label;
    public final String description;
    public final String detail;
    public final String note;
    public final int index;
    public final Border border;
    public final LazyListState session;
    public final Function1 onItemAction;
    public final long timestamp;
    public final Function1 onChange;
    public final Function1 onOverlayOpen;
    public final Function1 onOverlayClose;
    public final ActionCallback onBack;
    public final String selectedGroupId;
    public final String defaultTitle;
    public final ArrayList items;
    public final String groupTitle;
    public final Border groupBorder;
    public final Function1 onGroupSelected;
    public final Object groups;
    public final String groupLabel;
    public final String groupHint;
    public final Function1 onGroupAction;

    public ChannelScreens(MutableState overlayVisible, int count, Function1 onPrimaryAction, Function1 onSecondaryAction,
                          String name, String label, String description, String detail, String note,
                          int index, Border border, LazyListState session, Function1 onItemAction,
                          long timestamp, Function1 onChange, Function1 onOverlayOpen, Function1 onOverlayClose,
                          ActionCallback onBack, String selectedGroupId, String defaultTitle, ArrayList items,
                          String groupTitle, Border groupBorder, Function1 onGroupSelected, List groups,
                          String groupLabel, String groupHint, Function1 onGroupAction) {
        this.overlayVisible = overlayVisible;
        this.count = count;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.name = name;
        this.label = label;
        this.description = description;
        this.detail = detail;
        this.note = note;
        this.index = index;
        this.border = border;
        this.session = session;
        this.onItemAction = onItemAction;
        this.timestamp = timestamp;
        this.onChange = onChange;
        this.onOverlayOpen = onOverlayOpen;
        this.onOverlayClose = onOverlayClose;
        this.onBack = onBack;
        this.selectedGroupId = selectedGroupId;
        this.defaultTitle = defaultTitle;
        this.items = items;
        this.groupTitle = groupTitle;
        this.groupBorder = groupBorder;
        this.onGroupSelected = onGroupSelected;
        this.groups = groups;
        this.groupLabel = groupLabel;
        this.groupHint = groupHint;
        this.onGroupAction = onGroupAction;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        String selectedGroup;
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Checks.p(constraintsScope, "$this$BoxWithConstraints");
        if ((flags & 6) == 0) {
            flags |= composer.f(constraintsScope) ? 4 : 2;
        }
        if ((flags & 19) != 18 || !composer.E()) {
            // The preferred panel width is 40% of constraintsScope.a(); for example, 900 gives 360
            // before clamping.
            float f = 0.4f * constraintsScope.a();
            EE preferredWidth = new EE(f);
            float minWidthValue = ChannelLayouts.minPanelWidth;
            EE minWidth = new EE(minWidthValue);
            float maxWidthValue = ChannelLayouts.maxPanelWidth;
            EE maxWidth = new EE(maxWidthValue);
            // Throws when minPanelWidth is greater than maxPanelWidth. The check runs before
            // clamping, so such values fail on every pass, even if preferredWidth is in between.
            if (minWidth.compareTo(maxWidth) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + ((Object) maxWidth) + " is less than minimum " + ((Object) minWidth) + ".");
            }
            // Panel width clamped between the minimum and maximum widths.
            EE panelWidthDp = preferredWidth.compareTo(minWidth) < 0 ? minWidth : preferredWidth.compareTo(maxWidth) > 0 ? maxWidth : preferredWidth;
            MutableState overlayState = this.overlayVisible;
            // The target is groupsPanelWidth while overlayVisible is true and 0 otherwise; the
            // animated value drives both the gradient and the overlay box.
            MutableState animatedWidth = EE.animate(((Boolean) overlayState.getValue()).booleanValue() ? ChannelLayouts.groupsPanelWidth : 0, CoroutineBuilders.tween(220, 6, null), "overlayGroupsWidth", composer, 432, 8);
            float panelWidth = panelWidthDp.m;
            // The gradient spans overlay + panel + edge, capped at the available width. For
            // example, 0 + 360 + 24 in a 300-wide box gives 300.
            float gradientWidthValue = ((EE) animatedWidth.getValue()).m + panelWidth + ChannelLayouts.edgeWidth;
            EE gradientWidth = new EE(gradientWidthValue);
            float availableWidthValue = constraintsScope.a();
            EE availableWidth = new EE(availableWidthValue);
            EE boundedWidth = gradientWidth.compareTo(availableWidth) > 0 ? availableWidth : gradientWidth;
            Modifier modifier = EmptyModifier.a;
            Modifier widthModifier = SizeModifiers.width(modifier, boundedWidth.m);
            FillElement fillMaxHeight = SizeModifiers.fillMaxHeight;
            Modifier gradientModifier = widthModifier.e(fillMaxHeight);
            long baseColor = ColorValue.black;
            Boxes.box(BackgroundModifiers.background(gradientModifier, Brushes.horizontalGradient(new Pair[]{new Pair(0.0F, new ColorValue(ColorValue.withAlpha(0.62F, baseColor))), new Pair(0.55F, new ColorValue(ColorValue.withAlpha(0.48F, baseColor))), new Pair(0.84F, new ColorValue(ColorValue.withAlpha(0.2F, baseColor))), new Pair(1.0F, new ColorValue(ColorValue.transparent))}), 6), composer, 0);
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.l();
            Modifier rowModifier = AppUi.withCompositionScope(composer, fillMaxHeight);
            ComposeNodeKeys.b.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            // The row and the nested box follow the same order: e0, node creation or o0, then
            // policy, local map, key hash and modifier. The box's p(true) comes after the overlay
            // block, and the row's comes last.
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.f;
            Updater.A(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.e;
            Updater.A(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.g;
            Updater.t(composer, keyHash, setKeyHash);
            NodeSetter reuseKey = ComposeNodeKeys.h;
            Updater.v(composer, reuseKey);
            NodeSetter setModifier = ComposeNodeKeys.d;
            Updater.A(composer, setModifier, rowModifier);
            // The box takes the animated width, while the overlay inside keeps the full
            // groupsPanelWidth through groupsModifier.
            Modifier clipModifier = ClipModifiers.clipToBounds(SizeModifiers.width(modifier, ((EE) animatedWidth.getValue()).m).e(fillMaxHeight));
            MeasurePolicy boxPolicy = Boxes.box(Alignments.topStart, false);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap2 = composer.l();
            Modifier boxModifier = AppUi.withCompositionScope(composer, clipModifier);
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Updater.A(composer, setMeasurePolicy, boxPolicy);
            Updater.A(composer, setLocalMap, localMap2);
            ComposeOutlines.q(compositeKeyHash2, composer, setKeyHash, composer, reuseKey);
            Updater.A(composer, setModifier, boxModifier);
            composer.a0(-1563513253);
            int widthSign = EE.a(((EE) animatedWidth.getValue()).m, 0);
            EmptyKey emptyKey = ComposeConstants.a;
            Object groupList = this.groups;
            String name = this.name;
            String selectedId = this.selectedGroupId;
            String defaultTitle = this.defaultTitle;
            String groupTitle = this.groupTitle;
            // The overlay is composed only while widthSign is positive, including while the width
            // animates back toward 0.
            if (widthSign > 0) {
                // The selected id is only passed on when a group with that id exists.
                if (selectedId == null || ((Collection) groupList).isEmpty()) {
                    selectedGroup = null;
                } else {
                    Iterator it = ((Iterable) groupList).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            selectedGroup = null;
                            break;
                        }
                        if (Checks.i(((Pair) it.next()).getFirst(), selectedId)) {
                            selectedGroup = selectedId;
                            break;
                        }
                    }
                }
                Modifier groupsModifier = SizeModifiers.width(modifier, ChannelLayouts.groupsPanelWidth).e(SizeModifiers.fillMaxHeight);
                composer.a0(-1563503032);
                Function1 onGroupSelected = this.onGroupSelected;
                boolean groupSelectedChanged = composer.f(onGroupSelected);
                Object objRememberedValue = composer.P();
                Object selectionAction = objRememberedValue;
                // The selection action is rebuilt only when onGroupSelected changes or nothing is
                // stored; overlayState is not part of this check.
                if (groupSelectedChanged || objRememberedValue == emptyKey) {
                    selectionAction = new GroupOverlayAction(onGroupSelected, overlayState, 0);
                    composer.l0(selectionAction);
                }
                Function1 selectGroup = (Function1) selectionAction;
                Object objRememberedValue2 = ComposeOutlines.h(-1563497670, composer, false);
                Object actionLambda = objRememberedValue2;
                // closeOverlay is created once and then reused.
                if (objRememberedValue2 == emptyKey) {
                    actionLambda = new ActionLambda(0, overlayState);
                    composer.l0(actionLambda);
                }
                ActionCallback closeOverlay = (ActionCallback) actionLambda;
                composer.p(false);
                composer.a0(-1563487647);
                Function1 onGroupAction = this.onGroupAction;
                boolean groupActionChanged = composer.f(onGroupAction);
                Object objRememberedValue3 = composer.P();
                Object selectionAction2 = objRememberedValue3;
                // groupAction is rebuilt only when onGroupAction changes or nothing is stored.
                if (groupActionChanged || objRememberedValue3 == emptyKey) {
                    selectionAction2 = new GroupOverlayAction(onGroupAction, overlayState, 1);
                    composer.l0(selectionAction2);
                }
                Function1 groupAction = (Function1) selectionAction2;
                composer.p(false);
                ArrayList items = this.items;
                String groupHint = this.groupHint;
                ChannelLayouts.GroupsOverlay(name, defaultTitle, items, groupTitle, this.groupBorder, selectGroup, closeOverlay, groupsModifier, (List) groupList, selectedGroup, this.groupLabel, groupHint, groupAction, composer, 14180352);
            }
            composer.p(false);
            composer.p(true);
            int count = this.count;
            String title = groupTitle;
            // groupTitle gets the count appended, for example "News (3)". defaultTitle is used
            // only when groupTitle is null.
            if (title != null) {
                title = title + " (" + count + ')';
            }
            if (title == null) {
                title = defaultTitle;
            }
            String groupName = null;
            // This lookup runs whatever the animated width is, and the first group whose id
            // matches wins. An empty list leaves groupName null.
            if (selectedId != null) {
                Iterator it2 = ((Iterable) groupList).iterator();
                while (it2.hasNext()) {
                    Pair group = (Pair) it2.next();
                    if (Checks.i(group.getFirst(), selectedId)) {
                        groupName = (String) group.getSecond();
                        break;
                    }
                }
            }
            // The selected group's name and the title are passed to zt.k with " · ".
            if (groupName != null) {
                title = HashUtil.concat(groupName, " · ", title);
            }
            boolean expanded = ((Boolean) overlayState.getValue()).booleanValue();
            composer.a0(1146418330);
            Object objRememberedValue4 = composer.P();
            // toggleOverlay is created once and reused on later passes.
            if (objRememberedValue4 == emptyKey) {
                objRememberedValue4 = new ActionLambda(1, overlayState);
                composer.l0(objRememberedValue4);
            }
            ActionCallback toggleOverlay = (ActionCallback) objRememberedValue4;
            composer.p(false);
            // The panel always gets the clamped width, independent of the overlay animation.
            Modifier panelModifier = SizeModifiers.width(modifier, panelWidth).e(SizeModifiers.fillMaxHeight);
            ActionCallback onBack = this.onBack;
            ChannelLayouts.ChannelPanel(count, this.onPrimaryAction, this.onSecondaryAction, title, name, this.label, this.description, this.detail, this.note, this.index, this.border, this.session, this.onItemAction, this.timestamp, this.onChange, expanded, toggleOverlay, this.onOverlayOpen, this.onOverlayClose, onBack, panelModifier, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
