/*
 * Bundles several unrelated interface implementations behind one integer mode: pass-through sample
 * writing and index mapping for a media pipeline, typeface selection, keyboard-to-edit-action
 * mapping, profile-installer result logging, and a hardware-backed device proof flow. The proof
 * flow is driven by fetchDeviceProof, which reads the token subject, looks for an EC key under a
 * fixed AndroidKeyStore alias, asks the server for a challenge, and, when the key is absent or
 * unregistered, generates an attested P-256 key and registers its certificate chain before asking
 * again. Signatures are made over text built by buildSignedPayload, which includes
 * getDeviceIdHash, so the same hashed device id is both sent and signed. mode is fixed at
 * construction and only steers mapKeyEvent and the two logging methods.
 */
package unnamed

import android.graphics.Rect
import android.graphics.Typeface
import android.media.MediaDrm
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import org.json.JSONArray
import org.json.JSONObject
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors

class DeviceProofProvider : SampleHandler, TrackFilter, IndexMapper, InstanceSupplier, InstallDiagnostics {

    /**
     * Read by mapKeyEvent, where 10 selects a self-contained key table, and by both logging
     * methods, where 22 silences all output; any other value takes the shared paths.
     */
    @JvmField
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    override fun getMaxVersion(): Int = 8

    /**
     * Identity mapping in both directions, so mapIndex and reverseMapIndex stay inverses for every
     * index, negatives included.
     */
    override fun mapIndex(index: Int): Int = index

    override fun reverseMapIndex(index: Int): Int = index

    /**
     * No track, null included, is ever reported enabled by this filter.
     */
    override fun isEnabled(track: Track?): Boolean {
        return false
    }

    /**
     * A track counts as supported when the value resolved from it, normalized with the false flag,
     * passes ObjectUtils.isSet.
     */
    override fun isSupported(track: Track): Boolean =
        ObjectUtils.isSet(Normalizer.normalize(Checks.resolve(track), false))

    /**
     * Forwards the sample to the renderer's encoder: the position is first passed through
     * encoder.mapPosition, then emitted from the default source with the literal 1 and the
     * end-of-stream flag. flags is not read, and a null sampleBuffer throws NullPointerException
     * at the !! before anything is emitted.
     */
    override fun writeSample(
        sampleBuffer: SampleBuffer?,
        position: Long,
        sink: ByteSink?,
        flags: Int,
        endOfStream: Boolean
    ) {
        val renderer: Renderer = sampleBuffer!!.renderer
        val encoder: Encoder = renderer.encoder
        val sampleType: SampleType = Encoder.defaultSampleType
        val mappedPosition = encoder.mapPosition(position)
        renderer.encoder.emit(Encoder.defaultSource, mappedPosition, sink, 1, endOfStream)
        return
    }

