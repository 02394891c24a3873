/*
 * Collects short Composer call sequences as static methods: closing and opening replace groups,
 * reading a remembered slot or a change check, emitting a spacer before a string or
 * composition-local read, and closing several groups at once. It also holds thin forwards to
 * Updater, FocusRequester, Effects, Constraints and TextComposable. Most public methods are
 * aliases that pass their arguments unchanged to one primary, so the behaviour lives in
 * nextRememberedValue, nextChanged, groupedString, the four spacer methods, endGroups and
 * Updater.setKeyHashAndInit. Each sequence calls the composer in a fixed order, and a group opened
 * here is left open for the caller to close. The class has no fields, so calls share no state
 * beyond the composer passed in.
 */
package unnamed;

import android.content.res.Resources;

/**
 * Short call sequences that recur in composable bodies, each as one call (the code calls them
 * under many holder names).
 */
public abstract class ComposeOutlines {
    /** Closes the current group, opens a replace group {@code key} and reads its first slot. */
    public static Object nextRememberedValue(int key, Composer composer, boolean isNode) {
        // Ending first and then opening key means the slot read by rememberedValue belongs to the
        // new group; swapping the steps would read from the group being closed. isNode goes only
        // to the end call, and the new group stays open for the caller.
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /**
     * Shorthand for the three-argument form, with isNode fixed to false.
     */
    public static Object nextRememberedValue(int key, Composer composer) {
        return nextRememberedValue(key, composer, false);
    }

    /** Closes the current group, opens a replace group {@code key} and tells whether {@code value} changed. */
    public static boolean nextChanged(int key, Object value, Composer composer, boolean isNode) {
        // Uses the same order as nextRememberedValue, so the change check is recorded inside group
        // key; the result is whatever changedInstance reports for value there.
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }

    /** A string resource read inside a replace group {@code key}. */
    public static String groupedString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        // The group is opened on composer and closed on sameComposer before returning, and the
        // string is read through composer between those two calls, so the read falls inside group
        // key.
        composer.startReplaceGroup(key);
        String value = string(resId, composer);
        sameComposer.end(isNode);
        return value;
    }

