package app.textrecognition;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_text_common.zzrd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzro;

import app.mlcore.ComponentCache;
import app.mlcore.ContextProvider;
import app.ocr.DetectorOptions;

/**
 * Builds the LoadedDetector for a given DetectorOptions when the cache asks for one.
 */
public final class DetectorLoader extends ComponentCache {
    private final ContextProvider contextSource;

    public DetectorLoader(ContextProvider contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    protected final Object create(Object input) {
        DetectorOptions options = (DetectorOptions) input;
        // Derived from the library name, and handed to both the chosen detector and the
        // LoadedDetector.
        zzrd requestBody = zzro.zzb(options.getLibraryName());
        // Reading the static flag makes sure LoadedDetector is initialized
        boolean flag = LoadedDetector.initialized;
        Context context = contextSource.getContext();
        TextDetector detector;
        // The legacy detector is used only when the Play services APK version is below 204700000
        // and the options do not require ML Kit. Every other case gets MlKitTextDetector.
        if (GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204700000 && !options.requiresMlKitDetector()) {
            detector = new LegacyTextDetector(context);
        } else {
            detector = new MlKitTextDetector(context, options, requestBody);
        }

        return new LoadedDetector(requestBody, detector, options);
    }
}
