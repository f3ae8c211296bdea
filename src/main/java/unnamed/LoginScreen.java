/*
 * Renders the sign-in screen in one of two roles chosen by the constructor. Kind 0 takes a
 * visibility flag. When it is true, it fills the screen with a dark box holding a hosted view and
 * an icon button, both built from the email and code states. When it is false, it shows a scaffold
 * whose header and body come from the navigator and the host. Kind 1 draws the email form: title,
 * subtitle, an optional Google button and the email field. After that comes either the code field
 * with sign-in and change-address buttons once a code was sent, or a request-code button. Each
 * callback is cached in a remembered slot and rebuilt only when its inputs change or the slot is
 * still empty.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 renders an overlay or the scaffolded screen; kind 1 renders the email sign-in form.
 */
public final class LoginScreen implements Function3<Object, Object, Object, Object> {
    /**
     * Fixed by the constructor: 0 for the ScreenHost overload, 1 for the Context overload.
     */
    public final int kind;
    public final AuthController navigator;
    /**
     * Holds a ScreenHost for kind 0 and an Android Context for kind 1; invoke casts it by kind, so
     * the two must agree.
     */
    public final Object context;
    /**
     * The MutableValue objects themselves, not their current strings, are handed to the callbacks
     * built in invoke.
     */
    public final MutableValue emailState;
    public final MutableValue codeState;

