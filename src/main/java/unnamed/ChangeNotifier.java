/*
 * Pairs a text input holder with a platform listener; notifyChange hands the previous and current
 * values to listener.d only when MergedFunctions.h, given holder.b's value and this notifier,
 * returns true.
 */
package unnamed;

public final class ChangeNotifier {
   public final TextInputService holder;
   public final PlatformTextInputService listener;

   public ChangeNotifier(TextInputService holder, PlatformTextInputService listener) {
      this.holder = holder;
      this.listener = listener;
   }

   // Forwards only while this notifier is the holder's current one
   public final void notifyChange(TextFieldValue previous, TextFieldValue current) {
      if (MergedFunctions.h((ChangeNotifier)this.holder.b.get(), this)) {
         this.listener.d(previous, current);
      }
   }
}
