package unnamed;

/**
 * Once the holder points to a different notifier, this one stops forwarding without being removed.
 */
public final class ChangeNotifier {
   public final tr1 holder;
   public final l61 listener;

   public ChangeNotifier(tr1 holder, l61 listener) {
      this.holder = holder;
      this.listener = listener;
   }

   // Forwards only while this notifier is the holder's current one
   public final void notifyChange(or1 previous, or1 current) {
      if (zh0.h((ChangeNotifier)this.holder.b.get(), this)) {
         this.listener.d(previous, current);
      }
   }
}