    public LoginScreen(AuthController navigator, ScreenHost context, MutableValue emailState, MutableValue codeState) {
        kind = 0;
        this.emailState = emailState;
        this.codeState = codeState;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // A remembered slot equal to this marker has never been written and must be filled.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        MutableValue codeState = this.codeState;
        MutableValue emailState = this.emailState;
        Object context = this.context;
        AuthController navigator = this.navigator;
        switch (kind) {
            case 0:
                {
                    ScreenHost host = (ScreenHost) context;
                    boolean visible = (Boolean) o;
                    UiComposer composer = (UiComposer) o1;
                    int changed = (Integer) o2;
                    // If the caller left the visibility bits unset, they are derived here: 4 when
                    // visible differs from the remembered value, 2 when it is the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(visible) ? 4 : 2;
                    }
                    // For example, changed 18 gives (18 & 0x13) == 18, so the second argument is
                    // false and the composer may skip; changed 20 forces the work.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        if (visible) {
                            // Each branch opens its own replace group, so switching visibility
                            // replaces the content instead of reusing the other branch's slots.
                            composer.startReplaceGroup(-1572737218);
                            SizeModifier fill = SizeModifiers.FILL_MAX_SIZE;
                            UiModifier background = MaterialWidgets.background(fill, BaseColors.DARK, ModifierSupport.RECTANGLE);
                            LayoutPolicy policy = BoxSupport.measurePolicy(AlignmentDefaults.TOP_START, false);
                            int keyHash = CompositeKeys.currentKeyHash(composer);
                            LocalMap locals = composer.currentLocals();
                            UiModifier materialized = ModifierSupport.materialize(composer, background);
                            NodeConstructor constructor = ComposeNodes.CreateNode;
                            // On first insertion the node is created; later compositions reuse it,
                            // so the setters below update it in place.
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            UiSupport.set(ComposeNodes.SetMeasurePolicy, composer, policy);
                            UiSupport.set(ComposeNodes.SetDensity, composer, locals);
                            NodeSetter setKeyHash = ComposeNodes.SetCompositeKeyHash;
                            // The key hash is written only on insertion or when it differs from
                            // the remembered value.
                            if (composer.inserting || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                                ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                            }
                            UiSupport.set(ComposeNodes.SetModifier, composer, materialized);
                            // Compares the state object with the one remembered from the last
                            // composition to decide whether the view factory must be rebuilt.
                            boolean emailChanged = composer.changed(emailState);
                            Object factory = composer.rememberedValue();
                            if (emailChanged || factory == empty) {
                                factory = new FactoryLambda(4, emailState, codeState);
                                composer.updateRememberedValue(factory);
                            }
                            CommonUtils.hostView((Function1<Object, Object>) factory, fill, null, composer, 48);
                            // A separate check guards the click callback in the same way the
                            // factory is guarded above.
                            boolean emailChangedAgain = composer.changed(emailState);
                            Object onClick = composer.rememberedValue();
                            if (emailChangedAgain || onClick == empty) {
                                onClick = new ActionLambda(4, codeState, emailState);
                                composer.updateRememberedValue(onClick);
                            }
                            MaterialWidgets.iconButton((Function0<Object>) onClick,
                                    FormWidgets.padding(ModifierSupport.combine(SharedConstants.baseModifier(), new PlacementSpec(3, 2)), 15.0F),
                                    false, null, null, null, ComposableLambdas.ICON_BUTTON_CONTENT,
                                    composer, 805306368, 508);
                            // Closes the layout node first, then the replace group opened for the
                            // visible branch.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1572139538);
                            long color = ThemeColors.BACKGROUND;
                            // The header and body lambdas pass through rememberLambda under fixed
                            // keys; the background comes from ThemeColors.BACKGROUND.
                            ScaffoldLayout.scaffold(null, null,
                                    ComposableLambdas.rememberLambda(1263598613, new HeaderLambda(navigator, 0), composer), null,
                                    null, 0, color, 0L, null,
                                    ComposableLambdas.rememberLambda(-1420524065, new BodyLambda(0, navigator, host), composer),
                                    composer, 805306752);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Context appContext = (Context) context;
                    UiComposer composer = (UiComposer) o1;
                    int changed = (Integer) o2;
                    // For example, changed 16 gives (16 & 0x11) == 16, so the second argument is
                    // false and the form may be skipped.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextWidgets.text("Votre connexion s\u00e9curis\u00e9e", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0,
                                0, null, composer, 6, 0, 262142);
                        // The subtitle uses the same blank check as the Google branch below, so
                        // its wording matches whether that button is shown.
                        LoginWidgets.subtitle(!StringChecks.isBlank("")
                                ? "Connectez-vous avec Google ou recevez un code par email. Aucun mot de passe NovaCar \u00e0 cr\u00e9er."
                                : "Recevez un code sur votre adresse email, Gmail ou toute autre messagerie. Aucun mot de passe NovaCar \u00e0 cr\u00e9er.",
                                0L, composer, 0, 2);
                        if (!StringChecks.isBlank("")) {
                            composer.startReplaceGroup(-192149987);
                            // The button is disabled while the navigator reports a request in
                            // progress.
                            boolean enabled = !navigator.isBusy();
                            // Uses | rather than || so both comparisons always run and each
                            // records its input.
                            boolean inputsChanged = composer.changedInstance(appContext) | composer.changedInstance(navigator);
                            Object onGoogle = composer.rememberedValue();
                            if (inputsChanged || onGoogle == empty) {
                                onGoogle = new GoogleSignInLambda(appContext, navigator);
                                composer.updateRememberedValue(onGoogle);
                            }
                            LoginWidgets.primaryButton("Continuer avec Google", enabled, (Function0<Object>) onGoogle, composer, 6, 0);
                            LoginWidgets.caption("ou", composer, 6);
                            composer.end(false);
                        } else {
                            // The branch without the Google button still opens and closes a group
                            // of its own.
                            composer.startReplaceGroup(-192022174);
                            composer.end(false);
                        }
                        // Read on each composition, so the field shows the current email.
                        String email = (String) emailState.getValue();
                        boolean emailChanged = composer.changed(emailState);
                        Object onEmailChange = composer.rememberedValue();
                        if (emailChanged || onEmailChange == empty) {
                            // The second argument is the lambda's mode: 0 here, 1 for the code
                            // field.
                            onEmailChange = new FieldChangeLambda(emailState, 0);
                            composer.updateRememberedValue(onEmailChange);
                        }
                        FormWidgets.inputField("Adresse email", email, 6, false, (Function1<Object, Object>) onEmailChange, composer, 390, 8);
                        // navigator.codeSent chooses between the code entry step and the
                        // request-code step.
                        if ((Boolean) navigator.codeSent.getValue()) {
                            composer.startReplaceGroup(-191924028);
                            String code = (String) codeState.getValue();
                            boolean codeChanged = composer.changed(codeState);
                            Object onCodeChange = composer.rememberedValue();
                            if (codeChanged || onCodeChange == empty) {
                                onCodeChange = new FieldChangeLambda(codeState, 1);
                                composer.updateRememberedValue(onCodeChange);
                            }
                            FormWidgets.inputField("Code \u00e0 six chiffres", code, 3, false, (Function1<Object, Object>) onCodeChange, composer, 390, 8);
                            // Enabled only for exactly six characters while not busy: "12345"
                            // stays disabled, "123456" enables the button.
                            boolean enabled = ((String) codeState.getValue()).length() == 6 && !navigator.isBusy();
                            boolean inputsChanged = composer.changedInstance(navigator) | composer.changed(codeState);
                            Object onSignIn = composer.rememberedValue();
                            if (inputsChanged || onSignIn == empty) {
                                // Modes 2 and 3 both get navigator and codeState; mode 4 below
                                // gets emailState instead.
                                onSignIn = new AuthActionLambda(navigator, codeState, 2);
                                composer.updateRememberedValue(onSignIn);
                            }
                            LoginWidgets.primaryButton("Me connecter", enabled, (Function0<Object>) onSignIn, composer, 6, 0);
                            boolean inputsChangedAgain = composer.changedInstance(navigator) | composer.changed(codeState);
                            Object onOtherAddress = composer.rememberedValue();
                            if (inputsChangedAgain || onOtherAddress == empty) {
                                onOtherAddress = new AuthActionLambda(navigator, codeState, 3);
                                composer.updateRememberedValue(onOtherAddress);
                            }
                            LoginWidgets.textButton("Utiliser une autre adresse", (Function0<Object>) onOtherAddress, composer, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-191671905);
                            String address = (String) emailState.getValue();
                            Pattern pattern = Pattern.compile("[^\\s@]+@[^\\s@]+\\.[^\\s@]+");
                            boolean enabled = pattern.matcher(address).matches() && !navigator.isBusy();
                            boolean inputsChanged = composer.changedInstance(navigator) | composer.changed(emailState);
                            Object onRequestCode = composer.rememberedValue();
                            if (inputsChanged || onRequestCode == empty) {
                                onRequestCode = new AuthActionLambda(navigator, emailState, 4);
                                composer.updateRememberedValue(onRequestCode);
                            }
                            LoginWidgets.primaryButton("Recevoir mon code", enabled, (Function0<Object>) onRequestCode, composer, 6, 0);
                            composer.end(false);
                        }
                        // Shown under both branches.
                        LoginWidgets.caption("La connexion sert uniquement \u00e0 retrouver votre dossier et prot\u00e9ger votre quota gratuit.",
                                composer, 6);
                    } else {
                        // Nothing needs redrawing, so the whole form group is skipped.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public LoginScreen(AuthController navigator, Context context, MutableValue emailState, MutableValue codeState) {
        kind = 1;
        this.navigator = navigator;
        this.context = context;
        this.emailState = emailState;
        this.codeState = codeState;
    }
}
