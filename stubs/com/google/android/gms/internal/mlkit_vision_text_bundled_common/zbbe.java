// Stand-in for an ML Kit bundled protobuf-lite message.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

public final class zbbe extends zbub {
}
