// Stand-in for Compose material's widgets: each shows as an Android view (Button, EditText, CheckBox), and
// a click or an edit runs the composable's lambda.
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialWidgets {
    private MaterialWidgets() {}

    public static UiModifier background(UiModifier modifier, long color, UiShape shape) {
        return modifier.then(new BackgroundModifier(color, shape));
    }

    /** IconButton; a set bit 2 of defaults leaves enabled at its default, true. */
    public static void iconButton(Function0<?> onClick, UiModifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Function2<Object, Object, Object> content, Composer composer, int changed, int defaults) {
        String label = composer.captureText(c -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        });
        emitButton(label, (defaults & 4) != 0 || enabled, onClick, modifier, composer);
    }

    /** Button and TextButton: content is the row of the button's label. */
    public static void button(Function0<?> onClick, UiModifier modifier, boolean enabled, Function3<Object, Object, Object, Object> content, Composer composer) {
        String label = composer.captureText(c -> {
            content.invoke(RowContentScope.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
        emitButton(label, enabled, onClick, modifier, composer);
    }

    private static void emitButton(String label, boolean enabled, Function0<?> onClick, UiModifier modifier, Composer composer) {
        Button view = new Button(composer.context);
        view.setAllCaps(false);
        view.setText(label);
        view.setEnabled(enabled);
        view.setOnClickListener(v -> onClick.invoke());
        if (modifier != null) modifier.applyTo(view);
        composer.emit(view, modifier);
    }

    public static void checkbox(String label, boolean checked, Function1<Object, ?> onCheckedChange, Composer composer) {
        CheckBox view = new CheckBox(composer.context);
        view.setText(label);
        view.setChecked(checked);
        // A click flips the CheckBox on screen before onCheckedChange runs, even if the caller
        // keeps checked unchanged, unlike Compose's Checkbox, which shows only the checked value
        // it is given.
        view.setOnCheckedChangeListener((v, isChecked) -> onCheckedChange.invoke(isChecked));
        composer.emit(view, null);
    }

    /**
     * TextField: an EditText kept in a remembered slot, so that it keeps focus and cursor across
     * recompositions; each edit by the user goes to onValueChange with the new text. label is shown
     * as the hint, and keyboardOptions gives the input type.
     */
    public static void textField(FieldValue value, Function1<Object, Object> onValueChange, UiModifier modifier, TextStyleSpec textStyle,
            FieldColors colors, Function1<Object, Object> onTextLayout, FieldShape shape, InteractionState interactionSource, boolean enabled,
            int minLines, int maxLines, ElevationSpec keyboardOptions, TransitionSpec visualTransformation, boolean singleLine,
            ComposableBody label, Composer composer, int changed, int defaults) {
        String hint = label == null ? "" : composer.captureText(c -> {
            label.invoke(c, 0);
            return Unit.INSTANCE;
        });
        Object held = composer.rememberedValue();
        Field field;
        if (held == ComposerDefaults.EMPTY) {
            field = new Field(new EditText(composer.context));
            composer.updateRememberedValue(field);
        } else {
            field = (Field) held;
        }
        // visualTransformation, colors, shape and onTextLayout go unused here, so a password
        // transformation does not mask the text as it would in Compose's TextField.
        field.bind(value.text, onValueChange, hint, enabled, singleLine, minLines, maxLines,
                keyboardOptions != null ? keyboardOptions.inputType(singleLine) : InputType.TYPE_CLASS_TEXT);
        composer.emit(field.view, modifier);
    }

    /** The text field's view and the change lambda of the latest composition. */
    static final class Field implements TextWatcher {
        final EditText view;
        Function1<Object, Object> onValueChange;
        private boolean binding;

        Field(EditText view) {
            this.view = view;
            view.addTextChangedListener(this);
        }

        void bind(String text, Function1<Object, Object> onValueChange, String hint, boolean enabled, boolean singleLine, int minLines, int maxLines,
                int inputType) {
            this.onValueChange = onValueChange;
            binding = true;
            view.setHint(hint);
            view.setEnabled(enabled);
            if (view.getInputType() != inputType) view.setInputType(inputType);
            view.setSingleLine(singleLine);
            if (!singleLine) {
                if (minLines > 0) view.setMinLines(minLines);
                if (maxLines > 0) view.setMaxLines(maxLines);
            }
            if (!text.equals(view.getText().toString())) {
                view.setText(text);
                view.setSelection(text.length());
            }
            binding = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            // The EditText keeps the typed text even when onValueChange leaves the value as it
            // was, unlike Compose's TextField, which shows only the value it is given; the view
            // changes back only when a later bind brings different text.
            if (!binding) onValueChange.invoke(s.toString());
        }
    }
}
