// Stand-in for ML Kit's bundled protobuf-lite builder base (GeneratedMessageLite.Builder).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public abstract class zbua {
    /** The message under construction. */
    protected zbub zba;

    protected zbua(zbub prototype) {
        zba = prototype.mutableCopy();
    }

    /** copyOnWrite: called before each write, so a message already built is never changed. */
    protected final void zbn() {
        if (zba.built) {
            zba = zba.mutableCopy();
        }
    }

    /** build: freezes and returns the message. */
    public final zbub zbk() {
        zba.built = true;
        return zba;
    }
}
