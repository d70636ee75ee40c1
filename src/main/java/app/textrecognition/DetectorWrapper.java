package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzes;
import com.google.android.gms.internal.mlkit_vision_text_common.zznw;
import com.google.android.gms.internal.mlkit_vision_text_common.zztr;
import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;

public final class DetectorWrapper {
    public final TextRecognizerTaskWithResource detector;

    public DetectorWrapper(TextRecognizerTaskWithResource detector) {
        this.detector = detector;
    }

    /**
     * input must be a zzes or the cast throws ClassCastException. mode and config pass through
     * unchanged.
     */
    public final zztr detect(Object input, int mode, zznw config) {
        return detector.zzd((zzes) input, mode, config);
    }
}
