/*
 * Draws a surface box. It resolves the surface color from the background color and tonal
 * elevation, converts the shadow elevation to pixels with the current density, and chains surface,
 * semantics and pointer-input modifiers. It then emits one layout node with a top-start box policy
 * and runs the content inside it with zero change flags. When the composer reports nothing to
 * redo, the whole group is skipped.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PointerBox implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final UiShape shape;
    public final long backgroundColor;
    public final float tonalElevation;
    public final BorderStyle outlineColor;
    public final float shadowElevation;
    public final ComposableBody content;

    public PointerBox(UiModifier modifier, UiShape shape, long backgroundColor, float tonalElevation,
            BorderStyle outlineColor, float shadowElevation, ComposableBody content) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.tonalElevation = tonalElevation;
        this.outlineColor = outlineColor;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        int changed = ((Number) o1).intValue();
        // For example, changed 2 gives (2 & 3) == 2, so the second argument is false and the
        // composer may skip; changed 3 forces execution.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            long color = SurfaceSupport.surfaceColor(backgroundColor, tonalElevation, composer);
            Object density = composer.consume(UiLocals.DENSITY);
            float shadowElevation = this.shadowElevation;
            // The density read from the composer turns the shadow elevation into pixels before it
            // reaches the surface modifier.
            float shadowPx = ((DensityScale) density).toPx(shadowElevation);
            UiModifier surfaceModifier = SurfaceSupport.surfaceModifier(this.modifier, shape, color, outlineColor, shadowPx);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // The semantics block and the pointer handler are each created only when their slot
            // holds the empty marker, then reused; their slot reads stay in this fixed order.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(23);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier withSemantics = SemanticsSupport.semantics(surfaceModifier, false, (Function1<Object, Object>) semanticsBlock);
            Object handler = composer.rememberedValue();
            if (handler == empty) {
                handler = PointerHandlers.NO_OP;
                composer.updateRememberedValue(handler);
            }
            // The key is the constant Unit, the same on every composition.
            UiModifier withPointer = PointerInputSupport.pointerInput(withSemantics, unit, (PointerInputEventHandler) handler);
            LayoutPolicy policy = BoxSupport.measurePolicy(AlignmentDefaults.TOP_START, true);
            int keyHash = CompositeKeys.currentKeyHash(composer);
            LocalMap locals = composer.currentLocals();
            UiModifier materialized = ModifierSupport.materialize(composer, withPointer);
            NodeConstructor constructor = ComposeNodes.CreateNode;
            composer.startReusableNode();
            // Creates the node on first insertion; otherwise moves to the existing node so the
            // setters below update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiSupport.set(ComposeNodes.SetMeasurePolicy, composer, policy);
            UiSupport.set(ComposeNodes.SetDensity, composer, locals);
            NodeSetter setKeyHash = ComposeNodes.SetCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiSupport.set(ComposeNodes.SetModifier, composer, materialized);
            Integer noFlags = 0;
            // The content runs while the node is open, so what it emits belongs to this box; 0
            // gives it no change flags.
            content.invoke(composer, noFlags);
            // Closes the node started by startReusableNode.
            composer.end(true);
            return unit;
        }
        composer.skipToGroupEnd();
        return unit;
    }
}
