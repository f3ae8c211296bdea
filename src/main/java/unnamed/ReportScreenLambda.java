/*
 * Implements several unrelated three-argument callbacks in one class, picked by kind, with first
 * and second holding the values each kind needs. Kinds 0 to 2 are composable bodies for a vehicle
 * analysis flow: the screen frame with header and step content, a symptom checklist, and a card
 * for one stored diagnosis. Each of these reads a change mask from its third argument and either
 * emits its UI or skips its group. Any other kind applies a resolved typeface span to a Spannable
 * between the start and end offsets it receives.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class ReportScreenLambda implements Function3 {
    /**
     * 0 selects the screen frame, 1 the symptom checklist, 2 the diagnosis card, and any other
     * value the typeface span.
     */
    public final int kind;
    /**
     * Holds the view model for kinds 0 to 2 and the Spannable for the span kind.
     */
    public final Object first;
    /**
     * Holds the Navigator for kind 0, the UiState for kind 1, the DiagnosisResult for kind 2, and
     * the TextLayoutContext for the span kind.
     */
    public final Object second;

    public ReportScreenLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                VehicleAnalysisViewModel viewModel = (VehicleAnalysisViewModel) first;
                Navigator navigator = (Navigator) second;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When the caller left the two bits for columnScope unset, the composer fills them
                // in: 4 if columnScope changed, 2 if not. A mask of 0 with an unchanged scope
                // becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(columnScope) ? 4 : 2;
                }
                // The second argument is false only when bits 2 and 16 are set and bit 1 is clear.
                // For example, 18 gives 18 & 19 = 18 and so false, while 19 or 20 give true. When
                // shouldExecute returns false, the else branch skips straight to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Modifier columnModifier = MapFactory.inColumn(Modifiers.BASE, columnScope);
                    InsetSides insetSides = new InsetSides(3, 1);
                    Modifier outerModifier = ComposeUtils.applyInsets(columnModifier, insetSides);
                    VerticalArrangement columnArrangement = Arrangements.COLUMN_DEFAULT;
                    AlignmentValue columnAlignment = UiConstants.COLUMN_ALIGN;
                    ColumnMeasurePolicy measurePolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 0);
                    int keyHash = CompositionHelpers.compoundKeyHash(composer);
                    LocalValues locals = composer.currentLocals();
                    Modifier materialized = ComposeUtils.materialize(composer, outerModifier);
                    ComposeUiNode.companion.getClass();
                    SharedLambda nodeConstructor = ComposeNodes.CONSTRUCTOR;
                    // The outer column, the header row and the body column are each built in the
                    // same order. A reusable node is started, then created on first insertion or
                    // reused otherwise. Measure policy, locals, key hash and modifier are then
                    // set, and a matching endGroup(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
                    NodeUpdates.apply(setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater setLocals = ComposeNodes.SET_LOCALS;
                    NodeUpdates.apply(setLocals, composer, locals);
                    NodeUpdater setKeyHash = ComposeNodes.SET_KEY_HASH;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged position does not rewrite it
                    // on each pass.
                    if (composer.inserting || !ObjectHelpers.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        HashUtils.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = ComposeNodes.SET_MODIFIER;
                    NodeUpdates.apply(setModifier, composer, materialized);
                    // The header row with title and back button is shown on every screen but "home".
                    if (!ObjectHelpers.areEqual(viewModel.currentScreen(), "home")) {
                        // Each branch opens its own replace group under a different key, and the
                        // single endGroup(false) after the if/else closes whichever one was
                        // opened.
                        composer.startReplaceGroup(644871572);
                        Modifier headerModifier = MapFactory.paddingWithMask(Modifiers.EMPTY, 20.0f, 0.0f, 2);
                        RowMeasurePolicy headerPolicy = RowLayout.measurePolicy(Arrangements.ROW_HEADER, UiConstants.ROW_ALIGN, composer, 54);
                        int headerKeyHash = CompositionHelpers.compoundKeyHash(composer);
                        LocalValues headerLocals = composer.currentLocals();
                        Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.apply(setMeasurePolicy, composer, headerPolicy);
                        NodeUpdates.apply(setLocals, composer, headerLocals);
                        if (composer.inserting || !ObjectHelpers.areEqual(composer.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                            HashUtils.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
                        }
                        NodeUpdates.apply(setModifier, composer, headerMaterialized);
                        // "analysis" gets "Mon analyse"; every other non-home screen, such as
                        // "result" or "contact", gets "Mon éclairage".
                        TextViews.text(ObjectHelpers.areEqual(viewModel.currentScreen(), "analysis") ? "Mon analyse" : "Mon éclairage", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        // Bitwise | runs both changedInstance checks every time instead of
                        // stopping at the first true.
                        boolean changed = composer.changedInstance(navigator) | composer.changedInstance(viewModel);
                        Object onBack = composer.rememberedValue();
                        // The stored NavigateLambda is replaced only when the navigator or view
                        // model instance changed, or when nothing has been stored yet.
                        if (changed || onBack == ComposerDefaults.EMPTY) {
                            onBack = new NavigateLambda(navigator, viewModel, 0);
                            composer.updateRememberedValue(onBack);
                        }
                        // The back button is enabled only while the view model is not busy.
                        Buttons.iconButton((Function0) onBack, null, !viewModel.isBusy(), null, null, null, LayoutHelpers.BACK_ICON, composer, 805306368, 506);
                        composer.endGroup(true);
                    } else {
                        composer.startReplaceGroup(-1483499655);
                    }
                    composer.endGroup(false);
                    // The body takes the remaining space with weight 1, scrolls with a remembered
                    // scroll state, and is then aligned and padded.
                    Modifier scrollModifier = LayoutHelpers.scroll(new WeightModifier(1.0f, true), LayoutHelpers.rememberScroll(composer)).then(new SizeModifier(0.0f, 0.0f, 10)).then(Modifiers.EMPTY);
                    AlignmentValue contentAlignment = UiConstants.CONTENT_ALIGN;
                    Modifier bodyModifier = MapFactory.padding(scrollModifier.then(new AlignModifier(contentAlignment)), 24.0f, 20.0f);
                    SpacedArrangement spacedArrangement = new SpacedArrangement(24.0f);
                    ColumnMeasurePolicy bodyPolicy = ColumnLayout.measurePolicy(spacedArrangement, columnAlignment, composer, 6);
                    int bodyKeyHash = CompositionHelpers.compoundKeyHash(composer);
                    LocalValues bodyLocals = composer.currentLocals();
                    Modifier bodyMaterialized = ComposeUtils.materialize(composer, bodyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.apply(setMeasurePolicy, composer, bodyPolicy);
                    NodeUpdates.apply(setLocals, composer, bodyLocals);
                    if (composer.inserting || !ObjectHelpers.areEqual(composer.rememberedValue(), Integer.valueOf(bodyKeyHash))) {
                        HashUtils.updateKeyHash(bodyKeyHash, composer, bodyKeyHash, setKeyHash);
                    }
                    NodeUpdates.apply(setModifier, composer, bodyMaterialized);
                    // Until ready is true, only the pending screen is composed.
                    if (((Boolean) viewModel.ready.getValue()).booleanValue()) {
                        composer.startReplaceGroup(921688623);
                        String screen = viewModel.currentScreen();
                        // "contact" and "sent" share one screen. Any other name, including "home",
                        // falls to the step-based screens.
                        switch (screen) {
                            case "analysis":
                                composer.startReplaceGroup(29732706);
                                MapFactory.analysisScreen(viewModel, composer, 0);
                                break;
                            case "result":
                                composer.startReplaceGroup(29733536);
                                MapFactory.resultScreen(viewModel, composer, 0);
                                break;
                            case "contact":
                            case "sent":
                                composer.startReplaceGroup(29734561);
                                MapFactory.contactScreen(viewModel, composer, 0);
                                break;
                            default:
                                composer.startReplaceGroup(921794302);
                                // Steps 0 and 1 pick the first two screens; any other index,
                                // negative or above 1, shows the final step.
                                switch (viewModel.stepIndex.getIntValue()) {
                                    case 0:
                                        composer.startReplaceGroup(29735843);
                                        MapFactory.firstStepScreen(viewModel, composer, 0);
                                        break;
                                    case 1:
                                        composer.startReplaceGroup(29736481);
                                        MapFactory.secondStepScreen(viewModel, composer, 0);
                                        break;
                                    default:
                                        composer.startReplaceGroup(29737159);
                                        MapFactory.finalStepScreen(viewModel, composer, 0);
                                        break;
                                }
                                composer.endGroup(false);
                                break;
                        }
                        // Ends the group opened by the chosen case, or the default's step-wrapper
                        // group. Every path therefore closes exactly the groups it opened, in
                        // reverse order.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(29731105);
                        MapFactory.pendingScreen(viewModel, composer, 0);
                    }
                    // Ends either the ready group or the pending group. The two endGroup(true)
                    // calls that follow close the body column node and then the outer column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                UiState uiState = (UiState) second;
                VehicleAnalysisViewModel viewModel2 = (VehicleAnalysisViewModel) first;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // Here only bits 1 and 16 are tested: a mask of 16 yields false, while 0 or 17
                // yield true.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextViews.text("Des signes à prendre au sérieux ?", null, 0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    // Each pair holds a symptom key used for selection and the label shown; list
                    // order is display order.
                    for (KeyValue keyValue : (List<KeyValue>) ObjectHelpers.listOf(new KeyValue[]{new KeyValue("smoke", "Fumée importante"), new KeyValue("overheating", "Moteur en surchauffe"), new KeyValue("braking_issue", "Freinage anormal"), new KeyValue("red_warning", "Voyant rouge / STOP"), new KeyValue("fuel_smell", "Forte odeur de carburant")})) {
                        String label = (String) keyValue.value;
                        String symptom = (String) keyValue.key;
                        // A row is checked when its key, not its label, is in selectedSymptoms.
                        boolean selected = uiState.selectedSymptoms.contains(symptom);
                        // The toggle callback is rebuilt when the view model or UiState instance
                        // changes or when this row's symptom key differs.
                        boolean changed2 = composer2.changedInstance(viewModel2) | composer2.changedInstance(uiState) | composer2.changed(symptom);
                        Object onToggle = composer2.rememberedValue();
                        if (changed2 || onToggle == ComposerDefaults.EMPTY) {
                            onToggle = new ChipLambda(uiState, symptom, viewModel2, 3);
                            composer2.updateRememberedValue(onToggle);
                        }
                        FormComponents.checkboxRow(label, selected, (Function1<Object, Object>) onToggle, composer2, 0);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                DiagnosisResult diagnosisResult = (DiagnosisResult) second;
                VehicleAnalysisViewModel viewModel3 = (VehicleAnalysisViewModel) first;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    JSONObject json = diagnosisResult.json;
                    FormComponents.dateText(TextHelpers.take(10, JsonUtils.stringValue(json, "createdAt")), composer3, 0);
                    Iterator it = ((List) viewModel3.vehicles.getValue()).iterator();
                    Object match;
                    // Linear search for the first vehicle whose id equals the JSON vehicleId.
                    // Setting match to null when the iterator runs out keeps an unmatched id from
                    // yielding the last vehicle checked.
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (ObjectHelpers.areEqual(((Vehicle) match).id, JsonUtils.stringValue(json, "vehicleId"))) {
                            break;
                        }
                    }
                    Vehicle receiptData = (Vehicle) match;
                    String vehicleName;
                    // The fallback name is used both when no vehicle matched and when the match's
                    // displayName() is null.
                    if (receiptData == null || (vehicleName = receiptData.displayName()) == null) {
                        vehicleName = "Votre véhicule";
                    }
                    TextViews.text(vehicleName, null, 0L, Units.sp(20), null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262126);
                    FormComponents.bodyText(JsonUtils.stringValue(json, "summary"), 0L, composer3, 0, 2);
                    boolean changed3 = composer3.changedInstance(viewModel3) | composer3.changedInstance(diagnosisResult);
                    Object onOpen = composer3.rememberedValue();
                    // The open action is rebuilt when the view model or this result changes, so
                    // the button does not keep an action built for a previous result.
                    if (changed3 || onOpen == ComposerDefaults.EMPTY) {
                        onOpen = new ActionLambda(5, viewModel3, diagnosisResult);
                        composer3.updateRememberedValue(onOpen);
                    }
                    FormComponents.actionButton("Consulter le bilan", (Function0) onOpen, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                // In this kind obj is the span style, and obj2 and obj3 are the start and end
                // offsets.
                Spannable spannable = (Spannable) first;
                TextLayoutContext layoutContext = (TextLayoutContext) second;
                TextSpanStyle spanStyle = (TextSpanStyle) obj;
                int start = ((Integer) obj2).intValue();
                int end = ((Integer) obj3).intValue();
                TypefaceFamily family = spanStyle.family;
                TypefaceWeight weight = spanStyle.weight;
                // Missing style parts get defaults before resolution: weight becomes NORMAL, style
                // 0 and synthesis 65535.
                if (weight == null) {
                    weight = TypefaceWeight.NORMAL;
                }
                TypefaceStyle style = spanStyle.style;
                int styleValue = style != null ? style.value : 0;
                TypefaceSynthesis synthesis = spanStyle.synthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                TypefaceCache cache = layoutContext.typefaces;
                FontResolver resolver = (FontResolver) cache.resolver;
                ResolvedTypeface resolved = resolver.resolve(family, weight, styleValue, synthesisValue);
                if (!(resolved instanceof ResolvedTypeface)) {
                    TypefaceLink previous = cache.latest;
                    TypefaceLink link = new TypefaceLink(resolved, previous);
                    cache.latest = link;
                    spannable.setSpan(new TypefaceSpanCompat((Typeface) link.typeface, 1), start, end, 33);
                } else {
                    Object value = resolved.value;
                    spannable.setSpan(new TypefaceSpanCompat((Typeface) value, 1), start, end, 33);
                }
                return unit;
        }
    }

    /**
     * Takes its arguments in the reverse order of the other constructor: the object becomes second
     * and the view model becomes first.
     */
    public ReportScreenLambda(Object second, VehicleAnalysisViewModel viewModel, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = viewModel;
    }
}
