package unnamed;

import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8 helper bag of the setup screens: colours, the back handler, graphics layers, the accent glow,
 * AnimatedVisibility and the import badge icon.
 */
public final class UiUtil {
    private static final int VISIBILITY_GROUP = 1471037166;

    private UiUtil() {
    }

    public static long color(long argb) {
        return ColorConverter.color(argb);
    }

    public static long colorOf(int argb) {
        return ColorConverter.color(argb);
    }

    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        Effects.backHandler(enabled, onBack, composer, changed, defaults);
    }

    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return GraphicsModifiers.graphicsLayer(modifier, block);
    }

    /**
     * A soft accent glow drawn behind the element, reaching 40% past its bounds; intensity 0 draws
     * nothing and 1 is full strength. The flag and defaults mask are the compiled optional
     * parameters (the glow is always round and accent coloured here).
     */
    public static Modifier glow(Modifier modifier, final float intensity, boolean clip, int defaults) {
        if (intensity <= 0.0F) {
            return modifier;
        }
        return GraphicsModifiers.drawBehind(modifier, (Function1) scopeArg -> {
            CanvasDrawScope scope = (CanvasDrawScope) scopeArg;
            float radius = Math.max(scope.width, scope.height) * 0.7F;
            if (radius > 0.0F) {
                int accent = ColorConverter.toArgb(ColorPalette.accent);
                int alpha = Math.round(Math.min(1.0F, intensity) * 0.45F * 255.0F);
                int center = (accent & 0x00ffffff) | alpha << 24;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new RadialGradient(scope.width / 2.0F, scope.height / 2.0F, radius,
                        new int[]{center, accent & 0x00ffffff}, null, Shader.TileMode.CLAMP));
                scope.canvas.drawCircle(scope.width / 2.0F, scope.height / 2.0F, radius, paint);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): while visible (and while
     * its enter animation runs back out) the content is composed in a box whose layer fades and
     * slides by the enter transition's progress. The content gets an {@link AnimatedScope}.
     */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterAnim enter, Object exit, String label,
            ComposableFunction content, Composer composer, int changed) {
        composer.startReplaceGroup(VISIBILITY_GROUP);
        final EnterAnim transition = enter != null ? enter : Transitions.fadeIn(null, 1);
        final MutableState progress = Animations.animateFloat(visible ? 1.0F : 0.0F, transition.spec, label, composer, 0, 0);
        float shown = ((Number) progress.getValue()).floatValue();
        if (visible || shown > 0.0F) {
            Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
            Modifier layered = GraphicsModifiers.graphicsLayer(base, (Function1) propsArg -> {
                transition.apply((LayerProps) propsArg, ((Number) progress.getValue()).floatValue());
                return Unit.INSTANCE;
            });
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeNodeKeys.constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, Boxes.boxPolicy(Alignments.topStart, false));
            Updater.set(composer, ComposeNodeKeys.setLocalMap, locals);
            Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
            Updater.init(composer, ComposeNodeKeys.initNode);
            Updater.set(composer, ComposeNodeKeys.setModifier, layered);
            content.invoke(AnimatedScope.INSTANCE, composer, 6);
            composer.end(true);
        }
        composer.end(false);
    }

    /** Filled.CloudDownload: the import badge. */
    public static ImageVector headerIcon() {
        return MaterialIcons.get("Filled.CloudDownload");
    }
}
