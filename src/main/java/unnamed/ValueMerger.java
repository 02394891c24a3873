/*
 * A two-argument merge function whose behaviour is chosen by kind, with one shared constant per
 * kind. The first argument to super is the function arity, 2. Every case casts its arguments to
 * the expected types, so a wrong type throws ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValueMerger extends Lambda implements Function2 {
    public static final ValueMerger KEEP_FIRST_DATA_ITEM = new ValueMerger(2, 0);
    public static final ValueMerger KEEP_FIRST_BRUSH = new ValueMerger(2, 1);
    public static final ValueMerger KEEP_FIRST_STRING = new ValueMerger(2, 2);
    public static final ValueMerger CONCAT_LISTS = new ValueMerger(2, 3);
    public static final ValueMerger KEEP_FIRST_FLOAT = new ValueMerger(2, 4);
    public static final ValueMerger KEEP_FIRST_TEXT = new ValueMerger(2, 5);
    public static final ValueMerger KEEP_FIRST_BOOLEAN = new ValueMerger(2, 6);
    public static final ValueMerger MERGE_ACTIONS = new ValueMerger(2, 7);
    public static final ValueMerger FIRST_NON_NULL = new ValueMerger(2, 8);
    public static final ValueMerger COMPARE_BY_SORT_ORDER = new ValueMerger(2, 9);

    public final int kind;

    public ValueMerger(int _kind, int i) {
        super(_kind);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0, 1, 2, 4, 5 and 6 all return the first argument unchanged and ignore the
            // second.
            case 0:
                DataItem item = (DataItem) obj;
                DataItem other = (DataItem) obj2;
                return item;
            case 1:
                Brush segment1 = (Brush) obj;
                Brush segment2 = (Brush) obj2;
                return segment1;

            case 2:
                String str1 = (String) obj;
                String str2 = (String) obj2;
                return str1;

            case 3:
                List list1 = (List) obj;
                List list2 = (List) obj2;
                // Returns a new list holding the first list's items followed by the second's, so
                // neither input is modified. If the first is null, the second list itself is
                // returned.
                if (list1 != null) {
                    ArrayList merged = Lists.toMutableList(list1);
                    merged.addAll(list2);
                    return merged;
                }
                return list2;

            case 4:
                Float left = (Float) obj;
                Float right = (Float) obj2;
                // right is unboxed here, so a null second argument throws NullPointerException
                // even though left is the value returned.
                float rightVal = right.floatValue();
                return left;

            case 5:
                String leftStr = (String) obj;
                String rightStr = (String) obj2;
                return leftStr;

            case 6:
                Boolean leftFlag = (Boolean) obj;
                Boolean rightFlag = (Boolean) obj2;
                return leftFlag;

            case 7:
                AccessibilityAction action1 = (AccessibilityAction) obj;
                AccessibilityAction action2 = (AccessibilityAction) obj2;
                // Falls back field by field. For example, a first action with label "Open" and a
                // null action, and a second with label "Go" and action t, give ("Open", t). The
                // second argument must be non-null whenever the first is null or lacks a field.
                String label = action1 != null ? action1.label : null;
                if (label == null) {
                    label = action2.label;
                }
                Tag tag = action1 != null ? action1.action : null;
                if (tag == null) {
                    tag = action2.action;
                }
                return new AccessibilityAction(label, tag);

            case 8:
                // Returns the first argument unless it is null, with no casts and no type
                // requirement.
                if (obj == null) {
                    return obj2;
                }
                return obj;

            default:
                // Also handles any kind of 9 or above. It compares the SORT_ORDER values of the
                // two items, with a missing value counted as 0.0. For example, 1.5 against a
                // missing value compares 1.5 with 0.0 and returns a positive number.
                ScoredItem item1 = (ScoredItem) obj;
                ScoredItem item2 = (ScoredItem) obj2;
                PropertyHolder holder1 = item1.properties;
                PropertyKey key1 = PropertyKeys.SORT_ORDER;
                Object val1 = holder1.values.getOrNull(key1);
                if (val1 == null) {
                    val1 = Float.valueOf(0.0f);
                }
                Object val2 = item2.properties.values.getOrNull(key1);
                if (val2 == null) {
                    val2 = Float.valueOf(0.0f);
                }
                return Float.compare(((Number) val1).floatValue(), ((Number) val2).floatValue());
        }
    }
}
