/*
 * Gathers static helpers for a composer-driven UI layer, Android views and files, coroutine
 * plumbing and hashing, next to an abstract activity-result contract and an API-client factory.
 * The composable helpers (drawDivider, provideKeyed, provideSnapshot) share one pattern: open a
 * restart group, fill each parameter's change bits, ask shouldExecute, rebuild remembered values
 * only when their inputs changed, and register a restart block for later recomposition. The
 * suspend helpers are hand-written state machines. They keep their locals in frame objects, resume
 * by label and return COROUTINE_SUSPENDED upward. rememberScrollPosition supplies the state that
 * verticalScroll consumes, and multiplyMatrix builds on rowTimesColumn.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.text.Layout
import android.view.View
import android.view.ViewParent
import android.widget.EdgeEffect
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.concurrent.CancellationException
import sun.misc.Unsafe
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** An activity-result contract whose companion holds the helpers that the shrinker merged into it. */
abstract class MergedHelpers {

    /**
     * Subclasses turn a returned intent and result code into a result value; the intent may be
     * null.
     */
    abstract fun resultFromIntent(intent: Intent?, resultCode: Int): Any?

    abstract fun buildIntent(context: Context, input: Any?): Intent

    companion object {
        @JvmField
        val NEGATIVE_BIAS = AlignmentBias(-1.0f)
        @JvmField
        val POSITIVE_BIAS = AlignmentBias(1.0f)
        @JvmField
        val SLOT_MARKER = Sentinel(21)
        /**
         * These shared holders are built with the tracked flag false, unlike the holders
         * rememberLambdaHolder creates, so swapping their block through that method never
         * invalidates any scope.
         */
        @JvmField
        val CONTENT_LAMBDA_1 = LambdaHolder(-1808525537, ContentLambda(1), false)
        @JvmField
        val CONTENT_LAMBDA_2 = LambdaHolder(-189159885, ContentLambda(2), false)
        @JvmField
        val SLOT_LAMBDA_5 = LambdaHolder(-1231781046, SlotLambda(5), false)
        @JvmField
        val SLOT_LAMBDA_6 = LambdaHolder(-1128507091, SlotLambda(6), false)
        @JvmField
        val SLOT_LAMBDA_7 = LambdaHolder(108213184, SlotLambda(7), false)
        @JvmField
        val SLOT_LAMBDA_8 = LambdaHolder(46753153, SlotLambda(8), false)
        @JvmField
        val CONTENT_LAMBDA_3 = LambdaHolder(-1729681446, ContentLambda(3), false)
        @JvmField
        val SLOT_LAMBDA_10 = LambdaHolder(-1602274454, SlotLambda(10), false)
        @JvmField
        val CONTENT_LAMBDA_4 = LambdaHolder(641059715, ContentLambda(4), false)
        @JvmField
        val SLOT_LAMBDA_11 = LambdaHolder(301322615, SlotLambda(11), false)
        @JvmField
        val SLOT_LAMBDA_9 = LambdaHolder(1692165938, SlotLambda(9), false)
        @JvmField
        val SLOT_LAMBDA_12 = LambdaHolder(-511273943, SlotLambda(12), false)
        @JvmField
        val SLOT_LAMBDA_13 = LambdaHolder(-1993910579, SlotLambda(13), false)
        @JvmField
        val SLOT_LAMBDA_14 = LambdaHolder(1423018055, SlotLambda(14), false)
        @JvmField
        val SLOT_LAMBDA_15 = LambdaHolder(-11908361, SlotLambda(15), false)
        @JvmField
        val SLOT_LAMBDA_16 = LambdaHolder(459447989, SlotLambda(16), false)
        @JvmField
        val CONTENT_LAMBDA_5 = LambdaHolder(1999074192, ContentLambda(5), false)
        @JvmField
        val CONTENT_LAMBDA_6 = LambdaHolder(-2060214929, ContentLambda(6), false)
        @JvmField
        val SLOT_LAMBDA_17 = LambdaHolder(-349515796, SlotLambda(17), false)
        @JvmField
        val SLOT_LAMBDA_1 = LambdaHolder(460233807, SlotLambda(1), false)
        @JvmField
        val SLOT_LAMBDA_2 = LambdaHolder(-1750599382, SlotLambda(2), false)
        @JvmField
        val SLOT_LAMBDA_3 = LambdaHolder(-170117543, SlotLambda(3), false)
        @JvmField
        val SLOT_LAMBDA_4 = LambdaHolder(612291618, SlotLambda(4), false)
        @JvmField
        val SURFACE_CONTAINER_HIGHEST = ColorToken.SurfaceContainerHighest
        @JvmField
        val CORNER_MEDIUM = ShapeToken.CornerMedium
        @JvmField
        val SURFACE_VARIANT = ColorToken.SurfaceVariant
        const val DISABLED_OPACITY = 0.38f
        const val SMALL_SPACING = 6.0f
        const val OUTLINE_WIDTH = 1.0f
        @JvmField
        val ON_SECONDARY_CONTAINER = ColorToken.OnSecondaryContainer
        @JvmField
        val SECONDARY_CONTAINER = ColorToken.SecondaryContainer
        @JvmField
        val CORNER_FULL = ShapeToken.CornerFull
        @JvmField
        val SECONDARY = ColorToken.Secondary
        @JvmField
        val ON_SURFACE_VARIANT = ColorToken.OnSurfaceVariant
        /**
         * Same token as ON_SURFACE_VARIANT, not a separate value.
         */
        @JvmField
        val LABEL_COLOR = ON_SURFACE_VARIANT
        const val CONTAINER_HEIGHT = 80.0f
        @JvmField
        val LABEL_MEDIUM = TypographyToken.LabelMedium
        /**
         * A zero-length array that callers can reuse instead of allocating an empty stack trace
         * each time.
         */
        @JvmField
        val EMPTY_STACK_TRACE = arrayOf<StackTraceElement>()
        @JvmField
        val NONE = StateSymbol("NONE", 1)
        @JvmField
        val PENDING = StateSymbol("PENDING", 1)
        @JvmField
        val CLIENT_TELEMETRY = ApiFeature("CLIENT_TELEMETRY", 1L)
        /**
         * Single-element array that holds CLIENT_TELEMETRY.
         */
        @JvmField
        val CLIENT_TELEMETRY_FEATURES = arrayOf(CLIENT_TELEMETRY)

        // Replaces target with multiplier x target (4x4, row-major).
        @JvmStatic
        fun multiplyMatrix(target: FloatArray, multiplier: FloatArray) {
            // Each entry is the dot product of a multiplier row and a target column, read through
            // rowTimesColumn with a stride of 4.
            val m00 = rowTimesColumn(multiplier, 0, target, 0)
            val m01 = rowTimesColumn(multiplier, 0, target, 1)
            val m02 = rowTimesColumn(multiplier, 0, target, 2)
            val m03 = rowTimesColumn(multiplier, 0, target, 3)
            val m10 = rowTimesColumn(multiplier, 1, target, 0)
            val m11 = rowTimesColumn(multiplier, 1, target, 1)
            val m12 = rowTimesColumn(multiplier, 1, target, 2)
            val m13 = rowTimesColumn(multiplier, 1, target, 3)
            val m20 = rowTimesColumn(multiplier, 2, target, 0)
            val m21 = rowTimesColumn(multiplier, 2, target, 1)
            val m22 = rowTimesColumn(multiplier, 2, target, 2)
            val m23 = rowTimesColumn(multiplier, 2, target, 3)
            val m30 = rowTimesColumn(multiplier, 3, target, 0)
            val m31 = rowTimesColumn(multiplier, 3, target, 1)
            val m32 = rowTimesColumn(multiplier, 3, target, 2)
            val m33 = rowTimesColumn(multiplier, 3, target, 3)
            // Writing waits until all sixteen products exist, because every product reads target;
            // writing any cell earlier would corrupt the sums computed after it.
            target[0] = m00
            target[1] = m01
            target[2] = m02
            target[3] = m03
            target[4] = m10
            target[5] = m11
            target[6] = m12
            target[7] = m13
            target[8] = m20
            target[9] = m21
            target[10] = m22
            target[11] = m23
            target[12] = m30
            target[13] = m31
            target[14] = m32
            target[15] = m33
        }

        /**
         * Keeps one LambdaHolder per composition slot and swaps in the latest block; readers of
         * the old block are invalidated so that they recompose with the new one.
         */
        @JvmStatic
        fun rememberLambdaHolder(key: Int, content: ComposableBlock, composer: UiComposer): LambdaHolder {
            var content2 = composer.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            // On first composition the slot holds the composer's EMPTY sentinel, so a tracked
            // holder is created and stored there.
            if (content2 === empty) {
                content2 = LambdaHolder(key, content, true)
                composer.updateRememberedValue(content2)
            }
            val holder = content2 as LambdaHolder
            if (!ComposeSupport.areEqual(holder.block, content)) {
                val g = holder.block == null
                holder.block = content
                // Invalidation happens only when the holder already had a block and is tracked;
                // filling a previously null block triggers nothing.
                if (!g && holder.isTracked) {
                    val scope = holder.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidate(scope, null)
                        }
                        // The single recorded scope is dropped after it is invalidated, so each
                        // new read records itself afresh.
                        holder.scope = null
                    }
                    val list = holder.scopes
                    if (list != null) {
                        val size = list.size
                        for (index in 0..<size) {
                            val item = list.get(index) as RestartScope
                            val owner2 = item.owner
                            if (owner2 != null) {
                                owner2.invalidate(item, null)
                            }
                        }
                        // Clearing the list stops scopes that were already invalidated from being
                        // invalidated again on the next swap.
                        list.clear()
                    }
                }
            }
            return holder
        }

        /**
         * Remembers a factory for the initial value and hands it, with ScrollPosition.SAVER and an
         * empty key array, to SavedStates.rememberSaved.
         */
        @JvmStatic
        fun rememberScrollPosition(provider: UiComposer): ScrollPosition {
            val array = arrayOfNulls<Any>(0)
            val saver = ScrollPosition.SAVER
            // The constant 0 is compared against the stored value, so the factory is rebuilt only
            // on first composition or when that stored value differs.
            val booleanValue = provider.changedInt(0)
            var content = provider.rememberedValue()
            if (booleanValue || content === ComposerSentinels.EMPTY) {
                content = InitialValueLambda(0, 22)
                provider.updateRememberedValue(content)
            }
            return SavedStates.rememberSaved(array, saver, content as ValueFactory, provider, 0, 4) as ScrollPosition
        }

        /**
         * Math.round rounds half toward positive infinity, so an edge at 1.5 becomes 2 and one at
         * -1.5 becomes -1.
         */
        @JvmStatic
        fun roundToPixelRect(rect: FloatRect): PixelRect {
            return PixelRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        /**
         * The SHA-256 digest is 32 bytes, and each byte becomes two lowercase hex digits, giving
         * 64 characters.
         */
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun sha256Hex(content: ByteArray): String {
            val result = MessageDigest.getInstance("SHA-256").digest(content)
            val sb = StringBuilder()
            sb.append("")
            var index: Int = 0
            for (x: Byte in result) {
                index++
                if (index > 1) {
                    sb.append("")
                }
                // For a negative Byte, %02x adds 256 first, so byte -1 prints as "ff" and byte 10
                // prints as "0a".
                val format = java.lang.String.format("%02x", *Arrays.copyOf(arrayOf<Any?>(java.lang.Byte.valueOf(x)), 1))
                sb.append(format)
            }
            sb.append("")
            return sb.toString()
        }

        /**
         * Codes outside 0 to 4 fall back to ARGB_8888, the same result as code 0.
         */
        @JvmStatic
        fun toBitmapConfig(i: Int): Bitmap.Config {
            return when (i) {
                0 -> Bitmap.Config.ARGB_8888
                1 -> Bitmap.Config.ALPHA_8
                2 -> Bitmap.Config.RGB_565
                3 -> Bitmap.Config.RGBA_F16
                4 -> Bitmap.Config.HARDWARE
                else -> Bitmap.Config.ARGB_8888
            }
        }

        /**
         * The long packs the x radius as float bits in the high 32 bits and the y radius in the
         * low 32 bits. For example, x 4.0 and y 4.0 give circular(4.0), while x 4.0 and y 2.0 give
         * elliptical.
         */
        @JvmStatic
        fun cornerRadiusToString(j: Long): String {
            val hiBits = (j shr 32).toInt()
            val hi = Float.fromBits(hiBits)
            val loBits = (j and 0xffffffffL).toInt()
            // Float equality is used, so a NaN radius never equals itself and always takes the
            // elliptical form.
            if (hi == Float.fromBits(loBits)) {
                return "CornerRadius.circular(" + DecimalFormatting.format(Float.fromBits(hiBits)) + ")"
            }
            return "CornerRadius.elliptical(" + DecimalFormatting.format(Float.fromBits(hiBits)) + ", " +
                DecimalFormatting.format(Float.fromBits(loBits)) + ")"
        }

        /**
         * Reports through ArgumentChecks.fail. For (0, 3) the positivity check fires, and for (3,
         * 2) the ordering check fires; (2, 2) passes.
         */
        @JvmStatic
        fun validateLineLimits(minLines: Int, maxLines: Int) {
            if (minLines <= 0 || maxLines <= 0) {
                ArgumentChecks.fail("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines <= maxLines) {
                return
            }
            ArgumentChecks.fail("minLines $minLines must be less than or equal to maxLines $maxLines")
        }

        /**
         * Chain order is clip to BasicShapes.DEFAULT, then vertical scroll input using the state's
         * interaction source, then the layout modifier that reads the same state.
         */
        @JvmStatic
        fun verticalScroll(modifier: UiModifier, state: ScrollPosition): UiModifier {
            val obj = state.interactionSource
            return modifier.then(clipWithShape(EmptyModifier.INSTANCE, BasicShapes.DEFAULT))
                .then(ScrollableModifier(state, Axis.Vertical, obj)).then(ScrollLayoutModifier(state))
        }

        /**
         * Short-named alias returning the remembered holder as a ContentFunction3.
         */
        @JvmStatic
        fun C(key: Int, content: ComposableBlock, composer: UiComposer): ContentFunction3 = rememberLambdaHolder(key, content, composer)

        @JvmStatic
        fun D(composer: UiComposer): ScrollPosition = rememberScrollPosition(composer)

        /**
         * The cast throws ClassCastException if verticalScroll's result is not a ModifierChain.
         */
        @JvmStatic
        fun J(modifier: ModifierChain, state: ScrollPosition): ModifierChain = verticalScroll(modifier, state) as ModifierChain

        /** drawDivider under its decompiled name, for the Java screens. */
        @JvmStatic
        fun a(modifier: UiModifier?, dp: Float, color: Long, composer: UiComposer, changed: Int) = drawDivider(modifier, dp, color, composer, changed)

        /**
         * Composable that fills the width and draws a line of thickness dp in the given color,
         * through a remembered LineDrawer.
         */
        @JvmStatic
        fun drawDivider(modifier: UiModifier?, dp: Float, color: Long, composer: UiComposer, changed: Int) {
            var modifier2 = modifier
            var dp2: Float = dp
            var color2 = color
            composer.startRestartGroup(75144485)
            // OR-ing the fixed mask into the caller's bits marks each parameter's change field as
            // already decided, so no changed checks are made for them here.
            val dirty = changed or 0xb6
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                // When the caller flagged defaults as already applied and the composer still
                // considers them valid, the group is skipped; otherwise all three values are
                // replaced by their defaults.
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    dp2 = LineDefaults.THICKNESS
                    color2 = ColorLookup.resolve(CanvasSupport.DIVIDER_COLOR, composer)
                    modifier2 = EmptyModifier.INSTANCE
                }
                composer.endDefaults()
                // The modifier is non-null at this point, because the defaults branch assigns
                // EmptyModifier.INSTANCE whenever it runs.
                val sized = SizeModifiers.height(modifier2!!.then(SizeModifiers.FILL_WIDTH), dp2)
                val colorChanged = composer.changedLong(color2)
                var value2 = composer.rememberedValue()
                // The drawer is rebuilt on first run or when the color bits change.
                if (colorChanged || value2 === ComposerSentinels.EMPTY) {
                    value2 = LineDrawer(dp2, color2)
                    composer.updateRememberedValue(value2)
                }
                CanvasSupport.drawCanvas(0, value2 as Callback, composer, sized)
            } else {
                composer.skipToGroupEnd()
            }
            // A non-null scope means this group can restart, so the restart block captures the
            // current values and the original changed bits.
            val content = composer.endRestartGroup()
            if (content != null) {
                content.updateBlock = LineRestarter(modifier2, dp2, color2, changed)
            }
        }

        /**
         * Remembers a snapshot of the shared state keyed on key, value and state, then passes it
         * to provideSnapshot along with the content.
         */
        @JvmStatic
        fun provideKeyed(key: Boolean?, value: Any?, sharedState: SharedState?, content: Callback, composer: UiComposer, changed: Int) {
            var invoke: Int
            var state = sharedState
            composer.startRestartGroup(696924721)
            // Each parameter has a 3-bit field in changed (masks 6, 0x30, 0x180, 0xc00). A field
            // left at zero is filled from changedInstance, and a field the caller set is kept.
            if ((changed and 6) == 0) {
                invoke = (if (composer.changedInstance(key)) 4 else 2) or changed
            } else {
                invoke = changed
            }
            if ((changed and 0x30) == 0) {
                invoke = invoke or if (composer.changedInstance(value)) 32 else 16
            }
            // The sharedState field is always set without asking the composer, because the state
            // may be replaced from the composition local below.
            if ((changed and 0x180) == 0) {
                invoke = invoke or 0x80
            }
            if ((changed and 0xc00) == 0) {
                invoke = invoke or if (composer.changedInstance(content)) 2048 else 1024
            }
            if (composer.shouldExecute(invoke and 1, (invoke and 0x493) != 1170)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    // Without skipped defaults, the state always comes from
                    // AppLocals.SHARED_STATE, overriding the argument.
                    state = composer.consume(AppLocals.SHARED_STATE) as SharedState
                }
                val i2 = invoke and 0x380.inv()
                composer.endDefaults()
                // Bitwise or keeps all three changedValue calls, so each records its slot even
                // when an earlier one already reported a change.
                val stateChanged = composer.changedValue(key) or composer.changedValue(value) or composer.changedValue(state)
                var snapshot = composer.rememberedValue()
                if (stateChanged || snapshot === ComposerSentinels.EMPTY) {
                    // A null state reaching this point throws NullPointerException.
                    snapshot = StateSnapshot(state!!.snapshot())
                    composer.updateRememberedValue(snapshot)
                }
                provideSnapshot(state, snapshot as StateSnapshot, content, composer, (i2 shr 3) and 0x380)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = KeyedRestarter(key, value, state, content, changed, 1)
            }
        }

        /**
         * Remembers a SnapshotContent built from state, snapshot and content, then provides it
         * through ComposeSupport.provide.
         */
        @JvmStatic
        fun provideSnapshot(sharedState: SharedState?, snapshot: StateSnapshot, content: Callback, composer: UiComposer, changed: Int) {
            var invoke: Int
            composer.startRestartGroup(228371534)
            if ((changed and 6) == 0) {
                invoke = (if (composer.changedInstance(sharedState)) 4 else 2) or changed
            } else {
                invoke = changed
            }
            if ((changed and 0x30) == 0) {
                invoke = invoke or if (composer.changedInstance(snapshot)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                invoke = invoke or if (composer.changedInstance(content)) 256 else 128
            }
            if (composer.shouldExecute(invoke and 1, (invoke and 0x93) != 146)) {
                // The content slot counts as changed when its field equals 256, the value written
                // above when changedInstance reported a new content.
                val s = composer.changedInstance(snapshot) or ((invoke and 0x380) == 256) or composer.changedInstance(sharedState)
                var block = composer.rememberedValue()
                if (s || block === ComposerSentinels.EMPTY) {
                    block = SnapshotContent(sharedState, snapshot, content, 1)
                    composer.updateRememberedValue(block)
                }
                ComposeSupport.provide(sharedState, snapshot, block as Callback, composer)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SnapshotRestarter(sharedState, snapshot, content, changed, 1)
            }
        }

        /**
         * Replaces null with NullMarkers.NULL_VALUE, so the box never holds null itself.
         */
        @JvmStatic
        fun wrapNullable(value: Any?): ValueBox {
            return ValueBox(value ?: NullMarkers.NULL_VALUE)
        }

        // Hands the fling to the edge effect when its projected distance fits the overscroll; returns the consumed velocity.
        @JvmStatic
        fun absorbFling(edgeEffect: EdgeEffect, velocity: Float, size: Float, density: ScreenDensity): Float {
            val friction = FlingSpline.FRICTION_FACTOR
            val deceleration = (density.scale() * 386.0878f * 160.0f * 0.84f).toDouble()
            val speed = (Math.abs(velocity) * 0.35f).toDouble()
            val base = friction * deceleration
            val log = Math.log(speed / base)
            val distance = (Math.exp(FlingSpline.DECAY_NUMERATOR / FlingSpline.DECAY_DENOMINATOR * log) * base).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // Below API 31 the threshold is 0 times size, so absorption there happens only when
            // the projected distance is not positive.
            if (distance <= (if (sdk >= 31) EdgeEffectApi31.getDistance(edgeEffect) else 0.0f) * size) {
                val absorbed = LayerSupport.roundToInt(velocity)
                // On API 31 and later the velocity is always absorbed; before that it is absorbed
                // only when the effect has finished, yet the velocity counts as consumed either
                // way.
                if (sdk >= 31) {
                    edgeEffect.onAbsorb(absorbed)
                    return velocity
                }
                if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(absorbed)
                }
                return velocity
            }
            // Zero means none of the velocity was consumed, and the caller keeps the whole fling.
            return 0.0f
        }

        /**
         * The type check also rejects null, so a null argument throws
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun toBitmap(bitmap: BitmapImage?): Bitmap {
            if (bitmap !is BitmapImage) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
            }
            return bitmap.bitmap
        }

        // Suspends until no pointer of the current event is pressed.
        @JvmStatic
        fun awaitAllPointersUp(pointerScope: PointerScope, pass: PointerPass, continuation: PointerContinuation): Any? {
            var currentScope = pointerScope
            var currentPass = pass
            // A frame whose label has the sign bit set is reused with the bit cleared; otherwise a
            // new frame wraps the caller's continuation.
            val frame = if (continuation is AwaitReleaseFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                AwaitReleaseFrame(continuation)
            }
            var result = frame.result
            val label = frame.label
            // Label 0 is a fresh call and inspects the current event. Label 1 is a resume after
            // awaitEvent and restores the saved scope and pass.
            if (label == 0) {
                ResultChecks.throwOnFailure(result)
                val changes = currentScope.handler.currentEvent.changes
                val size = changes.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return Unit
                    }
                    if ((changes[index] as PointerChange).pressed) {
                        frame.scope = currentScope
                        frame.pass = currentPass
                        frame.label = 1
                        result = currentScope.awaitEvent(currentPass, frame)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        break
                    }
                    index++
                }
            } else {
                if (label != 1) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val savedPass = frame.pass
                val savedScope = frame.scope
                ResultChecks.throwOnFailure(result)
                currentPass = savedPass
                currentScope = savedScope
            }
            // Each received event is scanned again. The first pressed pointer triggers another
            // awaitEvent, and an event with no pressed pointer ends the wait with Unit.
            while (true) {
                val changes = (result as PointerEvent).changes
                val size = changes.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        return Unit
                    }
                    if ((changes[index] as PointerChange).pressed) {
                        frame.scope = currentScope
                        frame.pass = currentPass
                        frame.label = 1
                        result = currentScope.awaitEvent(currentPass, frame)
                        if (result === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        break
                    }
                    index++
                }
            }
        }

        /**
         * Wraps the block with the caller's coroutine context and runs it through
         * InputScopeImpl.runScoped; a finished run returns Unit and discards the block's result.
         */
        @JvmStatic
        fun runInInputScope(inputScope: InputScope, block: SuspendBlock, continuation: BaseContinuation): Any? {
            val obj = continuation.currentContext()
            val function = ContextualBlock(obj, block, null)
            // The cast throws ClassCastException for any other InputScope implementation.
            val object2 = (inputScope as InputScopeImpl).runScoped(function, continuation)
            if (object2 === COROUTINE_SUSPENDED) {
                return object2
            }
            return Unit
        }

        /**
         * Shifts bits into a slot's 3-bit change field past the lowest bit. For slot 2 the shift
         * is 7, so 1 becomes 0x80; slot 12 wraps to the same shift because of the modulo 10.
         */
        @JvmStatic
        fun shiftForSlot(bits: Int, slot: Int): Int {
            return bits shl (slot % 10 * 3 + 1)
        }

        /**
         * Forwards to LayerSupport.graphicsLayer with the shape. withLayer below uses a different
         * flag value and no shape.
         */
        @JvmStatic
        fun clipWithShape(modifier: UiModifier, shape: LayerShape?): UiModifier {
            return LayerSupport.graphicsLayer(modifier, 0f, shape, 518143)
        }

        @JvmStatic
        fun withLayer(modifier: UiModifier): UiModifier {
            return LayerSupport.graphicsLayer(modifier, 0f, null, 520191)
        }

        @JvmStatic
        fun fitScale(source: Long, target: Long): Float {
            // Both longs pack width in the high 32 bits and height in the low 32 bits, as float
            // bits. For a 200x100 source and a 100x100 target this gives min(0.5, 1.0) = 0.5, so
            // the source fits inside. A zero source side gives infinity, or NaN for 0/0.
            val hi2 = Float.fromBits((target shr 32).toInt())
            val lo2 = Float.fromBits((target and 0xffffffffL).toInt())
            val hi = Float.fromBits((source shr 32).toInt())
            val lo = Float.fromBits((source and 0xffffffffL).toInt())
            val widthRatio = hi2 / hi
            val heightRatio = lo2 / lo
            return Math.min(widthRatio, heightRatio)
        }

        /**
         * Walks the parent chain upward; a view is never its own descendant, so equal views return
         * false.
         */
        @JvmStatic
        fun isDescendant(ancestor: View, view: View): Boolean {
            if (view != ancestor) {
                var parent: ViewParent? = view.parent
                while (parent != null) {
                    if (parent === ancestor) {
                        return true
                    }
                    parent = parent.parent
                }
            }
            return false
        }

        /**
         * All four edges are inclusive, so a point on the right or bottom edge counts as inside.
         */
        @JvmStatic
        fun containsPoint(rect: FloatRect, x: Float, y: Float): Boolean {
            val left = rect.left

            if (x <= rect.right && left <= x) {
                val top = rect.top

                if (y <= rect.bottom && top <= y) {
                    return true
                }
            }
            return false
        }

        /**
         * Deletes a file or a whole directory tree depending on the first check; a non-directory
         * returns true whatever its delete call reports.
         */
        @JvmStatic
        fun deleteTree(file: File): Boolean {
            if (!file.isDirectory) {
                file.delete()
                return true
            }
            // A null listing, such as an unreadable directory, returns false without deleting
            // anything.
            val listFiles = file.listFiles() ?: return false
            var allDeleted = true
            for (child in listFiles) {
                // The recursive call comes first, so every child is still attempted after an
                // earlier failure.
                allDeleted = deleteTree(child) && allDeleted
            }
            // The directory itself goes last, once it is empty.
            return allDeleted && file.delete()
        }

        /**
         * Row-major 4x4 dot product. Row 1, column 2 multiplies rows[4..7] with columns[2], [6],
         * [10] and [14].
         */
        @JvmStatic
        fun rowTimesColumn(rows: FloatArray, row: Int, columns: FloatArray, column: Int): Float {
            val start = row * 4
            val f = rows[start] * columns[column]
            val f1 = rows[start + 1] * columns[4 + column] + f
            val f2 = rows[start + 2] * columns[8 + column] + f1
            return rows[start + 3] * columns[12 + column] + f2
        }

        // Emits every element of the channel; when consuming, the channel is cancelled afterwards or on failure.
        @JvmStatic
        fun emitAllFromChannel(collector: ValueCollector, channel: BufferedChannel, consume: Boolean, continuation: ResumeContinuation): Any? {
            var currentCollector = collector
            var currentChannel: CancellableChannel = channel
            var currentConsume = consume
            // Frame reuse follows the same sign-bit rule as in awaitAllPointersUp.
            val frame = if (continuation is EmitAllFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label = continuation.label - Int.MIN_VALUE
                continuation
            } else {
                EmitAllFrame(continuation)
            }
            var result = frame.result
            val label = frame.label
            val suspended = COROUTINE_SUSPENDED
            // Label 1 is a resume from hasNext and label 2 is a resume from emit. Both restore
            // collector, channel and consume from the frame.
            if (label == 0) {
                ResultChecks.throwOnFailure(result)
            } else if (label == 1 || label == 2) {
                currentConsume = frame.consume
                currentChannel = frame.channel
                currentCollector = frame.collector
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                val iterator: ChannelCursor
                if (label == 0) {
                    // A fresh call iterates the channel argument, while resumes continue with the
                    // iterator saved in the frame.
                    iterator = channel.iterator()
                } else {
                    iterator = frame.iterator
                    ResultChecks.throwOnFailure(result)
                }
                // When resumed from hasNext, result already holds its answer
                if (label != 1) {
                    frame.collector = currentCollector
                    frame.channel = currentChannel
                    frame.iterator = iterator
                    frame.consume = currentConsume
                    frame.label = 1
                    result = iterator.hasNext(frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
                while (result as Boolean) {
                    val element = iterator.next()
                    frame.collector = currentCollector
                    frame.channel = currentChannel
                    frame.iterator = iterator
                    frame.consume = currentConsume
                    frame.label = 2
                    if (currentCollector.emit(element, frame) === suspended) {
                        return suspended
                    }
                    frame.collector = currentCollector
                    frame.channel = currentChannel
                    frame.iterator = iterator
                    frame.consume = currentConsume
                    frame.label = 1
                    result = iterator.hasNext(frame)
                    if (result === suspended) {
                        return suspended
                    }
                }
            } catch (e: Throwable) {
                // A failure that is not itself a CancellationException is wrapped in one with the
                // failure as its cause; the original throwable is rethrown in both cases.
                if (currentConsume) {
                    var cause: CancellationException? = null
                    if (e is CancellationException) {
                        cause = e
                    }
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    currentChannel.cancel(cause)
                }
                throw e
            }
            // Normal completion cancels a consumed channel with a null cause.
            if (currentConsume) {
                currentChannel.cancel(null)
            }
            return Unit
        }

        /**
         * Compares the raw 64-bit values, so two packed values are equal only when they are
         * bit-identical.
         */
        @JvmStatic
        fun packedEquals(i: Long, i2: Long): Boolean {
            return i == i2
        }

        /**
         * Maps a text offset to its line. At a boundary offset, upstream chooses the earlier line
         * and downstream the later one.
         */
        @JvmStatic
        fun lineForOffset(layout: Layout, offset: Int, upstream: Boolean): Int {
            if (offset <= 0) {
                return 0
            }
            // Offsets at or past the end of the text map to the last line.
            if (offset >= layout.text.length) {
                return layout.lineCount - 1
            }
            var line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            // When the offset starts its line and upstream is true, the previous line is returned.
            // When it ends its line and upstream is false, the next line is returned. Other cases
            // keep the line found.
            if (lineStart == offset || lineEnd == offset) {
                if (lineStart == offset) {
                    if (upstream) {
                        line--
                        return line
                    }
                } else if (!upstream) {
                    line++
                    return line
                }
            }
            return line
        }

        // Claims a reusable cancellable continuation of the frame, or creates a new one.
        @JvmStatic
        fun claimCancellable(obj: BaseContinuation): CancellableFrame? {
            // Any continuation that is not a DispatchedFrame gets a new frame in mode 1, with no
            // reuse attempted.
            if (obj !is DispatchedFrame) {
                return CancellableFrame(1, obj)
            }
            val claimed = ReuseSymbols.CLAIMED
            val offset = DispatchedFrame.REUSABLE_OFFSET
            var unsafe: Unsafe = UnsafeAccess.UNSAFE
            var reset: CancellableFrame? = null
            var reused: CancellableFrame? = null
            outer@ while (true) {
                unsafe = UnsafeAccess.UNSAFE
                val state = unsafe.getObjectVolatile(obj, offset)
                reset = null
                // An empty slot is marked CLAIMED, and a new frame in mode 2 is created below.
                if (state == null) {
                    unsafe.putObjectVolatile(obj, offset, claimed)
                    reused = null
                    break
                }
                // The compare-and-swap is retried while the slot still holds this frame; if
                // another thread changes the slot, the outer loop reads it again.
                if (state is CancellableFrame) {
                    do {
                        unsafe = UnsafeAccess.UNSAFE
                        if (unsafe.compareAndSwapObject(obj, DispatchedFrame.REUSABLE_OFFSET, state, claimed)) {
                            reused = state
                            break@outer
                        }
                    } while (unsafe.getObjectVolatile(obj, offset) === state)
                    continue
                }
                // CLAIMED or a Throwable in the slot makes the loop spin until the value changes;
                // any other value is reported as inconsistent and yields null.
                if (state !== claimed && state !is Throwable) {
                    Failures.inconsistent(state, "Inconsistent state ")
                    return null
                }
            }
            if (reused != null) {
                val stateOffset = CancellableFrame.STATE_OFFSET
                val state = unsafe.getObjectVolatile(reused, stateOffset)
                // A reused frame that is completed with a resume token is detached and not reused;
                // otherwise its decision and state are reset, and it is returned as active.
                if (state is CompletedState && state.resumeToken != null) {
                    reused.detachChild()
                } else {
                    unsafe.putIntVolatile(reused, CancellableFrame.DECISION_OFFSET, 536870911)
                    unsafe.putObjectVolatile(reused, stateOffset, ActiveState.MARKER)
                    reset = reused
                }
                if (reset != null) {
                    return reset
                }
            }
            return CancellableFrame(2, obj)
        }

        /**
         * Places the handler in the element's first slot; thenSecondHandler uses the second slot
         * and appends it to an existing chain.
         */
        @JvmStatic
        fun firstHandlerModifier(handler: Callback): UiModifier {
            return HandlerElement(handler, null)
        }

        @JvmStatic
        fun thenSecondHandler(modifier: UiModifier, handler: Callback): UiModifier {
            return modifier.then(HandlerElement(null, handler))
        }
    }

    /**
     * The casts throw ClassCastException unless both listeners also implement ConnectionListener.
     */
    open fun createClient(context: Context, looper: Looper, settings: ClientSettings?, any: Any?, connectedListener: ConnectedListener?, failedListener: FailedListener?): ApiClient {
        return buildClient(context, looper, settings, any, connectedListener as ConnectionListener?, failedListener as ConnectionListener?)
    }

    /**
     * Subclasses must override this; the base version always throws.
     */
    open fun buildClient(context: Context, looper: Looper, settings: ClientSettings?, any: Any?, connectedListener: ConnectionListener?, failedListener: ConnectionListener?): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    /**
     * Returns null by default; subclasses may supply a result that needs no launch.
     */
    open fun immediateResult(context: Context, any: Any?): ImmediateResult? {
        return null
    }
}
