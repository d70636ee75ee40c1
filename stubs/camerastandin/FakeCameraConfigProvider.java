// Stand-in for CameraX's camera2 backend (camera-camera2's Camera2Config, which needs camera hardware): a
// CameraXConfig with one FakeCamera, every use case given its size, and ImageAnalysis/ImageCapture reading
// the fake camera's frames through FrameReader. The app's manifest names it as CameraX's default provider.
package camerastandin;

import android.util.Size;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.stabilization.VideoStabilization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unlike camera2's backend, the pieces built here do not consult real hardware, as the comments
 * below note.
 */
public final class FakeCameraConfigProvider implements CameraXConfig.Provider {
    @Override
    public CameraXConfig getCameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threadConfig, limiter, retryTimeout, config, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((context, cameraManager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> (captureType, captureMode) -> {
                    MutableOptionsBundle options = MutableOptionsBundle.create();
                    options.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
                    // These unpackers do nothing, so options a use case sets never reach its
                    // stream; camera2's unpackers copy them into the session and capture requests.
                    options.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> {});
                    options.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
                    options.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> {});
                    if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS) {
                        options.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, FrameReader.PROVIDER);
                    } else if (captureType == UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE) {
                        options.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, FrameReader.PROVIDER);
                    }
                    return OptionsBundle.from(options);
                })
                .build();
    }

    private static final class Factory implements CameraFactory {
        private final FakeCamera camera = new FakeCamera();
        private final LiveDataObservable<List<CameraIdentifier>> presence = new LiveDataObservable<>();
        private final Coordinator coordinator = new Coordinator();

        Factory() {
            presence.postValue(List.of(CameraIdentifier.Factory.create(FakeCamera.ID)));
        }

        @Override
        public CameraInternal getCamera(String id) {
            if (!FakeCamera.ID.equals(id)) throw new IllegalArgumentException("No camera " + id);
            return camera;
        }

        @Override public Set<String> getAvailableCameraIds() { return Set.of(FakeCamera.ID); }
        @Override public CameraCoordinator getCameraCoordinator() { return coordinator; }
        /**
         * Returns null where camera2's factory returns its camera manager.
         */
        @Override public Object getCameraManager() { return null; }
        @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() { return presence; }
        @Override public void onCameraIdsUpdated(List<String> ids) {}
    }

    /** One camera, no concurrent mode. */
    private static final class Coordinator implements CameraCoordinator {
        private int mode = CAMERA_OPERATING_MODE_SINGLE;

        @Override public List<List<androidx.camera.core.CameraSelector>> getConcurrentCameraSelectors() { return new ArrayList<>(); }
        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return new ArrayList<>(); }
        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) {}
        @Override public String getPairedConcurrentCameraId(String id) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        /**
         * Listeners are ignored, so a mode set above reaches no one; camera2's coordinator
         * notifies them of a change.
         */
        @Override public void addListener(ConcurrentCameraModeListener listener) {}
        @Override public void removeListener(ConcurrentCameraModeListener listener) {}
        @Override public void shutdown() {}
        @Override public void onCamerasUpdated(List<String> ids) {}
    }

    /** Every stream at the fake camera's one size. */
    private static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override public void onCamerasUpdated(List<String> ids) {}

        @Override
        public SurfaceConfig transformSurfaceConfig(int mode, String cameraId, int format, Size size, StreamUseCase useCase) {
            // Every surface is classed at PREVIEW size, whatever size is asked for; camera2 ranks
            // the size against the device's supported sizes.
            return SurfaceConfig.create(SurfaceConfig.getConfigType(format), SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String cameraId,
                List<AttachedSurfaceInfo> existing, Map<UseCaseConfig<?>, List<Size>> newConfigs,
                VideoStabilization stabilization, boolean a, boolean b, boolean c) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            // Each new use case gets FakeCamera.SIZE whatever sizes it lists, and no combination
            // is refused; camera2 picks from the candidates and throws IllegalArgumentException
            // for an unsupported one.
            for (UseCaseConfig<?> config : newConfigs.keySet()) specs.put(config, StreamSpec.builder(FakeCamera.SIZE).build());
            Map<AttachedSurfaceInfo, StreamSpec> attached = new HashMap<>();
            for (AttachedSurfaceInfo info : existing) attached.put(info, StreamSpec.builder(info.getSize()).build());
            return new SurfaceStreamSpecQueryResult(specs, attached, 30);
        }
    }
}