    /** A vertical spacer of {@code dp} after {@code base}'s position, then a string resource. */
    public static String heightSpacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        // The spacer is emitted before the string is read, so it comes first in the composition.
        // Its modifier is base with a height of dp added by SizeModifiers.height.
        SpacerComposable.spacer(composer, SizeModifiers.height(base, dp));
        return string(resId, sameComposer);
    }

    /** A horizontal spacer of {@code dp}, then a string resource. */
    public static String widthSpacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        // Same sequence as the height form, but the spacer is sized with SizeModifiers.width.
        SpacerComposable.spacer(composer, SizeModifiers.width(base, dp));
        return string(resId, sameComposer);
    }

    /** A vertical spacer, then the value of a composition local. */
    public static Object heightSpacerThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        // The spacer and the consume both go through composer, spacer first, so the local is read
        // after the spacer has been emitted.
        SpacerComposable.spacer(composer, SizeModifiers.height(base, dp));
        return composer.consume(key);
    }

    /** A horizontal spacer, then the value of a composition local. */
    public static Object widthSpacerThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        SpacerComposable.spacer(composer, SizeModifiers.width(base, dp));
        return composer.consume(key);
    }

    /** Closes three groups. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        // The three end calls run in argument order, each with its own isNode flag, so first
        // closes the current group and second and third close the groups around it.
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    /** The current compound key hash as an int. */
    public static int compositeKeyHash(Composer composer) {
        // Long.hashCode folds the 64-bit hash into an int as (int)(v ^ (v >>> 32)); for v =
        // 0x0000000100000002 that gives 1 ^ 2 = 3.
        return Long.hashCode(composer.compoundKeyHash);
    }

    private static String string(int resId, Composer composer) {
        // The consumed local is cast to Resources, so a value of another type throws
        // ClassCastException, and getString throws Resources.NotFoundException for an unknown id.
        return ((Resources) composer.consume(AndroidCompositionLocals.localResources)).getString(resId);
    }

    // The same sequences under the other holder spellings of their call sites.
    public static Object endAndRemember(int key, Composer composer, boolean isNode) {
        // Each alias from here to nextGroupRemembered forwards to nextRememberedValue unchanged,
        // so a change to the primary changes all of them.
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object nextGroupValue(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberKeyed(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberLambda(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberValue(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object endThenStartGroup(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object restartReplaceGroup(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object nextRemembered(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberCached(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberInGroup(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object rememberFlag(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object nextReplaceGroup(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    public static Object nextGroupRemembered(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    /**
     * Two-argument alias that fixes isNode to false, like the two-argument nextRememberedValue.
     */
    public static Object nextGroupValue(int key, Composer composer) {
        return nextRememberedValue(key, composer, false);
    }

    /**
     * The six aliases down to rememberChanged forward to nextChanged with the same arguments.
     */
    public static boolean changedInNextGroup(int key, Object value, Composer composer, boolean isNode) {
        return nextChanged(key, value, composer, isNode);
    }

    public static boolean endStartGroupChanged(int key, Object value, Composer composer, boolean isNode) {
        return nextChanged(key, value, composer, isNode);
    }

    public static boolean endStartChanged(int key, Object value, Composer composer, boolean isNode) {
        return nextChanged(key, value, composer, isNode);
    }

    public static boolean changedWithKey(int key, Object value, Composer composer, boolean isNode) {
        return nextChanged(key, value, composer, isNode);
    }

    public static boolean nextGroupChanged(int key, Object value, Composer composer, boolean isNode) {
        return nextChanged(key, value, composer, isNode);
    }

    public static boolean rememberChanged(int key, Object value, Composer composer, boolean isNode) {
        return nextChanged(key, value, composer, isNode);
    }

    /**
     * These seven forward to groupedString and keep its two-composer signature: open on the first
     * composer, close on the second.
     */
    public static String groupString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String resolve(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String groupedStringResource(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String stringWithKey(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String resolveString(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String stringInGroup(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return groupedString(composer, key, resId, sameComposer, isNode);
    }

    public static String stringResourceOr(Composer composer, int key, int resId, Composer sameComposer, boolean isNode) {
        return groupedString(composer, key, resId, sameComposer, isNode);
    }

    /**
     * Every alias from here to formatLabel emits a height spacer, whatever its name says.
     */
    public static String spacerThenString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String spacedStringResource(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    /**
     * This resolveString overload differs from the group-based one only in its parameter types;
     * with a Modifier first it takes the height-spacer path.
     */
    public static String resolveString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String stringWithSize(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String heightSpacerAndString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String spacedLabel(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String spacedString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String stringOf(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String textWithPadding(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String labelText(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String resolveStringAt(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    public static String formatLabel(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return heightSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    /**
     * Within this class, this is the only alias that reaches the width-spacer string form.
     */
    public static String widthSpacerAndString(Modifier base, float dp, Composer composer, int resId, Composer sameComposer) {
        return widthSpacerThenString(base, dp, composer, resId, sameComposer);
    }

    /**
     * All five consume aliases below use the height spacer.
     */
    public static Object spacerThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return heightSpacerThenConsume(base, dp, composer, key);
    }

    public static Object heightSpacerAndConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return heightSpacerThenConsume(base, dp, composer, key);
    }

    public static Object spaceThenConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return heightSpacerThenConsume(base, dp, composer, key);
    }

    public static Object addSpacerAndConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return heightSpacerThenConsume(base, dp, composer, key);
    }

    public static Object spacerAndConsume(Modifier base, float dp, Composer composer, LocalKey key) {
        return heightSpacerThenConsume(base, dp, composer, key);
    }

    /**
     * Both forward to endGroups with the three flags in the same order.
     */
    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    public static void endBlock(Composer composer, boolean first, boolean second, boolean third) {
        endGroups(composer, first, second, third);
    }

    /**
     * These forwards pass the hash, both composers and both setters to Updater in the same order,
     * so the caller supplies the hash setter and the init setter explicitly.
     */
    public static void setHashAndAttach(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setAndApplyCompositeHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void applyKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    /**
     * Goes through updateHashAndReuse instead of calling Updater directly; the extra hop leaves
     * the effect unchanged.
     */
    public static void setKeyHashAndRun(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        updateHashAndReuse(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateHashAndReuse(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setHashAndApply(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateNode(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setNodeKey(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void createNodeKey(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateCompositeHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void setKeyHashAndApply(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void reconcile(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static void updateNodeWithHash(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    /**
     * The eight focus aliases all return FocusRequester.remember(composer), whichever name is
     * called.
     */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester rememberNewFocusRequester(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester rememberBorder(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester createBorder(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester defaultBorder(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester rememberFocusHandle(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester createFocusHandle(Composer composer) {
        return FocusRequester.remember(composer);
    }

    public static FocusRequester newFocusTarget(Composer composer) {
        return FocusRequester.remember(composer);
    }

    // The fw dialect's spellings: q (fY) key hash + init, h (bM0) next remembered value.
    public static void q(int hash, Composer composer, NodeSetter hashSetter, Composer sameComposer, NodeSetter initSetter) {
        Updater.setKeyHashAndInit(hash, composer, hashSetter, sameComposer, initSetter);
    }

    public static Object h(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }

    // Holder spellings of ComposeHelpers.kt (SharedHelpers, ComposeKit, UiFunctions there).

    /** The bounds of a placed node in the root's coordinates. */
    public static BoundsRect boundsOf(LayoutNode node) {
        // origin[0] and origin[1] are used as left and top in root coordinates, and right and
        // bottom add the node's width and height; a node at (10, 20) sized 30 by 40 gives (10, 20,
        // 40, 60).
        int[] origin = node.positionInRoot();
        return new BoundsRect(origin[0], origin[1], origin[0] + node.getWidth(), origin[1] + node.getHeight());
    }

    /** A vector path builder whose path starts at (x, y). */
    public static PathBuilder pathStartingAt(float x, float y) {
        // moveTo is issued before returning, so the caller's first drawing command continues from
        // (x, y).
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    /** BackHandler(enabled, onBack). */
    public static void handleBack(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        // All arguments pass through unchanged, including the changed and defaults bitmasks.
        Effects.backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // The order is min width, max width, min height, max height, as Constraints.create takes
        // them, and the packed result comes back as a long.
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Text(…) in its compiled 18-argument form. */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // All eighteen arguments go through in their order, with the two changed masks and the
        // defaults mask last.
        TextComposable.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Reads the next remembered slot exactly as nextRememberedValue does with the same key and
     * flag.
     */
    public static Object rememberMutableState(int key, Composer composer, boolean isNode) {
        return nextRememberedValue(key, composer, isNode);
    }
}
