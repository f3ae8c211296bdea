// Stand-in for ML Kit's bundled message of recognized languages.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class Languages extends zbub {
}
