// Stand-in for ML Kit's bundled builder of the recognized-languages message.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class LanguagesBuilder extends zbua {
    public LanguagesBuilder(zbub prototype) {
        super(prototype);
    }
}
