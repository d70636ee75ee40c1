package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzep;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzqs;

public final class DetectorWrapper {
    public final LoadedDetector detector;

    public DetectorWrapper(LoadedDetector detector) {
        this.detector = detector;
    }

    /**
     * input must be a zzep or the cast throws ClassCastException. mode and config pass through
     * unchanged.
     */
    public final zzqs detect(Object input, int mode, zzmb config) {
        return detector.createEvent((zzep) input, mode, config);
    }
}