    companion object {

        /**
         * Both branches build the typeface the same way and differ only in the italic flag: style
         * 1 asks for italic, every other style for upright. For example, family "serif" with style
         * 1 yields an italic serif at spec.weight.
         */
        fun createTypeface(family: String?, spec: FontSpec, style: Int): Typeface {
            val isRegular: Boolean = style == 0
            var typeface: Typeface
            // With style 1, isRegular is false, so the DEFAULT shortcut below cannot match and the
            // weighted italic path is always taken.
            if (style == 1) {
                val italic: Boolean = true

                if (isRegular && spec == FontSpec.NORMAL && (family == null || family.length == 0)) {
                    typeface = Typeface.DEFAULT
                } else {
                    // An empty but non-null family still reaches Typeface.create by name here,
                    // since only a null family falls back to DEFAULT as the base.
                    val defaultTypeface: Typeface = if (family == null) Typeface.DEFAULT else Typeface.create(family, 0)
                    typeface = Typeface.create(defaultTypeface, spec.weight, italic)
                }
                return typeface;
            }

            // All other styles arrive here upright; only style 0 with a NORMAL spec and a null or
            // empty family returns Typeface.DEFAULT unchanged.
            val italic: Boolean = false
            if (isRegular && spec == FontSpec.NORMAL && (family == null || family.length == 0)) {
                typeface = Typeface.DEFAULT
            } else {
                val defaultTypeface: Typeface = if (family == null) Typeface.DEFAULT else Typeface.create(family, 0)
                typeface = Typeface.create(defaultTypeface, spec.weight, italic)
            }
            return typeface;
        }

        /**
         * Posts the challenge request and returns whatever ctx.post returns; callers cast it to
         * JSONObject. keyId is added only when tail is non-null, which is how the registration
         * request (tail null) differs from a signing request. If getDeviceIdHash returns null,
         * JSONObject.put drops the deviceIdHash key rather than storing null.
         */
        suspend fun requestChallenge(
            ctx: ApiClient,
            image: DeviceProofProvider,
            purpose: String?,
            b64: String?,
            tail: String?
        ): Any? {
            val jSONObject = JSONObject().put("purpose", purpose)
            val jSONObject2: JSONObject = jSONObject.put("deviceIdHash", getDeviceIdHash())
            val jSONObject3: JSONObject = jSONObject2.put("requestHash", b64)
            if (tail != null) {
                jSONObject3.put("keyId", tail)
            }
            return ctx.post("/v1/android/device/challenge", jSONObject3)
        }

        fun getDeviceIdHash(): String? {
            val uuid = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed")

            // use closes the MediaDrm session even if reading the property throws, so the session
            // is released on every path.
            val result: ByteArray = MediaDrm(uuid).use { mediaDrm ->
                mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
            }

            // An empty id means no hardware id is available. The caller then gets null after
            // Failures.illegalState.
            if (result.size != 0) {
                // The device id is hashed together with a fixed prefix
                val prefix: ByteArray = "dag-android-widevine-v1\n".toByteArray(Charsets.UTF_8)
                val prefixLength: Int = prefix.size
                val resultLength = result.size
                // copyOf extends the prefix with zero bytes to the combined length and arraycopy
                // then fills that tail with the id; a 24-byte prefix and a 32-byte id give 56
                // bytes, with the id starting at offset 24.
                val combined = prefix.copyOf(prefixLength + resultLength)
                System.arraycopy(result, 0, combined, prefixLength, resultLength)
                return MergedHelpers.hash(combined)
            }
            Failures.illegalState("La protection matérielle de cet appareil est indisponible.")
            return null
        }

        /**
         * Joins eight fields with newlines in a fixed order: version tag, purpose, challenge id,
         * challenge value, lowercased pkg, challenge month, request hash and device id hash. Any
         * change to order, separator or the lowercasing changes the signed bytes. A null purpose
         * or b64 becomes the text "null" through joinToString, and getString throws JSONException
         * if the challenge lacks id, challenge or month.
         */
        fun buildSignedPayload(
            challenge: JSONObject,
            pkg: String,
            purpose: String?,
            b64: String?
        ): String {
            return listOf(
                "dag-android-v2",
                purpose,
                challenge.getString("id"),
                challenge.getString("challenge"),
                pkg.lowercase(),
                challenge.getString("month"),
                b64,
                getDeviceIdHash()
            ).joinToString("\n")
        }

        /**
         * Needs the key generated earlier by fetchDeviceProof under the same alias; if the alias
         * holds no key, the assignment or the cast to PrivateKey throws. The signature bytes come
         * back as Base64 text on one line.
         */
        fun signWithDeviceKey(data: String): String {
            var keyStore: KeyStore;
            keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            val key: Key = keyStore.getKey("dag-device-p256-v2", null)
            val privateKey: PrivateKey = key as PrivateKey
            val signature: Signature = Signature.getInstance("SHA256withECDSA")
            signature.initSign(privateKey)
            val dArray: ByteArray = data.toByteArray(Charsets.UTF_8)
            signature.update(dArray)
            return Base64.encodeToString(signature.sign(), 2)
        }
    }

