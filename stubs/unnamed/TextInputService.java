// Compose UI's TextInputService: holds the current input session.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextInputService {
    /** The session that input currently goes to. */
    public final AtomicReference<Object> b = new AtomicReference<>();
}
