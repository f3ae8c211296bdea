/*
 * Packs eighteen lambda bodies into one three-argument function, and caseIndex picks which body
 * runs on each invoke. Case 0 is a layout lambda: it measures a child under the given constraints
 * and lays it out at the child's own size. Each other case is UI content that casts its arguments
 * to a row or column scope, a UiComposer and an int flags value. It then either emits French text
 * blocks (labels, headings with bodies, separators or a loading row) or calls skipToGroupEnd.
 * Content cases return Unit, and case 0 returns whatever scope.layout returns.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogContentSwitch implements Function3 {

    /**
     * Set once at construction, so an instance always runs the same body. Values 0 to 16 select
     * their own cases, and any other value, such as 17 or -1, falls to the default body.
     */
    public final int caseIndex;
    public DialogContentSwitch(final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        final int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Constant false used as the else value of each ternary below, so that second argument is
        // just the result of the bit comparison.
        final boolean equal = false;
        switch (i) {
            case 0:
                // Layout case: o is the measure context, o2 is the child, and o3 is the
                // constraints wrapper whose value field is passed to measure.
                final MeasureContext scope = (MeasureContext) o;
                final MeasuredItem imageInfo = ((MeasurableNode) o2).measure(((LayoutConstraints) o3).value);
                // The layout size is exactly the measured width and height, so the child is
                // neither stretched nor padded. The placement action receives the measured item
                // and 0.
                return scope.layout(imageInfo.width, imageInfo.height, EmptyMapHolder.INSTANCE, new SwitchAction(1), new PlacementAction(imageInfo, 0));
            case 1:
                final RowContentScope rowScope = (RowContentScope) o;
                final UiComposer composer = (UiComposer) o2;
                // o3 must be a boxed Integer; a null or any other type fails at this unboxing
                // cast.
                final int intValue = (int) o3;
                // getClass is called only so that a null scope throws NullPointerException here;
                // the scope is not otherwise used.
                rowScope.getClass();
                // The first argument is bit 0x1 of the flags. The second is false only when bit
                // 0x10 is set and bit 0x1 is clear. For example, flags 0x10 give (0, false), 0x11
                // give (1, true) and 0 gives (0, true).
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10 ? true : equal)) {
                    // Emits one label with every optional argument left at its zero or null value,
                    // 6 as the flags and 262142 as the last argument.
                    TextComponents.text(
                            "Terminer la saisie",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142
                    );
                } else {
                    // When shouldExecute returns false, nothing is emitted and skipToGroupEnd is
                    // called instead.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                final ColumnContentScope columnScope = (ColumnContentScope) o;
                final UiComposer composer2 = (UiComposer) o2;
                final int intValue2 = (int) o3;
                columnScope.getClass();
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x11) != 0x10 ? true : equal)) {
                    // Passes AppColors.danger as the color. Compared with the default-styled
                    // labels, the only other difference is the last argument, which is 262138
                    // instead of 262142, lower by 4.
                    TextComponents.text(
                            "Arr\u00eatez-vous en s\u00e9curit\u00e9",
                            null,
                            AppColors.danger,
                            0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0,
                            262138
                    );
                    // The body text comes after the heading in the same column scope. The
                    // arguments 0L, 6 and 2 are the same fixed values used by every AppTexts.body
                    // call in this switch.
                    AppTexts.body(
                            "Ne poursuivez pas votre trajet avec un signe de danger. Contactez votre assistance.",
                            0L, composer2, 6, 2
                    );
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 3:
                final ColumnContentScope columnScope2 = (ColumnContentScope) o;
                final UiComposer composer3 = (UiComposer) o2;
                final int intValue3 = (int) o3;
                columnScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 0x1, (intValue3 & 0x11) != 0x10 ? true : equal)) {
                    // A heading and body about email replies, built like case 2 but in the default
                    // color, so the last argument stays 262142.
                    TextComponents.text(
                            "R\u00e9ponse par email sous 48 heures maximum",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6,
                            0, 262142
                    );
                    AppTexts.body(
                            "\u00c0 l\u2019adresse v\u00e9rifi\u00e9e de votre profil. Pensez \u00e0 v\u00e9rifier vos courriers ind\u00e9sirables.",
                            0L, composer3, 6, 2
                    );
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 4:
                final ColumnContentScope columnScope3 = (ColumnContentScope) o;
                final UiComposer composer4 = (UiComposer) o2;
                final int intValue4 = (int) o3;
                columnScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 0x1, (intValue4 & 0x11) != 0x10 ? true : equal)) {
                    // Case 4 stacks two heading-and-body pairs in one column, with a
                    // Separators.line call between them.
                    TextComponents.text(
                            "Atelier \u00e0 Valbrune",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6,
                            0, 262142
                    );
                    AppTexts.body(
                            "Haute-Corvelle \u00b7 Accueil uniquement sur rendez-vous confirm\u00e9.",
                            0L, composer4, 6, 2
                    );
                    // Separator with null, zero and default arguments, emitted after the first
                    // pair and before the second.
                    Separators.line(
                            null,
                            0.0f,
                            0L, composer4, 0
                    );
                    TextComponents.text(
                            "R\u00e9ponse sous 48 heures maximum",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6,
                            0, 262142
                    );
                    AppTexts.body(
                            "Par email \u00e0 l\u2019adresse v\u00e9rifi\u00e9e de votre profil. Aucun SMS ne sera envoy\u00e9.",
                            0L, composer4, 6, 2
                    );
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 5:
                final RowContentScope rowScope2 = (RowContentScope) o;
                final UiComposer composer5 = (UiComposer) o2;
                final int intValue5 = (int) o3;
                rowScope2.getClass();
                if (composer5.shouldExecute(intValue5 & 0x1, (intValue5 & 0x11) != 0x10 ? true : equal)) {
                    // Label in AppColors.secondary; it uses the same 262138 last argument as the
                    // other colored labels.
                    TextComponents.text(
                            "Passer",
                            null,
                            AppColors.secondary,
                            0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6,
                            0, 262138
                    );
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                final RowContentScope rowScope3 = (RowContentScope) o;
                final UiComposer composer6 = (UiComposer) o2;
                final int intValue6 = (int) o3;
                rowScope3.getClass();
                if (composer6.shouldExecute(intValue6 & 0x1, (intValue6 & 0x11) != 0x10 ? true : equal)) {
                    TextComponents.text(
                            "Fermer",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6,
                            0, 262142
                    );
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                final ColumnContentScope columnScope4 = (ColumnContentScope) o;
                final UiComposer composer7 = (UiComposer) o2;
                final int intValue7 = (int) o3;
                columnScope4.getClass();
                if (composer7.shouldExecute(intValue7 & 0x1, (intValue7 & 0x11) != 0x10 ? true : equal)) {
                    // Case 7 builds its own row node. It uses a size of 26 on the empty modifier,
                    // a spacing of 15 between children and vertical centering, and passes 54 as
                    // the flags of the policy call.
                    final UiModifier modifier = SizeModifiers.size(
                            EmptyModifier.INSTANCE,
                            26.0f
                    );
                    final VerticalAlignment alignment = Alignments.centerVertically;
                    final RowMeasurePolicy measurePolicy = RowPolicies.measurePolicy(new SpacedArrangement(15.0f), alignment, composer7, 54);
                    // The key hash, the local map and the materialized modifier are all computed
                    // before startReusableNode and then applied to the node afterwards.
                    final int keyHash = ComposeKeys.compositeKeyHash(composer7);
                    final LocalValueMap localMap = composer7.currentLocalMap();
                    final UiModifier materialized = ModifierMaterializer.materialize(
                            composer7,
                            modifier
                    );
                    UiNode.Companion.getClass();
                    final NodeFactory factory = ComposeNodes.CreateNode;
                    composer7.startReusableNode();
                    // inserting decides whether a new node is created from the factory or the node
                    // at this position is reused. Both paths are then followed by the same
                    // setters.
                    if (composer7.inserting) {
                        composer7.createNode(factory);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(ComposeNodes.SetMeasurePolicy, composer7, measurePolicy);
                    // SetDensity receives the whole local value map rather than a single density
                    // value.
                    NodeUpdater.set(ComposeNodes.SetDensity, composer7, localMap);
                    final KeyHashSetter setKeyHash = ComposeNodes.SetCompositeKeyHash;
                    // The key hash is applied only on first insertion or when the remembered value
                    // differs from it. For example, remembered 42 with current 42 skips the call,
                    // while 41 with 42 applies it.
                    if (composer7.inserting || !Checks.areEqual(composer7.rememberedValue(), keyHash)) {
                        HashUtils.applyKeyHash(keyHash, composer7, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(ComposeNodes.SetModifier, composer7, materialized);
                    // The row's children are emitted after its properties are set: first a
                    // circular progress indicator in AppColors.primary, then the waiting label.
                    ProgressIndicators.circular(
                            null,
                            AppColors.primary,
                            0.0f,
                            0L,
                            0,
                            0f,
                            composer7,
                            0
                    );
                    TextComponents.text(
                            "Un instant\u2026",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6,
                            0, 262142
                    );
                    // end(true) closes the node opened by startReusableNode. It runs only in the
                    // executing branch, which is the same branch that started the node.
                    composer7.end(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                final RowContentScope rowScope4 = (RowContentScope) o;
                final UiComposer composer8 = (UiComposer) o2;
                final int intValue8 = (int) o3;
                rowScope4.getClass();
                if (composer8.shouldExecute(intValue8 & 0x1, (intValue8 & 0x11) != 0x10 ? true : equal)) {
                    TextComponents.text(
                            "Compris",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6,
                            0, 262142
                    );
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                final ColumnContentScope columnScope5 = (ColumnContentScope) o;
                final UiComposer composer9 = (UiComposer) o2;
                final int intValue9 = (int) o3;
                columnScope5.getClass();
                // This condition has no ternary, but it has the same truth values as the other
                // cases.
                if (composer9.shouldExecute(intValue9 & 0x1, (intValue9 & 0x11) != 0x10)) {
                    // Header block made of an overline, a spacer, a larger heading and a subtitle,
                    // in that call order.
                    AppTexts.overline("Assistant automobile", composer9, 6);
                    AppTexts.headerSpacer(composer9, 0);
                    // TextUnits.sp(18) sets the font size. With it, the flags rise from 6 to 24582
                    // (6 plus 24576), and the last argument drops from 262142 to 262126, by 16.
                    TextComponents.text(
                            "Un probl\u00e8me \u00e0 \u00e9claircir ?",
                            null,
                            0L, TextUnits.sp(18), null, null, 0L, 0L, 0, false, 0, 0, null, composer9, 24582,
                            0, 262126
                    );
                    AppTexts.subtitle("Carte grise \u00b7 Sympt\u00f4mes \u00b7 Pistes", composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Identical to case 8: same scope type, label and arguments.
            case 10:
                final RowContentScope rowScope5 = (RowContentScope) o;
                final UiComposer composer10 = (UiComposer) o2;
                final int intValue10 = (int) o3;
                rowScope5.getClass();
                if (composer10.shouldExecute(intValue10 & 0x1, (intValue10 & 0x11) != 0x10 ? true : equal)) {
                    TextComponents.text(
                            "Compris",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6,
                            0, 262142
                    );
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                final ColumnContentScope columnScope6 = (ColumnContentScope) o;
                final UiComposer composer11 = (UiComposer) o2;
                final int intValue11 = (int) o3;
                columnScope6.getClass();
                if (composer11.shouldExecute(intValue11 & 0x1, (intValue11 & 0x11) != 0x10 ? true : equal)) {
                    // Uses the same 18sp heading setup as case 9, followed by a long introductory
                    // body paragraph.
                    TextComponents.text(
                            "Un voyant n\u2019est pas un devis.",
                            null,
                            0L, TextUnits.sp(18), null, null, 0L, 0L, 0, false, 0, 0, null, composer11, 24582,
                            0, 262126
                    );
                    AppTexts.body(
                            "M\u00e9canique Solis est n\u00e9e d\u2019une id\u00e9e simple : comprendre avant de remplacer. La liste de pi\u00e8ces attendra ; commen\u00e7ons par les bonnes questions. Des pistes expliqu\u00e9es avec des mots simples et, pour aller plus loin, un \u00e9change humain, clair et transparent.",
                            0L, composer11, 6, 2
                    );
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                final ColumnContentScope columnScope7 = (ColumnContentScope) o;
                final UiComposer composer12 = (UiComposer) o2;
                final int intValue12 = (int) o3;
                columnScope7.getClass();
                if (composer12.shouldExecute(intValue12 & 0x1, (intValue12 & 0x11) != 0x10 ? true : equal)) {
                    // Two heading-and-body pairs around a separator, as in case 4. The second pair
                    // tells the user that the card is read on the device.
                    TextComponents.text(
                            "Un vrai atelier, \u00e0 Valbrune",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6,
                            0, 262142
                    );
                    AppTexts.body(
                            "Besoin d\u2019aller plus loin ? Transmettez votre dossier \u00e0 M\u00e9canique Solis. R\u00e9ponse par email sous 48 heures.",
                            0L, composer12, 6, 2
                    );
                    Separators.line(
                            null,
                            0.0f,
                            0L, composer12, 0
                    );
                    TextComponents.text(
                            "Vos informations restent priv\u00e9es",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6,
                            0, 262142
                    );
                    AppTexts.body(
                            "La carte grise est lue sur votre appareil. Son image n\u2019est pas envoy\u00e9e au service d\u2019IA.",
                            0L, composer12, 6, 2
                    );
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                final ColumnContentScope columnScope8 = (ColumnContentScope) o;
                final UiComposer composer13 = (UiComposer) o2;
                final int intValue13 = (int) o3;
                columnScope8.getClass();
                if (composer13.shouldExecute(intValue13 & 0x1, (intValue13 & 0x11) != 0x10 ? true : equal)) {
                    // Content for an empty list of finished analyses: a heading and one body line.
                    TextComponents.text(
                            "Votre premier \u00e9clairage vous attend.",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6,
                            0, 262142
                    );
                    AppTexts.body(
                            "Vos analyses termin\u00e9es appara\u00eetront ici.",
                            0L, composer13, 6, 2
                    );
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                final RowContentScope rowScope6 = (RowContentScope) o;
                final UiComposer composer14 = (UiComposer) o2;
                final int intValue14 = (int) o3;
                rowScope6.getClass();
                if (composer14.shouldExecute(intValue14 & 0x1, (intValue14 & 0x11) != 0x10 ? true : equal)) {
                    // Account-deletion label in AppColors.danger, with the 262138 last argument
                    // used for colored labels.
                    TextComponents.text(
                            "Supprimer mon compte",
                            null,
                            AppColors.danger,
                            0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6,
                            0, 262138
                    );
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                final RowContentScope rowScope7 = (RowContentScope) o;
                final UiComposer composer15 = (UiComposer) o2;
                final int intValue15 = (int) o3;
                rowScope7.getClass();
                if (composer15.shouldExecute(intValue15 & 0x1, (intValue15 & 0x11) != 0x10 ? true : equal)) {
                    // Danger-colored label with the same arguments as case 14; only the text
                    // differs.
                    TextComponents.text(
                            "Supprimer",
                            null,
                            AppColors.danger,
                            0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6,
                            0, 262138
                    );
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                final RowContentScope rowScope8 = (RowContentScope) o;
                final UiComposer composer16 = (UiComposer) o2;
                final int intValue16 = (int) o3;
                rowScope8.getClass();
                if (composer16.shouldExecute(intValue16 & 0x1, (intValue16 & 0x11) != 0x10 ? true : equal)) {
                    // Cancel label with default styling.
                    TextComponents.text(
                            "Annuler",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6,
                            0, 262142
                    );
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            // Any caseIndex outside 0 to 16 reaches this body. It shows a heading and tips for
            // framing the card in a photo.
            default:
                final ColumnContentScope columnScope9 = (ColumnContentScope) o;
                final UiComposer composer17 = (UiComposer) o2;
                final int intValue17 = (int) o3;
                columnScope9.getClass();
                if (composer17.shouldExecute(intValue17 & 0x1, (intValue17 & 0x11) != 0x10 ? true : equal)) {
                    TextComponents.text(
                            "Un document bien cadr\u00e9, c\u2019est plus pr\u00e9cis.",
                            null,
                            0L, 0L, null, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6,
                            0, 262142
                    );
                    AppTexts.body(
                            "Posez la carte \u00e0 plat, dans un endroit lumineux. \u00c9vitez les reflets et gardez tous les bords dans le cadre.",
                            0L, composer17, 6, 2
                    );
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
        }
    }
}