    /**
     * Skipping is never allowed through this check, whatever the sink or buffer.
     */
    override fun canSkip(
        sink: ByteSink,
        buffer: SampleBuffer
    ): Boolean = false

    override fun isNotSkipped(
        buffer: SampleBuffer
    ): Boolean {
        // Missing metadata or a null isCleared both count as not skipped; only an explicit true
        // marks the buffer as skipped.
        return buffer.metadata()?.isCleared != true
    }

    /**
     * Each call builds a fresh single-thread executor, so no executor is shared between callers.
     */
    override fun get(): Any = ExecutorHolder(Executors.newSingleThreadExecutor())

    /**
     * Fills out with the full display size from the view's resources, with its origin at 0,0; the
     * view's own position and size are not used.
     */
    fun getDisplayBounds(cb: View, out: Rect) {
        val m: DisplayMetrics = cb.getResources().getDisplayMetrics()
        out.set(0, 0, m.widthPixels, m.heightPixels)
    }

    /**
     * Mode 10 uses a self-contained table and always returns from it. Other modes try Alt
     * combinations first, then Ctrl, Shift and Alt editing keys, and pass anything still unmatched
     * to KeyMapperHolder.defaultMapping, whose delegate must be a DeviceProofProvider or the cast
     * throws.
     */
    fun mapKeyEvent(event: KeyEvent): EditAction? {
        when (mode) {
            10 -> {
                // Ctrl+Shift is checked before plain Ctrl, so Ctrl+Shift plus the undo key becomes
                // REDO and any other Ctrl+Shift key yields null.
                if (event.isCtrlPressed() && event.isShiftPressed()) {
                    return if (KeyMask.matches(
                            KeyCodes.fromKeyCode(event.getKeyCode()),
                            KeyCombos.undoKey
                        )
                    ) EditAction.REDO else null
                }
                if (event.isCtrlPressed()) {
                    // Ctrl keys are looked up through Closer.keyOf rather than
                    // KeyCodes.fromKeyCode; the insert key means COPY with Ctrl but PASTE with
                    // Shift below.
                    val key = Closer.keyOf(event)
                    return when {
                        KeyMask.matches(key, KeyCombos.copyKey) || KeyMask.matches(key, KeyCombos.insertKey) -> EditAction.COPY
                        KeyMask.matches(key, KeyCombos.pasteKey) -> EditAction.PASTE
                        KeyMask.matches(key, KeyCombos.cutKey) -> EditAction.CUT
                        KeyMask.matches(key, KeyCombos.selectAllKey) -> EditAction.SELECT_ALL
                        KeyMask.matches(key, KeyCombos.redoKey) -> EditAction.REDO
                        KeyMask.matches(key, KeyCombos.undoKey) -> EditAction.UNDO
                        else -> null
                    }
                }
                if (event.isCtrlPressed()) {
                    return null
                }
                if (event.isShiftPressed()) {
                    val key = KeyCodes.fromKeyCode(event.getKeyCode())
                    return when {
                        KeyMask.matches(key, KeyCombos.leftKey) -> EditAction.SELECT_LEFT_CHAR
                        KeyMask.matches(key, KeyCombos.rightKey) -> EditAction.SELECT_RIGHT_CHAR
                        KeyMask.matches(key, KeyCombos.upKey) -> EditAction.SELECT_UP
                        KeyMask.matches(key, KeyCombos.downKey) -> EditAction.SELECT_DOWN
                        KeyMask.matches(key, KeyCombos.pageUpKey) -> EditAction.SELECT_PAGE_UP
                        KeyMask.matches(key, KeyCombos.pageDownKey) -> EditAction.SELECT_PAGE_DOWN
                        KeyMask.matches(key, KeyCombos.homeKey) -> EditAction.SELECT_LINE_START
                        KeyMask.matches(key, KeyCombos.endKey) -> EditAction.SELECT_LINE_END
                        KeyMask.matches(key, KeyCombos.insertKey) -> EditAction.PASTE
                        else -> null
                    }
                }
                // Unmodified keys map to cursor, paging, editing and action keys; Alt is never
                // examined in mode 10.
                val key = KeyCodes.fromKeyCode(event.getKeyCode())
                return when {
                    KeyMask.matches(key, KeyCombos.leftKey) -> EditAction.LEFT_CHAR
                    KeyMask.matches(key, KeyCombos.rightKey) -> EditAction.RIGHT_CHAR
                    KeyMask.matches(key, KeyCombos.upKey) -> EditAction.UP
                    KeyMask.matches(key, KeyCombos.downKey) -> EditAction.DOWN
                    KeyMask.matches(key, KeyCombos.pageUpKey) -> EditAction.PAGE_UP
                    KeyMask.matches(key, KeyCombos.pageDownKey) -> EditAction.PAGE_DOWN
                    KeyMask.matches(key, KeyCombos.homeKey) -> EditAction.LINE_START
                    KeyMask.matches(key, KeyCombos.endKey) -> EditAction.LINE_END
                    KeyMask.matches(key, KeyCombos.enterKey) || KeyMask.matches(key, KeyCombos.secondaryEnterKey) -> EditAction.NEW_LINE
                    KeyMask.matches(key, KeyCombos.backspaceKey) -> EditAction.DELETE_PREV_CHAR
                    KeyMask.matches(key, KeyCombos.forwardDeleteKey) -> EditAction.DELETE_NEXT_CHAR
                    KeyMask.matches(key, KeyCombos.pasteActionKey) -> EditAction.PASTE
                    KeyMask.matches(key, KeyCombos.cutActionKey) -> EditAction.CUT
                    KeyMask.matches(key, KeyCombos.copyActionKey) -> EditAction.COPY
                    KeyMask.matches(key, KeyCombos.tabKey) -> EditAction.TAB
                    else -> null
                }
            }

            else -> {}
        }
        // Alt combinations are resolved first: Shift+Alt selects and Alt alone moves, with left
        // and right going to line edges and up and down to document ends.
        val pressed: EditAction?
        if (event.isShiftPressed() &&
            event.isAltPressed()
        ) {
            val key = KeyCodes.fromKeyCode(event.getKeyCode())
            pressed = if (KeyMask.matches(key, KeyCombos.leftKey)) {
                EditAction.SELECT_LINE_LEFT
            } else if (KeyMask.matches(key, KeyCombos.rightKey)) {
                EditAction.SELECT_LINE_RIGHT
            } else if (KeyMask.matches(key, KeyCombos.upKey)) {
                EditAction.SELECT_HOME
            } else if (KeyMask.matches(key, KeyCombos.downKey)) {
                EditAction.SELECT_END
            } else {
                null
            }
        } else if (event.isAltPressed()) {
            val key = KeyCodes.fromKeyCode(event.getKeyCode())
            pressed = if (KeyMask.matches(key, KeyCombos.leftKey)) {
                EditAction.LINE_LEFT
            } else if (KeyMask.matches(key, KeyCombos.rightKey)) {
                EditAction.LINE_RIGHT
            } else if (KeyMask.matches(key, KeyCombos.upKey)) {
                EditAction.HOME
            } else if (KeyMask.matches(key, KeyCombos.downKey)) {
                EditAction.END
            } else {
                null
            }
        } else {
            pressed = null
        }
        if (pressed == null) {
            // Combinations not handled here fall back to the shared mapping
            val fallback = KeyMapperHolder.defaultMapping
            // Ctrl takes precedence over Shift alone and Alt alone. Example: Ctrl+Alt+backspace
            // misses the Alt table above, then lands in the Ctrl branch here and gives
            // DELETE_PREV_WORD.
            val action: EditAction?
            if (event.isShiftPressed() &&
                event.isCtrlPressed()
            ) {
                val key = KeyCodes.fromKeyCode(event.getKeyCode())
                action = if (KeyMask.matches(key, KeyCombos.leftKey)) {
                    EditAction.SELECT_LEFT_WORD
                } else if (KeyMask.matches(key, KeyCombos.rightKey)) {
                    EditAction.SELECT_RIGHT_WORD
                } else if (KeyMask.matches(key, KeyCombos.upKey)) {
                    EditAction.SELECT_PREV_PARAGRAPH
                } else if (KeyMask.matches(key, KeyCombos.downKey)) {
                    EditAction.SELECT_NEXT_PARAGRAPH
                } else {
                    null
                }
            } else if (event.isCtrlPressed()) {
                val key = KeyCodes.fromKeyCode(event.getKeyCode())
                action = if (KeyMask.matches(key, KeyCombos.leftKey)) {
                    EditAction.LEFT_WORD
                } else if (KeyMask.matches(key, KeyCombos.rightKey)) {
                    EditAction.RIGHT_WORD
                } else if (KeyMask.matches(key, KeyCombos.upKey)) {
                    EditAction.PREV_PARAGRAPH
                } else if (KeyMask.matches(key, KeyCombos.downKey)) {
                    EditAction.NEXT_PARAGRAPH
                } else if (KeyMask.matches(key, KeyCombos.eraseKey)) {
                    // With Ctrl, eraseKey deletes only one character back, while backspaceKey
                    // deletes a whole word.
                    EditAction.DELETE_PREV_CHAR
                } else if (KeyMask.matches(key, KeyCombos.forwardDeleteKey)) {
                    EditAction.DELETE_NEXT_WORD
                } else if (KeyMask.matches(key, KeyCombos.backspaceKey)) {
                    EditAction.DELETE_PREV_WORD
                } else if (KeyMask.matches(key, KeyCombos.deselectKey)) {
                    EditAction.DESELECT
                } else {
                    null
                }
            } else if (event.isShiftPressed()) {
                val key = KeyCodes.fromKeyCode(event.getKeyCode())
                action = if (KeyMask.matches(key, KeyCombos.homeKey)) {
                    EditAction.SELECT_LINE_START
                } else if (KeyMask.matches(key, KeyCombos.endKey)) {
                    EditAction.SELECT_LINE_END
                } else {
                    null
                }
            } else if (event.isAltPressed()) {
                val key = KeyCodes.fromKeyCode(event.getKeyCode())
                action = if (KeyMask.matches(key, KeyCombos.backspaceKey)) {
                    EditAction.DELETE_FROM_LINE_START
                } else if (KeyMask.matches(key, KeyCombos.forwardDeleteKey)) {
                    EditAction.DELETE_TO_LINE_END
                } else {
                    null
                }
            } else {
                action = null
            }
            // The unmatched event is mapped again by the fallback delegate; that delegate's own
            // mode decides whether its mode 10 table or these shared tables apply.
            return if (action == null) {
                (fallback.delegate as DeviceProofProvider).mapKeyEvent(event)
            } else {
                action
            }
        }
        return pressed
    }

