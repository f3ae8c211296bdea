// Compose material colour-scheme colours under their short decompiled name: f is the primary colour.
package unnamed;

public final class gv {
    private gv() {}

    public static final long f = kj0.c(0xFF6750A4);
}
