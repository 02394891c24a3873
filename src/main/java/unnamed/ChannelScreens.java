package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Content of a BoxWithConstraints: a gradient sized to overlay, panel and edge widths, then a row
 * holding the animated groups overlay box and the channel panel.
 */
public final class ChannelScreens implements PO {
    public final Jd0 overlayVisible;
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

    public ChannelScreens(Jd0 overlayVisible, int count, Function1 onPrimaryAction, Function1 onSecondaryAction,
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
        El constraintsScope = (El) obj;
        fw composer = (fw) obj2;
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
            Jd0 overlayState = this.overlayVisible;
            // The target is groupsPanelWidth while overlayVisible is true and 0 otherwise; the
            // animated value drives both the gradient and the overlay box.
            rG0 animatedWidth = Q8.a(((Boolean) overlayState.getValue()).booleanValue() ? ChannelLayouts.groupsPanelWidth : 0, UZ.r0(220, 6, null), "overlayGroupsWidth", composer, 432, 8);
            float panelWidth = panelWidthDp.m;
            // The gradient spans overlay + panel + edge, capped at the available width. For
            // example, 0 + 360 + 24 in a 300-wide box gives 300.
            float gradientWidthValue = ((EE) animatedWidth.getValue()).m + panelWidth + ChannelLayouts.edgeWidth;
            EE gradientWidth = new EE(gradientWidthValue);
            float availableWidthValue = constraintsScope.a();
            EE availableWidth = new EE(availableWidthValue);
            EE boundedWidth = gradientWidth.compareTo(availableWidth) > 0 ? availableWidth : gradientWidth;
            wb0 modifier = wb0.a;
            zb0 widthModifier = uD0.k(modifier, boundedWidth.m);
            aL fillMaxHeight = uD0.b;
            zb0 gradientModifier = widthModifier.e(fillMaxHeight);
            long baseColor = nM0.a;
            sl.a(CK.l(gradientModifier, Qh.t(new pj0[]{new pj0(0.0F, new qt(qt.c(0.62F, baseColor))), new pj0(0.55F, new qt(qt.c(0.48F, baseColor))), new pj0(0.84F, new qt(qt.c(0.2F, baseColor))), new pj0(1.0F, new qt(qt.f))}), 6), composer, 0);
            hw0 rowPolicy = gw0.a(Mg.a, i5.w, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            Hk0 localMap = composer.l();
            zb0 rowModifier = M80.Z(composer, fillMaxHeight);
            Wv.b.getClass();
            zw nodeFactory = Vv.b;
            composer.e0();
            // The row and the nested box follow the same order: e0, node creation or o0, then
            // policy, local map, key hash and modifier. The box's p(true) comes after the overlay
            // block, and the row's comes last.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            I8 setMeasurePolicy = Vv.f;
            z20.A(composer, setMeasurePolicy, rowPolicy);
            I8 setLocalMap = Vv.e;
            z20.A(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            I8 setKeyHash = Vv.g;
            z20.t(composer, keyHash, setKeyHash);
            R5 reuseKey = Vv.h;
            z20.v(composer, reuseKey);
            I8 setModifier = Vv.d;
            z20.A(composer, setModifier, rowModifier);
            // The box takes the animated width, while the overlay inside keeps the full
            // groupsPanelWidth through groupsModifier.
            zb0 clipModifier = ll.r(uD0.k(modifier, ((EE) animatedWidth.getValue()).m).e(fillMaxHeight));
            X80 boxPolicy = sl.d(i5.s, false);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            Hk0 localMap2 = composer.l();
            zb0 boxModifier = M80.Z(composer, clipModifier);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            z20.A(composer, setMeasurePolicy, boxPolicy);
            z20.A(composer, setLocalMap, localMap2);
            fY.q(compositeKeyHash2, composer, setKeyHash, composer, reuseKey);
            z20.A(composer, setModifier, boxModifier);
            composer.a0(-1563513253);
            int widthSign = EE.a(((EE) animatedWidth.getValue()).m, 0);
            Qh emptyKey = Zv.a;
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
                        if (Checks.i(((hP0) it.next()).m, selectedId)) {
                            selectedGroup = selectedId;
                            break;
                        }
                    }
                }
                zb0 groupsModifier = uD0.k(modifier, ChannelLayouts.groupsPanelWidth).e(uD0.b);
                composer.a0(-1563503032);
                Function1 onGroupSelected = this.onGroupSelected;
                boolean groupSelectedChanged = composer.f(onGroupSelected);
                Object objRememberedValue = composer.P();
                Object selectionAction = objRememberedValue;
                // The selection action is rebuilt only when onGroupSelected changes or nothing is
                // stored; overlayState is not part of this check.
                if (groupSelectedChanged || objRememberedValue == emptyKey) {
                    selectionAction = new SelectionAction(onGroupSelected, overlayState, 0);
                    composer.l0(selectionAction);
                }
                Function1 selectGroup = (Function1) selectionAction;
                Object objRememberedValue2 = bM0.h(-1563497670, composer, false);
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
                    selectionAction2 = new SelectionAction(onGroupAction, overlayState, 1);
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
                    hP0 group = (hP0) it2.next();
                    if (Checks.i(group.m, selectedId)) {
                        groupName = (String) group.n;
                        break;
                    }
                }
            }
            // The selected group's name and the title are passed to zt.k with " · ".
            if (groupName != null) {
                title = zt.k(groupName, " · ", title);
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
            zb0 panelModifier = uD0.k(modifier, panelWidth).e(uD0.b);
            ActionCallback onBack = this.onBack;
            ChannelLayouts.ChannelPanel(count, this.onPrimaryAction, this.onSecondaryAction, title, name, this.label, this.description, this.detail, this.note, this.index, this.border, this.session, this.onItemAction, this.timestamp, this.onChange, expanded, toggleOverlay, this.onOverlayOpen, this.onOverlayClose, onBack, panelModifier, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /** A selectable pill focused through {@code requester} when given (see ContentListParts.selectableChip). */
    public static final void SelectableChip(String label, boolean selected, FocusRequester requester, ActionCallback onClick,
            ActionCallback onSelect, Composer composer, int changed) {
        ContentListParts.selectableChip(label, selected, requester, onSelect, onClick, composer);
    }
}
