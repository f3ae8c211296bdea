/*
 * Adapts the stored coroutine scope and callback holders into a pointer input handler: every
 * invoke builds new press and release lambdas, wraps the incoming pointer scope in a
 * PressGestureScope and calls UiHelpers.v with the caller's continuation. The four fields are set
 * only in the constructor and only read here, so each invoke works from the same values.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pointer handler that passes the press, gesture and release callbacks into a single UiHelpers.v call.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
   public final CoroutineScope scope;
   public final UpdatedState onPress;
   public final GestureCallback onGesture;
   public final UpdatedState onRelease;

   public PointerGestureHandler(CoroutineScope scope, UpdatedState onPress, GestureCallback onGesture, UpdatedState onRelease) {
      this.scope = scope;
      this.onPress = onPress;
      this.onGesture = onGesture;
      this.onRelease = onRelease;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
      GestureCallback onGesture = this.onGesture;
      CoroutineScope scope = this.scope;
      UpdatedState onPress = this.onPress;
      // The press lambda gets the scope, press state and gesture callback, with null as its final
      // argument.
      PressCallbackLambda pressBlock = new PressCallbackLambda(scope, onPress, onGesture, null);
      UpdatedState onRelease = this.onRelease;
      ReleaseCallbackLambda releaseBlock = new ReleaseCallbackLambda(onRelease, 1);
      NoPressGesture defaultValue = NoPressGestureHolder.a;
      // The same pointerScope is given both to this wrapper and directly to ViewComposeLambda.
      PressGestureScope pointerState = new PressGestureScope(pointerScope);
      Object result = UiHelpers.v(new ViewComposeLambda(pointerScope, pressBlock, releaseBlock, pointerState, null), continuation);
      Unit unit = Unit.INSTANCE;
      // Any result other than COROUTINE_SUSPENDED becomes Unit.INSTANCE. Callers therefore only ever see
      // the suspension marker or Unit.INSTANCE; the second check repeats the first.
      if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
         result = unit;
      }

      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }
}
