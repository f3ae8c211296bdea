// Stand-in for ML Kit's bundled text recognition result message.
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class RecognitionResult extends zbub {
    public zbix detections;
    public zbbe textBlock;
    public Languages languages;

    public static void setDetections(RecognitionResult result, zbix detections) {
        result.detections = detections;
    }

    public static void setTextBlock(RecognitionResult result, zbbe textBlock) {
        result.textBlock = textBlock;
    }

    public static void setLanguages(RecognitionResult result, Languages languages) {
        result.languages = languages;
    }
}
