package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Pointer handler that passes the press, gesture and release callbacks into a single kj0.v call.
 */
public final class PointerGestureHandler implements PointerInputEventHandler {
   public final CoroutineScope scope;
   public final gw0 onPress;
   public final mv0 onGesture;
   public final gw0 onRelease;

   public PointerGestureHandler(CoroutineScope scope, gw0 onPress, mv0 onGesture, gw0 onRelease) {
      this.scope = scope;
      this.onPress = onPress;
      this.onGesture = onGesture;
      this.onRelease = onRelease;
   }

   @Override
   public final Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
      mv0 onGesture = this.onGesture;
      CoroutineScope scope = this.scope;
      gw0 onPress = this.onPress;
      wq1 pressBlock = new wq1(scope, onPress, onGesture, null);
      gw0 onRelease = this.onRelease;
      kg1 releaseBlock = new kg1(onRelease, 1);
      dp1 defaultValue = lp1.a;
      t71 pointerState = new t71(pointerScope);
      Object result = kj0.v(new ViewComposeLambda(pointerScope, pressBlock, releaseBlock, pointerState, null), continuation);
      Unit unit = tv1.a;
      // Any result other than COROUTINE_SUSPENDED becomes tv1.a. Callers therefore only ever see
      // the suspension marker or tv1.a; the second check repeats the first.
      if (result != ot.COROUTINE_SUSPENDED) {
         result = unit;
      }

      if (result == ot.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return unit;
      }
   }
}
