package app.textrecognition;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.mlkit_vision_text_common.zzuc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzun;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;
import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;
import com.google.mlkit.vision.text.internal.zzd;
import com.google.mlkit.vision.text.internal.zze;

/**
 * Builds the TextRecognizerTaskWithResource for a given TextRecognizerOptionsInterface when the cache asks for one.
 */
public final class DetectorLoader extends LazyInstanceMap {
    private final MlKitContext contextSource;

    public DetectorLoader(MlKitContext contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    protected final Object create(Object input) {
        TextRecognizerOptionsInterface options = (TextRecognizerOptionsInterface) input;
        // Derived from the library name, and handed to both the chosen detector and the
        // LoadedDetector.
        zzuc requestBody = zzun.zzb(options.getLoggingLibraryName());
        // Reading the static flag makes sure TextRecognizerTaskWithResource is initialized
        boolean flag = TextRecognizerTaskWithResource.zza;
        Context context = contextSource.getApplicationContext();
        TextDetector detector;
        // The legacy detector is used only when the Play services APK version is below 204700000
        // and the options do not require ML Kit. Every other case gets zzd.
        if (GoogleApiAvailabilityLight.getInstance().getApkVersion(context) < 204700000 && !options.getIsThickClient()) {
            detector = new zze(context);
        } else {
            detector = new zzd(context, options, requestBody);
        }

        return new TextRecognizerTaskWithResource(requestBody, detector, options);
    }
}