    fun setOffsets(target: LayoutTarget, horizontal: Int, vertical: Int) {
    }

    private fun release() {
        return
    }

    private fun onEvent(type: Int, data: Any?) {
        return
    }

    /**
     * Mode 22 suppresses this diagnostic; every other mode logs it at debug level under the
     * ProfileInstaller tag.
     */
    override fun logProfileDiagnostic() {
        when (mode) {
            22 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
        }
    }

    /**
     * Codes 6, 7 and 8 are logged at error level with error cast to Throwable, so for those codes
     * error must be null or a Throwable or the cast throws; all other codes log at debug. An
     * unknown code such as 9 logs an empty message at debug.
     */
    override fun logResult(code: Int, error: Any?) {
        if (mode == 22) {
            return
        }
        val result = when(code) {
            1 -> { "RESULT_INSTALL_SUCCESS" }
            2 -> { "RESULT_ALREADY_INSTALLED" }
            3 -> { "RESULT_UNSUPPORTED_ART_VERSION" }
            4 -> { "RESULT_NOT_WRITABLE" }
            5 -> { "RESULT_DESIRED_FORMAT_UNSUPPORTED" }
            6 -> { "RESULT_BASELINE_PROFILE_NOT_FOUND" }
            7 -> { "RESULT_IO_EXCEPTION" }
            8 -> { "RESULT_PARSE_EXCEPTION" }
            10 -> { "RESULT_INSTALL_SKIP_FILE_SUCCESS" }
            11 -> { "RESULT_DELETE_SKIP_FILE_SUCCESS" }
                else -> { "" }
        }
        when(code) {
            2 -> { Log.d("ProfileInstaller", result);
                return
            }
            3 -> { Log.d("ProfileInstaller", result);
                return
            }
            4 -> { Log.d("ProfileInstaller", result);
                return
            }
            5 -> { Log.d("ProfileInstaller", result);
                return
            }
            6 -> { Log.e("ProfileInstaller", result, error as Throwable?);
                return
            }
        }
        when(code) {
            8 -> { Log.e("ProfileInstaller", result, error as Throwable?);
                return
            }
            1 -> { Log.d("ProfileInstaller", result);
                return
            }
        }
        when(code) {
            11 -> { Log.d("ProfileInstaller", result);
                return
            }
            10 -> { Log.d("ProfileInstaller", result);
                return
            }
        }
        // Only code 7 is still undecided here, since every other named code has already returned
        // above.
        val secondaryCases = arrayOf<Int>(7)
        if(code in secondaryCases) {
            Log.e("ProfileInstaller", result, error as Throwable?)
            return
        }
        Log.d("ProfileInstaller", result)
    }

