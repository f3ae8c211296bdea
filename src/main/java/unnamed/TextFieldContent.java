/*
 * Captures every argument of a MaterialWidgets.textField call and replays that call when invoked
 * with a composer; the second argument is ignored. The Lambda base is given arity 2 to match
 * Function2. Both stored flag words pass through ChangedFlags.update before the call, and bit 0 of
 * the main flags is forced on first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextFieldContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final FieldValue content;
    public final Function1<Object, Object> onDismiss;
    public final UiModifier modifier;
    public final TextStyleSpec textStyle;
    public final FieldColors colors;
    public final Function1<Object, Object> onValueChange;
    public final FieldShape shape;
    public final InteractionState interaction;
    public final boolean enabled;
    public final int minLines;
    public final int maxLines;
    public final ElevationSpec elevation;
    public final TransitionSpec transition;
    public final boolean singleLine;
    public final ComposableBody border;
    /**
     * Change flags from the original call; invoke sets bit 0 before the update, so a stored 4
     * becomes 5.
     */
    public final int changed;
    /**
     * The defaults mask goes through update as stored, without bit 0 forced.
     */
    public final int changedDefaults;

    public TextFieldContent(FieldValue content, Function1<Object, Object> onDismiss, UiModifier modifier, TextStyleSpec textStyle,
            FieldColors colors, Function1<Object, Object> onValueChange, FieldShape shape, InteractionState interaction, boolean enabled,
            int minLines, int maxLines, ElevationSpec elevation, TransitionSpec transition, boolean singleLine,
            ComposableBody border, int changed, int changedDefaults) {
        super(2);
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.shape = shape;
        this.interaction = interaction;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.elevation = elevation;
        this.transition = transition;
        this.singleLine = singleLine;
        this.border = border;
        this.changed = changed;
        this.changedDefaults = changedDefaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        int flags = ChangedFlags.update(changed | 1);
        int defaultFlags = ChangedFlags.update(changedDefaults);
        // The argument order must match textField's parameters exactly. Several neighbours share a
        // type (the two Function1 callbacks, minLines and maxLines, the booleans), so a swap would
        // still compile.
        MaterialWidgets.textField(content, onDismiss, modifier, textStyle, colors, onValueChange, shape, interaction,
                enabled, minLines, maxLines, elevation, transition, singleLine, border, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
