/*
 * Builds a popup menu in Compose. PopupMenu derives menu colors from the Android theme, and
 * PopupMenuContent passes them, the content and defaultStyle to Popup.a. Surface emits a column
 * layout node whose modifier chain uses colors.backgroundColor and runs its content inside it, and
 * TextButton emits one row whose modifier carries the click handler and a label. Each function ORs
 * per-argument checks into a dirty mask, runs its body or composer.R according to composer.O, and
 * then stores in the recompose scope a restart object holding its arguments and original changed.
 * Themed colors and the click handler are read back via composer.L and rebuilt and stored with
 * composer.f0 only when their inputs change or the slot holds EmptySlotMarker.a.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;

public abstract class MenuComponents {
   public static final PopupProperties defaultStyle = new PopupProperties(true, SecureFlagPolicy.Inherit, true, 0);
   /**
    * Fallback colors: PopupMenu keeps each of these unless the theme lookup returns a different
    * ARGB value.
    */
   public static final ContextMenuColors defaultColors = new ContextMenuColors(
      ColorConstants.c, ColorConstants.b, ColorConstants.b, ColorConstants.b(0.38F, ColorConstants.b), ColorConstants.b(0.38F, ColorConstants.b)
   );

   public static final void Surface(ContextMenuColors colors, ContentFunction3 content, ComposerImpl composer, int changed) {
      composer.X(-921259293);
      // Two bits per argument: colors adds 4 or 2 and the modifier 32 or 16 depending on
      // composer.f, ORed over the caller's changed.
      int dirty = changed | (composer.f(colors) ? 4 : 2);
      ModifierChain modifier = ModifierCompanion.a;
      dirty |= (composer.f(modifier) ? 32 : 16);
      // With changed 0 and both checks false, dirty is 18 and 18 & 147 = 18, not 146, so the
      // second argument is true; it is false only when dirty holds 2, 16 and 128 with the 1 bit
      // clear, and 128 can only come from changed.
      if (composer.O(dirty & 1, (dirty & 147) != 146)) {
         Alignment alignment = MenuDefaults.a;
         RoundedCornerShape shape = RoundedCornerShapes.a(4.0F);
         boolean clip = DpComparison.a(3.0F, 0.0F) > 0;
         long shadowColor = ShadowDefaults.a;
         ModifierChain surfaceModifier = PaddingAndLinks.paddingSymmetricDefaults(
            KeyCodes.P(FoundationWidgets.n(DpComparison.a(3.0F, 0.0F) > 0 || clip ? new ShadowElement(shape, clip, shadowColor, shadowColor) : modifier, colors.backgroundColor, UiHelpers.s)),
            0.0F,
            MenuDefaults.d,
            1
         );
         surfaceModifier = MergedHelpers.J(surfaceModifier, MergedHelpers.D(composer));
         ColumnPolicy columnPolicy = ColumnMeasurePolicies.a(KeyCodes.b, MergedConstants.r, composer, 0);
         int compositeHash = LibraryHelpers.t(composer);
         CompositionLocalMap localMap = composer.l();
         ModifierChain materialized = UiHelpers.N(composer, surfaceModifier);
         ComposeUiNodeType.d.getClass();
         LayoutNodeFactory nodeFactory = ComposeNodes.b;
         // Every path that reaches composer.Y() ends with composer.p(true) once the content has
         // run.
         composer.Y();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.i0();
         }

         Checks.C(ComposeNodes.e, composer, columnPolicy);
         Checks.C(ComposeNodes.d, composer, localMap);
         NodeSetterFunction setHash = ComposeNodes.f;
         // The hash setter runs through HashUtils.r when composer.S is true or MergedFunctions.h
         // returns false for composer.L() and compositeHash.
         if (composer.S || !MergedFunctions.h(composer.L(), compositeHash)) {
            HashUtils.r(compositeHash, composer, compositeHash, setHash);
         }

         Checks.C(ComposeNodes.c, composer, materialized);
         // content receives the shared ColumnScopeInstance.a and the fixed flags 54, not the
         // caller's changed.
         content.c(ColumnScopeInstance.a, composer, 54);
         composer.p(true);
      } else {
         composer.R();
      }

      // The restart object is stored only when composer.r() returns a scope, and it keeps the
      // caller's changed value rather than dirty.
      RecomposeScopeImpl recomposeScope = composer.r();
      if (recomposeScope != null) {
         recomposeScope.d = new ContextMenuLambdas(colors, changed, 2, content);
      }
   }

   public static final void TextButton(String text, ContextMenuColors colors, CompiledFunction0 onClick, ComposerImpl composer, int changed) {
      composer.X(791018367);
      int dirty = changed;
      // Each argument owns a two-bit slot (6, 48, 384, 3072, 24576, 196608); a slot is checked
      // only when changed leaves it zero, and otherwise ORing changed again leaves dirty as it
      // was.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.f(text) ? 4 : 2);
      }

      dirty |= ((changed & 48) == 0 ? (composer.g(true) ? 32 : 16) : changed);
      dirty |= ((changed & 384) == 0 ? (composer.f(colors) ? 256 : 128) : changed);
      dirty |= ((changed & 3072) == 0 ? (composer.f(ModifierCompanion.a) ? 2048 : 1024) : changed);
      // The fifth slot is filled from composer.h(null) rather than from a parameter.
      dirty |= ((changed & 24576) == 0 ? (composer.h(null) ? 16384 : 8192) : changed);
      dirty |= ((changed & 196608) == 0 ? (composer.h(onClick) ? 131072 : 65536) : changed);
      // The mask 74899 holds the 1 bit and the lower bit of each slot; the second argument is
      // false only when all six lower bits are set and the 1 bit is clear, giving 74898.
      if (composer.O(dirty & 1, (dirty & 74899) != 74898)) {
         Alignment alignment = MenuDefaults.a;
         float horizontalPadding = MenuDefaults.c;
         SpacedByArrangement arrangement = new SpacedByArrangement(horizontalPadding);
         // The click handler is rebuilt when slot two reads 32, when the onClick slot reads
         // 131072, or when nothing is stored yet (EmptySlotMarker.a). Otherwise the stored handler is reused.
         boolean invalid = (dirty & 112) == 32 || (dirty & 458752) == 131072;
         Object clickHandler = composer.L();
         if (invalid || clickHandler == EmptySlotMarker.a) {
            clickHandler = new MergedNoArgLambda(onClick, 5);
            composer.f0(clickHandler);
         }

         ModifierChain rowModifier = PaddingAndLinks.paddingSymmetricDefaults(FillSizeModifiers.g(KeyCodes.m(ModifierCompanion.a, text, (CompiledFunction0)clickHandler, 4).d(FillSizeModifiers.a), 112.0F, 48.0F, 280.0F, 48.0F), horizontalPadding, 0.0F, 2);
         RowPolicy rowPolicy = RowMeasurePolicies.a(arrangement, alignment, composer, 54);
         int compositeHash = LibraryHelpers.t(composer);
         CompositionLocalMap localMap = composer.l();
         ModifierChain materialized = UiHelpers.N(composer, rowModifier);
         ComposeUiNodeType.d.getClass();
         LayoutNodeFactory nodeFactory = ComposeNodes.b;
         composer.Y();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.i0();
         }

         Checks.C(ComposeNodes.e, composer, rowPolicy);
         Checks.C(ComposeNodes.d, composer, localMap);
         NodeSetterFunction setHash = ComposeNodes.f;
         if (composer.S || !MergedFunctions.h(composer.L(), compositeHash)) {
            HashUtils.r(compositeHash, composer, compositeHash, setHash);
         }

         Checks.C(ComposeNodes.c, composer, materialized);
         // A W call followed directly by p(false) leaves an empty group with a fixed key before
         // the label.
         composer.W(554788141);
         composer.p(false);
         long textColor = colors.textColor;
         int labelWeight = MenuDefaults.b;
         long labelSize = MenuDefaults.e;
         FontSpec labelFont = MenuDefaults.f;
         long labelLineHeight = MenuDefaults.g;
         long labelTracking = MenuDefaults.h;
         TextStyleValue labelStyle = new TextStyleValue(textColor, labelSize, labelFont, labelTracking, labelWeight, labelLineHeight, 16613240);
         // dirty & 14 forwards only the text slot bits, with the constant 1572864; the label gets
         // a LayoutWeightElement of weight 1.0 and the style built just above.
         FoundationWidgets.a(text, new LayoutWeightElement(1.0F, true), labelStyle, 0, false, 1, 0, composer, dirty & 14 | 1572864, 952);
         composer.p(true);
      } else {
         composer.R();
      }

      RecomposeScopeImpl recomposeScope = composer.r();
      if (recomposeScope != null) {
         recomposeScope.d = new ContextMenuRestart(text, colors, onClick, changed);
      }
   }

   public static final void PopupMenu(PopupPositionProvider state, CompiledFunction0 onDismiss, ScopedContent content, ComposerImpl composer, int changed) {
      composer.X(712057293);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.f(state) ? 4 : 2);
      }

      dirty |= ((changed & 48) == 0 ? (composer.h(onDismiss) ? 32 : 16) : changed);
      dirty |= ((changed & 384) == 0 ? (composer.f(ModifierCompanion.a) ? 256 : 128) : changed);
      dirty |= ((changed & 3072) == 0 ? (composer.h(content) ? 2048 : 1024) : changed);
      if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
         Context context = (Context)composer.j(AndroidCompositionLocals.b);
         Configuration configuration = (Configuration)composer.j(AndroidCompositionLocals.a);
         // context is checked before configuration, and both checks run on every pass before the
         // cached value is considered.
         boolean contextChanged = composer.f(context);
         boolean inputsChanged = composer.f(configuration) | contextChanged;
         Object cached = composer.L();
         if (inputsChanged || cached == EmptySlotMarker.a) {
            ContextMenuColors defaults = MenuComponents.defaultColors;
            long defaultBackground = defaults.backgroundColor;
            // Each TypedArray is recycled right after its single read, as Android requires.
            TypedArray backgroundAttrs = context.obtainStyledAttributes(
               android.R.style.Widget_PopupMenu, new int[]{android.R.attr.colorBackground}
            );
            int defaultBackgroundArgb = UiHelpers.Z(defaultBackground);
            int themeBackground = backgroundAttrs.getColor(0, defaultBackgroundArgb);
            backgroundAttrs.recycle();
            // The theme color replaces the default only when its int differs from UiHelpers.Z of
            // the default; an equal int keeps the default long unchanged.
            long background = themeBackground != defaultBackgroundArgb ? UiHelpers.c(themeBackground) : defaultBackground;
            TypedArray textAttrs = context.obtainStyledAttributes(
               android.R.style.TextAppearance_Widget_PopupMenu_Large, new int[]{android.R.attr.textColorPrimary}
            );
            ColorStateList textColors = textAttrs.getColorStateList(0);
            textAttrs.recycle();
            long defaultText = defaults.textColor;
            int defaultTextArgb = UiHelpers.Z(defaultText);
            Integer disabledArgb = null;
            Integer enabledArgb;
            if (textColors != null) {
               // The enabled color is read for a state set holding state_enabled, with the default
               // text int as fallback, so a missing entry keeps the default.
               enabledArgb = textColors.getColorForState(new int[]{android.R.attr.state_enabled}, defaultTextArgb);
            } else {
               enabledArgb = null;
            }

            long text = enabledArgb != null && enabledArgb.intValue() != defaultTextArgb ? UiHelpers.c(enabledArgb.intValue()) : defaultText;
            long defaultDisabled = defaults.disabledTextColor;
            int defaultDisabledArgb = UiHelpers.Z(defaultDisabled);
            if (textColors != null) {
               // The negated attribute asks for the color used when state_enabled is absent, with
               // the default disabled int as fallback.
               disabledArgb = textColors.getColorForState(new int[]{-android.R.attr.state_enabled}, defaultDisabledArgb);
            }

            long disabledText = disabledArgb != null && disabledArgb.intValue() != defaultDisabledArgb
               ? UiHelpers.c(disabledArgb.intValue())
               : defaultDisabled;
            // Enabled text fills the second and third slots and disabled text the fourth and
            // fifth, in the same order as defaultColors.
            ContextMenuColors themedColors = new ContextMenuColors(background, text, text, disabledText, disabledText);
            composer.f0(themedColors);
            cached = themedColors;
         }

         // dirty & 1022 keeps the state, onDismiss and modifier slots, and dirty << 3 & 57344
         // moves content's slot from 3072 to 24576, so 2048 becomes 16384; the colors slot at 3072
         // is left clear.
         PopupMenuContent(state, onDismiss, (ContextMenuColors)cached, content, composer, dirty & 1022 | dirty << 3 & 57344);
      } else {
         composer.R();
      }

      RecomposeScopeImpl recomposeScope = composer.r();
      if (recomposeScope != null) {
         recomposeScope.d = new ContextMenuRestart(state, onDismiss, content, changed);
      }
   }

   public static final void PopupMenuContent(PopupPositionProvider state, CompiledFunction0 onDismiss, ContextMenuColors colors, ScopedContent content, ComposerImpl composer, int changed) {
      composer.X(1447189339);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.f(state) ? 4 : 2);
      }

      dirty |= ((changed & 48) == 0 ? (composer.h(onDismiss) ? 32 : 16) : changed);
      dirty |= ((changed & 384) == 0 ? (composer.f(ModifierCompanion.a) ? 256 : 128) : changed);
      dirty |= ((changed & 3072) == 0 ? (composer.f(colors) ? 2048 : 1024) : changed);
      dirty |= ((changed & 24576) == 0 ? (composer.h(content) ? 16384 : 8192) : changed);
      if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
         ContentFunction3 menuContent = MergedHelpers.C(795909757, new ContextMenuLambdas(colors, content), composer);
         // Passes the state and onDismiss slots through and sets the 384 and 3072 slots to the
         // constant 3456.
         Popup.a(state, onDismiss, defaultStyle, menuContent, composer, dirty & 14 | 3456 | dirty & 112, 0);
      } else {
         composer.R();
      }

      RecomposeScopeImpl recomposeScope = composer.r();
      if (recomposeScope != null) {
         recomposeScope.d = new ContentLambda(state, onDismiss, colors, content, changed);
      }
   }
}
