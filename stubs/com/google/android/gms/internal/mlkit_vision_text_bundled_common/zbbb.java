// Stand-in for an ML Kit bundled protobuf-lite builder.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class zbbb extends zbua {
    public zbbb(zbub prototype) {
        super(prototype);
    }
}
