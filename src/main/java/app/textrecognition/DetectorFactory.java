package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzro;

import app.mlcore.ExecutorSelector;
import app.ocr.DetectorOptions;
import app.ocr.DetectorResult;

public final class DetectorFactory {
    private final DetectorLoader detectorCache;
    private final ExecutorSelector executorSelector;

    DetectorFactory(DetectorLoader detectorCache, ExecutorSelector executorSelector) {
        this.detectorCache = detectorCache;
        this.executorSelector = executorSelector;
    }

    /**
     * Gets the loaded detector for these options from DetectorLoader. Every call wraps it in a new
     * TextRecognizerClient, using the executor chosen from options.getExecutor().
     */
    public final DetectorResult newDetector(DetectorOptions options) {
        LoadedDetector detector = (LoadedDetector) detectorCache.get(options);
        return new TextRecognizerClient(
                detector,
                executorSelector.select(options.getExecutor()),
                zzro.zzb(options.getLibraryName()),
                options
        );
    }
}
