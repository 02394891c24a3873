package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Focus listener of the bottom navigation: records whether the bar has focus, and when it gains
 * focus highlights the current section's tab (so LEFT/RIGHT start from it).
 */
public final class DayPickerCallback implements Function1 {
    public final int selected;
    public final List sections;
    public final MutableState focused;
    public final MutableState highlighted;

    public DayPickerCallback(int selected, List sections, MutableState focused, MutableState highlighted) {
        this.selected = selected;
        this.sections = sections;
        this.focused = focused;
        this.highlighted = highlighted;
    }

    @Override
    public Object invoke(Object state) {
        boolean hasFocus = ((FocusState) state).isFocused();
        if (hasFocus && !((Boolean) focused.getValue()).booleanValue()) {
            highlighted.setIntValue(RangeHelpers.clampIndex(selected, 0, sections.size() - 1));
        }
        focused.setValue(Boolean.valueOf(hasFocus));
        return Unit.INSTANCE;
    }
}
