/*
 * Builds every signed-in screen from a few private helpers. title, button, checkbox and card wrap
 * the widget and layout calls, and messages puts the busy row and the errors under each title. The
 * screens read the view model's states (analysis, diagnoses, profile, stepIndex, currentTab) and
 * write back to them from click and change callbacks. Each analysis edit is followed by
 * saveAnalysis, and service work goes through runAction or launchAction. Slots are matched by call
 * order, so each conditional block sits in group or startReplaceGroup under its own key, and
 * remember takes the composer's next slot.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The main column's screens (pending, the three steps of home, analysis, result, contact and sent)
 * and the modifier helpers that ReportScreenLambda uses.
 */
object MapFactory {
    /** Compose animation's spring(dampingRatio, stiffness, visibilityThreshold) in its compiled form (mask 4: no threshold). */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringConfig =
        SpringConfig(androidx.compose.animation.core.spring(dampingRatio, stiffness, if (mask and 4 != 0) null else visibilityThreshold))

    /** The column child's modifier: it takes the height left in the column. */
    @JvmStatic
    fun inColumn(modifier: Modifier, scope: ColumnScope): Modifier = modifier.then(WeightModifier(1f, true))

    /** Padding of horizontal dp on the sides and vertical dp above and below. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        PaddingAndLinks.paddingSymmetricDefaults(EmptyModifier.INSTANCE, horizontal, vertical, 0).let { modifier.then(it) }

    /** padding with its default-argument mask (bit 1 leaves horizontal at 0, bit 2 vertical). */
    @JvmStatic
    fun paddingWithMask(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.then(PaddingAndLinks.paddingSymmetricDefaults(EmptyModifier.INSTANCE, horizontal, vertical, mask))

    /** Account not loaded yet: the wait row, the messages, and a retry once loading failed. */
    @JvmStatic
    fun pendingScreen(viewModel: VehicleAnalysisViewModel, composer: Composer, changed: Int) {
        // HeaderLambda shows this same wait content only while busy; here it is drawn regardless,
        // because the account has not loaded yet.
        DialogContentSwitch(7).invoke(ColumnScopeInstance.a, composer, 0)
        messages(viewModel, composer)
        // The retry appears only when the last load left an error and nothing is running, so it is
        // hidden while a retry is in flight.
        group(composer, 1, viewModel.saveError.value != null && !viewModel.isBusy()) {
            button("Réessayer", true, composer) { viewModel.runAction(AccountActionSuspendLambda(viewModel, null, 0)) }
        }
    }

    /** Home, step 0: the welcome, the start of an analysis, the history and the account. */
    @JvmStatic
    fun firstStepScreen(viewModel: VehicleAnalysisViewModel, composer: Composer, changed: Int) {
        DialogContentSwitch(9).invoke(ColumnScopeInstance.a, composer, 0)
        messages(viewModel, composer)
        card(composer) { DialogContentSwitch(11).invoke(ColumnScopeInstance.a, composer, 0) }
        AppTexts.subtitle("Analyses restantes : ${viewModel.remainingUses}", composer, 0)
        // Disabled while an action runs; changing step is only a write to stepIndex, which is read
        // again on the next composition.
        button("Commencer une analyse", !viewModel.isBusy(), composer) { viewModel.stepIndex.intValue = 1 }
        title("Mes bilans", composer)
        val diagnoses = viewModel.diagnoses.value
        // The empty-history card sits in group 2, so the cards after it keep their slots when the
        // first diagnosis arrives.
        group(composer, 2, diagnoses.isEmpty()) {
            card(composer) { DialogContentSwitch(13).invoke(ColumnScopeInstance.a, composer, 0) }
        }
        for (diagnosis in diagnoses) {
            // Each diagnosis card is keyed by the hash of its id, so its remembered state follows
            // that diagnosis when the list changes; DiagnosisResult rejects a blank id, so every
            // card has a real id to key on.
            composer.startReplaceGroup(JsonFields.string(diagnosis.json, "id").hashCode())
            card(composer) { ReportScreenLambda(diagnosis, viewModel, 2).invoke(ColumnScopeInstance.a, composer, 0) }
            composer.endGroup(false)
        }
        card(composer) { DialogContentSwitch(12).invoke(ColumnScopeInstance.a, composer, 0) }
        accountSection(viewModel, composer)
    }

    /** Home, step 1: the registration card, scanned or typed, with the labels of its invalid fields. */
    @JvmStatic
    fun secondStepScreen(viewModel: VehicleAnalysisViewModel, composer: Composer, changed: Int) {
        title("Votre carte grise", composer)
        messages(viewModel, composer)
        card(composer) { DialogContentSwitch(17).invoke(ColumnScopeInstance.a, composer, 0) }
        // The value consumed here is cast to ScreenHost, so the scan button reaches MainActivity's
        // photo picker, whose result comes back through onActivityResult.
        val host = composer.consume(AndroidCompositionLocals.b) as ScreenHost
        button("Scanner la carte grise", !viewModel.isBusy(), composer) { host.pickCardPhoto() }
        val state = viewModel.analysis.value
        val vehicle = state.vehicle
        // index is the position in VEHICLE_FIELDS that vehicleWith maps back to the matching
        // Vehicle argument, so the list and vehicleWith must change together.
        for ((index, field) in VEHICLE_FIELDS.withIndex()) {
            FormWidgets.inputField(field.label, field.read(vehicle), field.keyboardType, false, analysisChange(viewModel) { current, text ->
                current.copy(vehicle = vehicleWith(current.vehicle, index, text))
            }, composer, 0, 0)
        }
        // Each label that validate returns gives one red line; for example, "VIN · E" shows as "À
        // corriger : VIN · E".
        for (label in vehicle.validate() as Iterable<*>) AppTexts.body("À corriger : $label", AppColors.danger, composer, 0, 0)
        // The callback reads the analysis again rather than the state captured at composition, so
        // an edit made since then is kept.
        checkbox("Les informations correspondent à ma carte grise", state.confirmed, composer) { checked ->
            viewModel.analysis.value = viewModel.analysis.value.copy(confirmed = checked)
            viewModel.saveAnalysis()
        }
        // Retour goes back to step 0, and the second button, whose content is
        // DialogContentSwitch(1), moves to step 2; neither saves, since every edit was saved when
        // it was typed.
        RowLayout.row(Modifiers.EMPTY, SpacedArrangement(12f), composer) { _, _, _ ->
            button("Retour", true, composer) { viewModel.stepIndex.intValue = 0 }
            MaterialWidgets.button({ viewModel.stepIndex.intValue = 2 }, null, true, DialogContentSwitch(1), composer)
            Unit
        }
    }

    /** Home, step 2: the symptoms, the serious signs, the consent to the AI analysis, and the request. */
    @JvmStatic
    fun finalStepScreen(viewModel: VehicleAnalysisViewModel, composer: Composer, changed: Int) {
        title("Vos symptômes", composer)
        messages(viewModel, composer)
        val state = viewModel.analysis.value
        // Keyboard type 1 with multiline on, so the description can grow to five lines and is not
        // held to one.
        FormWidgets.inputField("Décrivez le problème", state.symptoms, 1, true, analysisChange(viewModel) { current, text -> current.copy(symptoms = text) }, composer, 0, 0)
        card(composer) { ReportScreenLambda(state, viewModel, 1).invoke(ColumnScopeInstance.a, composer, 0) }
        // The extra card shows only while at least one flag is set; group 3 keeps the slots after
        // it stable.
        group(composer, 3, state.flags.isNotEmpty()) {
            card(composer) { DialogContentSwitch(2).invoke(ColumnScopeInstance.a, composer, 0) }
        }
        checkbox("J’accepte que ma description soit analysée par un service d’IA", state.consent, composer) { checked ->
            viewModel.analysis.value = viewModel.analysis.value.copy(consent = checked)
            viewModel.saveAnalysis()
        }
        RowLayout.row(Modifiers.EMPTY, SpacedArrangement(12f), composer) { _, _, _ ->
            button("Retour", true, composer) { viewModel.stepIndex.intValue = 1 }
            // The tab switches to "analysis" before the request starts, so the wait row shows
            // while it runs; the button is disabled while busy, so it cannot start a second
            // request.
            button("Obtenir mon éclairage", !viewModel.isBusy(), composer) {
                viewModel.currentTab.value = "analysis"
                viewModel.runAction(DiagnosisRequestSuspendLambda(viewModel, null))
            }
            Unit
        }
    }

    /** The analysis being requested: the wait row while it runs, then its error if it failed. */
    @JvmStatic
    fun analysisScreen(viewModel: VehicleAnalysisViewModel, composer: Composer, changed: Int) {
        messages(viewModel, composer)
    }

    /** The result: explanation, likely computer, next steps, and the way to the workshop. */
    @JvmStatic
    fun resultScreen(viewModel: VehicleAnalysisViewModel, composer: Composer, changed: Int) {
        messages(viewModel, composer)
        // Nothing after the messages is drawn until pendingError holds a DiagnosisResult;
        // ActionLambda kind 5 puts one there when a history entry is opened.
        val result = viewModel.pendingError.value as DiagnosisResult? ?: return
        val json = result.json
        card(composer) { DetectionResultContent(json, 0).c(ColumnScopeInstance.a, composer, 0) }
        // optJSONObject gives null when "computer" is missing or is not an object, and group 4
        // then hides its card, so the !! inside is reached only with a value.
        val computer = json.optJSONObject("computer")
        group(composer, 4, computer != null) {
            card(composer) { DetectionResultContent(computer!!, 1).c(ColumnScopeInstance.a, composer, 0) }
        }
        // Kinds 0 and 2 draw different parts of the same response, while kind 1 above is given
        // only the computer object.
        card(composer) { DetectionResultContent(json, 2).c(ColumnScopeInstance.a, composer, 0) }
        // This only switches the tab; nothing is sent until the button on the contact screen is
        // pressed.
        button("Transmettre mon dossier à l’atelier", true, composer) { viewModel.currentTab.value = "contact" }
    }

    /** The workshop request ("contact") and its confirmation ("sent"). */
    @JvmStatic
    fun contactScreen(viewModel: VehicleAnalysisViewModel, composer: Composer, changed: Int) {
        messages(viewModel, composer)
        // The request and its confirmation use keys 5 and 6, so moving to "sent" replaces the
        // request layout's slots instead of reusing them.
        if (viewModel.currentScreen() == "sent") {
            composer.startReplaceGroup(5)
            title("Votre demande est envoyée", composer)
            card(composer) { DialogContentSwitch(3).invoke(ColumnScopeInstance.a, composer, 0) }
            MaterialWidgets.button({ viewModel.currentTab.value = "home" }, null, true, DialogContentSwitch(6), composer)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(6)
            card(composer) { DialogContentSwitch(4).invoke(ColumnScopeInstance.a, composer, 0) }
            button("Envoyer ma demande", !viewModel.isBusy(), composer) {
                // Disabled while busy, so a press sends once and cannot be repeated until the
                // request ends.
                viewModel.runAction(AccountActionSuspendLambda(viewModel, null, 3))
            }
            composer.endGroup(false)
        }
    }

    /** The account: profile, email confirmation, export, logout and account deletion. */
    private fun accountSection(viewModel: VehicleAnalysisViewModel, composer: Composer) {
        title("Mon compte", composer)
        val profile = viewModel.profile.value
        // The draft starts again from the profile each time the stored profile changes.
        val profileChanged = composer.changed(profile)
        // changed and rememberedValue each take the next slot, so they must run in this order on
        // every composition.
        var draft = composer.rememberedValue()
        // For example, when a save brings back a new profile, changed is true and any unsaved
        // typing is replaced by the stored values; an empty slot means this is the first
        // composition.
        if (profileChanged || draft === ComposerDefaults.EMPTY) {
            draft = mutableStateOf(profile)
            composer.updateRememberedValue(draft)
        }
        @Suppress("UNCHECKED_CAST")
        val draftState = draft as MutableState<UserProfile>
        val edited = draftState.value
        val emailLine = if (profile.emailVerified) "confirmée" else "à confirmer"
        AppTexts.body("${profile.email} ($emailLine)", 0L, composer, 0, 0)
        val fields = listOf<Pair<String, (UserProfile) -> String>>(
            "Prénom" to { it.firstName }, "Nom" to { it.lastName }, "Ville" to { it.city },
            "Code postal" to { it.postalCode }, "Téléphone" to { it.phone },
        )
        for ((index, field) in fields.withIndex()) {
            // Index 3, the postal code, gets keyboard type 3 (number), and index 4, the phone,
            // gets type 4; every other field gets 1.
            val keyboard = if (index == 3) 3 else if (index == 4) 4 else 1
            FormWidgets.inputField(field.first, field.second(edited), keyboard, false, object : (Any?) -> Any? {
                override fun invoke(text: Any?): Any? {
                    // Typing changes only the local draft; nothing reaches the view model until
                    // the save button is pressed.
                    draftState.value = profileWith(draftState.value, index, text as String)
                    return Unit
                }
            }, composer, 0, 0)
        }
        // Enabled only while the edited draft passes isValid and nothing runs; the click sends
        // draftState.value as it is at the press, not as it was at composition.
        button("Enregistrer mon profil", edited.isValid && !viewModel.isBusy(), composer) {
            viewModel.runAction(DiagnosisRequestSuspendLambda(viewModel, draftState.value, null))
        }
        // The confirmation controls show only while the address is unverified; once emailVerified
        // is true, group 7 becomes an empty group under key -7.
        group(composer, 7, !profile.emailVerified) {
            button("Recevoir un code de confirmation", !viewModel.isBusy(), composer) {
                viewModel.runAction(AccountActionSuspendLambda(viewModel, null, 4))
            }
            // Being remembered inside group 7, the typed code is dropped when the group hides and
            // starts empty if the group shows again.
            val code = remember(composer) { mutableStateOf("") }
            // Kind 1 keeps only digits, six at most, so "12a3456789" becomes "123456".
            FormWidgets.inputField("Code de confirmation", code.value, 3, false, FieldChangeLambda(MutableValue(code), 1), composer, 0, 0)
            // Confirming needs exactly six digits, which is the most that the kind 1 filter lets
            // through.
            button("Confirmer mon adresse", code.value.length == 6 && !viewModel.isBusy(), composer) {
                val typed = code.value
                viewModel.launchAction { viewModel.verifyEmailAddress(typed) }
            }
        }
        // Read here, during composition, and captured by the export click below.
        val context = composer.consume(AndroidCompositionLocals.b)
        button("Exporter mes données", !viewModel.isBusy(), composer) {
            viewModel.launchAction { GcCardActions(viewModel, context, 1)() }
        }
        button("Me déconnecter", !viewModel.isBusy(), composer) {
            viewModel.runAction(AccountActionSuspendLambda(viewModel, null, 2))
        }
        // Deletion takes two presses: the first only sets confirming, which shows group 8 with the
        // warning and the real delete button.
        val confirming = remember(composer) { mutableStateOf(false) }
        MaterialWidgets.button({ confirming.value = true }, null, !viewModel.isBusy(), DialogContentSwitch(14), composer)
        group(composer, 8, confirming.value) {
            AppTexts.body("Votre compte et vos dossiers seront supprimés.", AppColors.danger, composer, 0, 0)
            RowLayout.row(Modifiers.EMPTY, SpacedArrangement(12f), composer) { _, _, _ ->
                MaterialWidgets.button({
                    // confirming is cleared before the delete runs, so the warning closes whatever
                    // the call's outcome.
                    confirming.value = false
                    viewModel.runAction(AccountActionSuspendLambda(viewModel, null, 1))
                }, null, !viewModel.isBusy(), DialogContentSwitch(15), composer)
                // Cancelling only hides the confirmation.
                MaterialWidgets.button({ confirming.value = false }, null, true, DialogContentSwitch(16), composer)
                Unit
            }
        }
    }

    /** The busy row and the messages, under each screen's title. */
    private fun messages(viewModel: VehicleAnalysisViewModel, composer: Composer) {
        // A new AuthController on each call does no harm here, because HeaderLambda only reads its
        // viewModel.
        HeaderLambda(AuthController(viewModel), 0).invoke(composer, 0)
    }

    /** A value kept across recompositions in the composer's next slot. */
    @JvmStatic
    fun <T> remember(composer: Composer, init: () -> T): T {
        // ComposerDefaults.EMPTY marks a slot that was never written; only then does init run and
        // its value get stored, so init runs once per slot.
        val value = composer.rememberedValue()
        if (value !== ComposerDefaults.EMPTY) {
            @Suppress("UNCHECKED_CAST")
            return value as T
        }
        val created = init()
        composer.updateRememberedValue(created)
        return created
    }

    /** Content shown only when shown is true, in its own group so the slots after it stay in place. */
    private inline fun group(composer: Composer, key: Int, shown: Boolean, content: () -> Unit) {
        // The key's sign follows shown, so a block that appears or disappears changes its group
        // key and its old slots are replaced; endGroup still runs when the block is hidden, so
        // starts and ends stay balanced.
        composer.startReplaceGroup(if (shown) key else -key)
        if (shown) content()
        composer.endGroup(false)
    }

    private fun title(text: String, composer: Composer) {
        // Titles are 20 sp, with colour 0L, the same as a body text left at the default colour.
        TextWidgets.text(text, null, 0L, Units.sp(20), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
    }

    private fun button(label: String, enabled: Boolean, composer: Composer, onClick: () -> Unit) {
        MaterialWidgets.button(onClick, null, enabled, LoginWidgets.labelContent(label), composer)
    }

    private fun checkbox(label: String, checked: Boolean, composer: Composer, onChange: (Boolean) -> Unit) {
        // The new checked value arrives untyped and is cast to Boolean before it reaches onChange.
        MaterialWidgets.checkbox(label, checked, { value: Any? -> onChange(value as Boolean) }, composer)
    }

    /** A surface with a border and a padded column of content. */
    private fun card(composer: Composer, content: () -> Unit) {
        val inner = ComposableBody { c, _ ->
            ColumnLayout.column(FormWidgets.padding(FillSizeModifiers.a, 16f), SpacedArrangement(8f), c as Composer) { _, _, _ ->
                content()
                Unit
            }
            Unit
        }
        // Every card is full width, with 12 dp corners and a 1 dp border; inner pads its content
        // by 16 dp and spaces the items 8 dp apart.
        PointerBox(FillSizeModifiers.a, RoundedCornerShapes.a(12f), UiHelpers.c(0xFFFFFFFF.toInt()), 0f, BorderStyle(1f, UiHelpers.c(0xFFCAC4D0.toInt())), 0f, inner)
            .invoke(composer, 0)
    }

    /** A text field's change of the analysis: edit gives the analysis with the typed text; the draft is saved. */
    private fun analysisChange(viewModel: VehicleAnalysisViewModel, edit: (UiState, String) -> UiState): (Any?) -> Any? = object : (Any?) -> Any? {
        override fun invoke(text: Any?): Any? {
            // The edit starts from the analysis as it is at the keystroke, so two fields changed
            // before a recomposition don't overwrite each other; each keystroke is saved.
            viewModel.analysis.value = edit(viewModel.analysis.value, text as String)
            viewModel.saveAnalysis()
            return Unit
        }
    }

    /**
     * read gives the field's current text from a Vehicle, to show in its input field.
     */
    private class VehicleField(val label: String, val keyboardType: Int, val read: (Vehicle) -> String)

    /** The card's fields in the order of the card, labelled as Vehicle.validate names them. */
    private val VEHICLE_FIELDS = listOf(
        VehicleField("Immatriculation · A", 1) { it.registration },
        VehicleField("Première mise en circulation · B", 1) { it.firstRegistration },
        VehicleField("Marque · D.1", 1) { it.make },
        VehicleField("Type, variante, version · D.2", 1) { it.typeVariantVersion },
        VehicleField("CNIT · D.2.1", 1) { it.cnit },
        VehicleField("Modèle · D.3", 1) { it.model },
        VehicleField("VIN · E", 1) { it.vin },
        VehicleField("Cylindrée · P.1", 3) { it.cylinderCapacityCm3 },
        VehicleField("Puissance · P.2", 1) { it.powerKw },
        VehicleField("Énergie · P.3", 1) { it.fuel },
        VehicleField("Norme d’émission · V.9", 1) { it.emissionStandard },
    )

    /** The vehicle with field index (in VEHICLE_FIELDS order) set to text. */
    private fun vehicleWith(v: Vehicle, index: Int, text: String): Vehicle = Vehicle(
        v.id,
        if (index == 0) text else v.registration,
        if (index == 2) text else v.make,
        if (index == 5) text else v.model,
        if (index == 6) text else v.vin,
        if (index == 1) text else v.firstRegistration,
        if (index == 9) text else v.fuel,
        if (index == 3) text else v.typeVariantVersion,
        if (index == 4) text else v.cnit,
        if (index == 7) text else v.cylinderCapacityCm3,
        if (index == 8) text else v.powerKw,
        if (index == 10) text else v.emissionStandard,
    )

    /** The profile with field index (first name, last name, city, postal code, phone) set to text. */
    private fun profileWith(p: UserProfile, index: Int, text: String): UserProfile = UserProfile(
        if (index == 0) text else p.firstName,
        if (index == 1) text else p.lastName,
        if (index == 2) text else p.city,
        if (index == 3) text else p.postalCode,
        if (index == 4) text else p.phone,
        p.email,
        p.emailVerified,
        p.serviceAreaEligible,
    )
}