    /**
     * Returns a one-entry header map carrying the encoded proof, or null after
     * Failures.illegalState when no key, certificate chain or challenge can be obtained.
     */
    suspend fun fetchDeviceProof(pkg: String, b64: String?, tail: String, ctx: DeviceApiClient): Map<String, String>? {
        // The subject is read from the payload segment of the token
        val payload: ByteArray = Base64.decode(tail.split('.')[1], 11)
        // tail must be a dot-separated token with a Base64 JSON second part holding sub, otherwise
        // the index, decode or getString throws. The subject, not pkg, is what buildSignedPayload
        // later lowercases and signs.
        val subject: String = JSONObject(String(payload, Charsets.UTF_8)).getString("sub")
        // Only the exact path /v1/me is signed with the purpose usage; every other pkg value uses
        // diagnosis.
        val purpose: String = if (pkg == "/v1/me") "usage" else "diagnosis"
        // A null b64 is hashed as empty text, so null and an empty body produce the same request
        // hash.
        val requestHash = MergedHelpers.hash((b64 ?: "").toByteArray(Charsets.UTF_8))

        val keyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // keyId is the hash of the stored public key's encoded form; it is null when the alias has
        // no certificate, which leads straight to registration without asking for a challenge.
        var keyId: String? = keyStore.getCertificate("dag-device-p256-v2")
            ?.publicKey?.encoded?.let { MergedHelpers.hash(it) }

        var challenge: JSONObject? = if (keyId == null) {
            null
        } else {
            requestChallenge(ctx, this, purpose, requestHash, keyId) as JSONObject?
        }

        // Registration also runs when the server returns no challenge or omits keyRegistered,
        // because optBoolean defaults to false.
        if (keyId == null || challenge == null || !challenge.optBoolean("keyRegistered")) {
            // No registered key yet: create a fresh attested key and register it
            val registration = requestChallenge(ctx, this, "register", MergedHelpers.hash(ByteArray(0)), null) as JSONObject
            val existingStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            existingStore.load(null)
            // An old key under the alias is deleted so the new key pair can be generated under the
            // same alias.
            if (existingStore.containsAlias("dag-device-p256-v2")) {
                val deleteStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
                deleteStore.load(null)
                deleteStore.deleteEntry("dag-device-p256-v2")
            }
            // The attestation challenge arrives as a hex string
            val attestationChallenge: ByteArray = registration.getString("challenge")
                .chunked(2)
                .map { it.toInt(16).toByte() }
                .toByteArray()
            // The new key is EC secp256r1 with SHA-256 digests, and the decoded challenge bytes
            // (each hex pair becomes one byte, e.g. "0aff" gives 10 and -1) are bound into its
            // attestation certificate.
            val generator: KeyPairGenerator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
            generator.initialize(
                KeyGenParameterSpec.Builder("dag-device-p256-v2", 12)
                    .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                    .setDigests("SHA-256")
                    .setAttestationChallenge(attestationChallenge).build()
            )
            // The returned pair is not kept; the public key and chain are read back through fresh
            // KeyStore loads below.
            generator.generateKeyPair()
            val generatedStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            generatedStore.load(null)
            keyId = generatedStore.getCertificate("dag-device-p256-v2")
                ?.publicKey?.encoded?.let { MergedHelpers.hash(it) }

            if (keyId == null) {
                Failures.illegalState("La protection de cet appareil n’a pas pu être créée.")
                return null
            }

            val chainStore: KeyStore = KeyStore.getInstance("AndroidKeyStore")
            chainStore.load(null)
            // The chain begins with the new key's certificate; each entry is sent as Base64 of its
            // encoded bytes, in the same order.
            val chain: Array<Certificate>? = chainStore.getCertificateChain("dag-device-p256-v2")
            if (chain == null) {
                Failures.illegalState("L’attestation matérielle de cet appareil est indisponible.")
                return null
            }

            val body: JSONObject = JSONObject()
                .put("challengeId", registration.getString("id"))
                .put("deviceIdHash", getDeviceIdHash())
                .put("keyId", keyId)
            val encodedChain: ArrayList<String> = ArrayList<String>(chain.size)
            for (certificate in chain) {
                encodedChain.add(Base64.encodeToString(certificate.encoded, 2))
            }
            // This signature is made with the freshly generated key over the registration
            // challenge fields, with the token subject in place of pkg.
            val signedBody: JSONObject = body
                .put("certificateChain", JSONArray(encodedChain))
                .put("signature", signWithDeviceKey(buildSignedPayload(registration, subject, "register", MergedHelpers.hash(ByteArray(0)))))
            // The registration reply is not read; a new challenge for the real purpose is then
            // requested with the new keyId, and a null reply leads to the failure at the end.
            ctx.post("/v1/android/device/register", signedBody)
            challenge = requestChallenge(ctx, this, purpose, requestHash, keyId) as JSONObject?
        }

        if (challenge != null) {
            if (keyId != null) {
                // The proof JSON carries platform, keyId, challenge id and a signature over the
                // purpose-specific payload; it is then Base64-encoded as a single line.
                val proof: String = JSONObject()
                    .put("platform", "android")
                    .put("keyId", keyId)
                    .put("challengeId", challenge.getString("id"))
                    .put("signature", signWithDeviceKey(buildSignedPayload(challenge, subject, purpose, requestHash)))
                    .toString()
                val encodedProof: String = Base64.encodeToString(proof.toByteArray(Charsets.UTF_8), 2)
                // singletonMap yields an immutable map holding just this one header.
                return Collections.singletonMap("X-DAG-Device-Proof", encodedProof)
            }
            Failures.illegalState("La protection de cet appareil n’a pas pu être vérifiée.")
            return null
        }
        Failures.illegalState("La protection de cet appareil n’a pas pu être vérifiée.")
        return null
    }
}
