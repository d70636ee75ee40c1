/*
 * Builds a TextRecognizer for a set of options. It gets the recognition task for those options
 * from DetectorLoader, whose create builds a TextRecognizerTaskWithResource for each options value
 * it is asked for. It then wraps that task with an executor chosen by the ExecutorSelector, a
 * value derived from the options' logging library name, and the options themselves.
 */
package app.textrecognition;

import com.google.android.gms.internal.mlkit_vision_text_common.zzun;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;
import com.google.mlkit.vision.text.internal.zzn;

public final class DetectorFactory {
    private final DetectorLoader detectorCache;
    private final ExecutorSelector executorSelector;

    DetectorFactory(DetectorLoader detectorCache, ExecutorSelector executorSelector) {
        this.detectorCache = detectorCache;
        this.executorSelector = executorSelector;
    }

    public final TextRecognizer newDetector(TextRecognizerOptionsInterface options) {
        // The cast holds because DetectorLoader.create always returns a
        // TextRecognizerTaskWithResource.
        TextRecognizerTaskWithResource detector = (TextRecognizerTaskWithResource) detectorCache.get(options);
        return new zzn(
                detector,
                executorSelector.getExecutorToUse(options.getExecutor()),
                zzun.zzb(options.getLoggingLibraryName()),
                options
        );
    }
}
