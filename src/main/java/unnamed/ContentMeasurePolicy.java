/*
 * Lays out a text field's visual text in its style and sizes it within the constraints. The shared
 * field state gets a new layout proxy only when the text or size has changed, and onTextLayout is
 * called then. The state also records the single-line minimum height, and no children are placed.
 */
package unnamed;

import android.text.StaticLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Measures a text field's text: lays out the field state's shown text in its style within the
 * constraints, keeps the new layout in the state (reporting it to {@code onTextLayout}) and takes
 * the text's size.
 */
public final class ContentMeasurePolicy implements MeasurePolicy {
    public final FieldState state;
    public final Function1 onTextLayout;
    public final Dispatcher3 value;
    public final Navigator offsetMapping;
    public final Density density;
    public final int maxLines;

    public ContentMeasurePolicy(FieldState state, Function1 onTextLayout, Dispatcher3 value, Navigator offsetMapping, Density density, int maxLines) {
        this.state = state;
        this.onTextLayout = onTextLayout;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.density = density;
        this.maxLines = maxLines;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<Measurable> measurables, long constraints) {
        TextStyle style = state.style != null ? state.style : TextStyle.Default;
        String text = state.visualText.text;
        // Soft wrap applies only when the state allows it and maxLines is not 1. A maxLines of 0
        // or less is clamped to 1.
        TextElement element = new TextElement(text, style, TextElement.OVERFLOW_CLIP, state.softWrap && maxLines != 1, Math.max(1, maxLines), 1);
        StaticLayout layout = element.layoutFor(scope, constraints);
        int width = Constraints.constrainWidth(constraints, layout.getWidth());
        int height = Constraints.constrainHeight(constraints, layout.getHeight());
        LayoutProxy previous = state.layoutProxy;
        // The size packs width into the high 32 bits and height into the low 32, so 200 by 48
        // gives (200 << 32) | 48. An unchanged text and size keep the old proxy and skip the
        // callback.
        if (previous == null || !previous.result.input.text.equals(state.visualText) || previous.result.size != (((long) width << 32) | (height & 0xffffffffL))) {
            LayoutResult result = new LayoutResult(new LayoutInput(state.visualText, style, 1), layout, ((long) width << 32) | (height & 0xffffffffL));
            state.layoutProxy = new LayoutProxy(result);
            if (onTextLayout != null) {
                onTextLayout.invoke(result);
            }
        }
        // This is the first line's bottom for single-line fields with at least one line, and 0
        // otherwise.
        state.minHeightForSingleLineField = maxLines == 1 && layout.getLineCount() > 0 ? layout.getLineBottom(0) : 0;
        return scope.layout(width, height, placement -> Unit.INSTANCE);
    }
}
