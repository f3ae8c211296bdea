// Stand-in for ML Kit's bundled protobuf-lite message base (GeneratedMessageLite).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zbub implements Cloneable {
    /** Set once a builder has built this message; a later write goes to a copy. */
    boolean built;

    /** A mutable shallow copy; the fields it shares hold built, immutable messages. */
    final zbub mutableCopy() {
        try {
            zbub copy = (zbub) clone();
            copy.built = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
