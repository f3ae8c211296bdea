/*
 * Builder that fills in the detections, text block and languages of the RecognitionResult held in
 * zba. Each setter calls zbn first, then builds the given sub-builder with zbk and stores the
 * result through a static RecognitionResult setter.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbb;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbbe;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbiu;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbix;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbua;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbub;

public final class ResultBuilder extends zbua {

    public final void setDetections(zbiu detections) {
        // zbn runs before every write to zba in this class, and new setters follow the same order.
        zbn();
        RecognitionResult.setDetections((RecognitionResult) zba, (zbix) detections.zbk());
    }

    public final void setTextBlock(zbbb textBlock) {
        zbn();
        RecognitionResult.setTextBlock((RecognitionResult) zba, (zbbe) textBlock.zbk());
    }

    public final void setLanguages(LanguagesBuilder languages) {
        zbn();
        RecognitionResult.setLanguages((RecognitionResult) zba, (Languages) languages.zbk());
    }

    public ResultBuilder(zbub prototype) {
        super(prototype);
    }
}
