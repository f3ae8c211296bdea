// Compose UI's TextInputService, under its decompiled name: holds the current input session.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class tr1 {
    /** The session that input currently goes to. */
    public final AtomicReference<Object> b = new AtomicReference<>();
}
