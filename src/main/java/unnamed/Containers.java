package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * BoxWithConstraints: a box whose content reads the constraints the box is measured with. The box's
 * measure policy keeps the last constraints (with the density) in a state; the content is composed
 * with them, and again whenever a measure brings other constraints. Before the first measure the
 * content is not composed.
 */
public final class Containers {
    private Containers() {
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment) { content } (alignment null = top start);
     * {@code content} is called as (ConstraintsScope, Composer, changed).
     */
    public static void container(Modifier modifier, Alignment alignment, final Function3 content, final Composer composer, int changed) {
        composer.startReplaceGroup(-1744531052);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        final MutableState measured = (MutableState) remembered;
        final MeasurePolicy box = Boxes.measurePolicy(alignment != null ? alignment : Alignments.topStart, false);
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            ConstraintsScopeImpl last = (ConstraintsScopeImpl) measured.peek();
            // A measure scope is made per pass: compare what the content reads, not the scope.
            if (last == null || last.constraints != constraints || last.density.getDensity() != scope.getDensity()) {
                measured.setValue(new ConstraintsScopeImpl(scope, constraints));
            }
            return box.measure(scope, measurables, constraints);
        };
        ScreenParts.layout(modifier, policy, composer, () -> {
            ConstraintsScope scope = (ConstraintsScope) measured.getValue();
            composer.startReplaceGroup(-1744531053);
            if (scope != null) {
                content.invoke(scope, composer, 0);
            }
            composer.endReplaceGroup();
        });
        composer.endReplaceGroup();
    }
}
