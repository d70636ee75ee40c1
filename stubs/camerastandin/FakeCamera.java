// Stand-in for the camera device (CameraX's CameraInternal, normally camera2 over real hardware): a back
// camera with a flash whose picture is a settable bitmap. While use cases are attached it sends that
// picture to ImageAnalysis a few times a second; a still capture sends it to ImageCapture as a JPEG.
package camerastandin;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.internal.ImmutableZoomState;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FakeCamera implements CameraInternal {
    static final String ID = "0";
    static final Size SIZE = new Size(640, 480);
    private static final long FRAME_MS = 250;

    private static volatile Bitmap frame;

    /** What the camera sees from now on (tests and manual runs); a plain grey scene until set. */
    public static void setFrame(Bitmap bitmap) {
        frame = bitmap;
    }

    static Bitmap frame() {
        Bitmap f = frame;
        if (f == null) {
            f = Bitmap.createBitmap(SIZE.getWidth(), SIZE.getHeight(), Bitmap.Config.ARGB_8888);
            f.eraseColor(Color.GRAY);
            frame = f;
        }
        return f;
    }

    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "fake-camera");
        t.setDaemon(true);
        return t;
    });
    private final Set<UseCase> attached = Collections.synchronizedSet(new LinkedHashSet<>());
    private final LiveDataObservable<State> state = new LiveDataObservable<>();
    private final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
    private final Info info = new Info();
    private final Control control = new Control();
    private ScheduledFuture<?> frames;

    FakeCamera() {
        state.postValue(State.CLOSED);
    }

    /** Sends the current frame to each attached ImageAnalysis's reader. */
    private void tick() {
        List<UseCase> useCases;
        synchronized (attached) {
            useCases = new ArrayList<>(attached);
        }
        for (UseCase useCase : useCases) {
            if (!(useCase instanceof ImageAnalysis)) continue;
            for (FrameReader reader : readers(useCase.getSessionConfig().getSurfaces())) {
                // Frames reach only ImageAnalysis outputs, and a Preview surface gets none. A
                // CameraX camera streams to the surfaces of every attached use case.
                reader.push(frame(), TagBundle.emptyBundle());
            }
        }
    }

    private static List<FrameReader> readers(List<DeferrableSurface> surfaces) {
        List<FrameReader> readers = new ArrayList<>();
        for (DeferrableSurface s : surfaces) {
            try {
                Surface surface = s.getSurface().get(1, TimeUnit.SECONDS);
                FrameReader reader = surface == null ? null : FrameReader.BY_SURFACE.get(surface);
                if (reader != null) readers.add(reader);
            } catch (Exception e) {
                // a surface that is gone gets no frame
            }
        }
        return readers;
    }

    @Override
    public synchronized void open() {
        state.postValue(State.OPEN);
        if (frames == null) frames = ticker.scheduleWithFixedDelay(this::tick, FRAME_MS, FRAME_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void close() {
        if (frames != null) frames.cancel(false);
        frames = null;
        state.postValue(State.CLOSED);
    }

    @Override
    public ListenableFuture<Void> release() {
        close();
        ticker.shutdown();
        state.postValue(State.RELEASED);
        return Futures.immediateFuture(null);
    }

    @Override
    public Observable<State> getCameraState() {
        return state;
    }

    @Override
    public void attachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (attached.add(useCase)) {
                useCase.onSessionStart();
                useCase.onCameraControlReady();
            }
        }
        if (!attached.isEmpty()) open();
    }

    @Override
    public void detachUseCases(Collection<UseCase> useCases) {
        for (UseCase useCase : useCases) {
            if (attached.remove(useCase)) useCase.onSessionStop();
        }
        if (attached.isEmpty()) close();
    }

    @Override public void onUseCaseActive(UseCase useCase) {}
    @Override public void onUseCaseInactive(UseCase useCase) {}
    @Override public void onUseCaseUpdated(UseCase useCase) {}
    @Override public void onUseCaseReset(UseCase useCase) {}
    @Override public CameraControlInternal getCameraControlInternal() { return control; }
    @Override public CameraInfoInternal getCameraInfoInternal() { return info; }

    /** Torch, flash mode and still captures. */
    private final class Control implements CameraControlInternal {
        private int flashMode;
        private Config interop = OptionsBundle.emptyBundle();

        @Override public int getFlashMode() { return flashMode; }
        @Override public void setFlashMode(int mode) { flashMode = mode; }
        @Override public void addZslConfig(SessionConfig.Builder builder) {}
        @Override public void clearZslConfig() {}
        @Override public void setZslDisabledByUserCaseConfig(boolean disabled) {}
        @Override public boolean isZslDisabledByByUserCaseConfig() { return true; }
        @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(Config config) { interop = config; }
        @Override public void clearInteropConfig() { interop = OptionsBundle.emptyBundle(); }
        @Override public Config getInteropConfig() { return interop; }

        /** Each request gets the current frame as a JPEG on its output, tagged as the request. */
        @Override
        public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> configs, int captureMode, int flashType) {
            List<Void> done = new ArrayList<>();
            for (CaptureConfig config : configs) {
                for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) callback.onCaptureStarted(config.getId());
                for (FrameReader reader : readers(config.getSurfaces())) reader.push(frame(), config.getTagBundle());
                for (CameraCaptureCallback callback : config.getCameraCaptureCallbacks()) {
                    callback.onCaptureCompleted(config.getId(), CameraCaptureResult.EmptyCameraCaptureResult.create());
                }
                done.add(null);
            }
            return Futures.immediateFuture(done);
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            torch.postValue(on ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
            // Completes at once with an empty result and no focusing. In CameraX this future
            // completes only when the focus and metering run on the device ends.
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }

        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setZoomRatio(float ratio) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setLinearZoom(float zoom) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int index) { return Futures.immediateFuture(0); }
    }

    /** A back camera with a flash, one JPEG/YUV/PRIVATE size, upright sensor. */
    private final class Info implements CameraInfoInternal {
        @Override public String getCameraId() { return ID; }
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String id) { return null; }
        @Override public void addSessionCaptureCallback(Executor executor, CameraCaptureCallback callback) {}
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback callback) {}
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() { return Set.of(android.graphics.ImageFormat.JPEG, android.graphics.ImageFormat.YUV_420_888, android.graphics.ImageFormat.PRIVATE); }
        @Override public List<Size> getSupportedResolutions(int format) { return List.of(SIZE); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return List.of(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Set.of(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Set.of(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size size) { return Set.of(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return List.of(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> range) { return List.of(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return true; }
        @Override public LiveData<Integer> getTorchState() { return torch; }
        /**
         * A new LiveData fixed at ratio 1 is made on each call, so setZoomRatio and setLinearZoom
         * never show here. CameraX reports one zoom state that those calls update.
         */
        @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(ImmutableZoomState.create(1f, 1f, 1f, 0f)); }
        /**
         * Always reports OPEN, even while this camera is closed or released. CameraX's camera2
         * info reports a state that follows the camera.
         */
        @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
        @Override public String getImplementationType() { return CameraInfo.IMPLEMENTATION_TYPE_FAKE; }

        @Override
        public ExposureState getExposureState() {
            return new ExposureState() {
                @Override public int getExposureCompensationIndex() { return 0; }
                @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
                @Override public Rational getExposureCompensationStep() { return Rational.ZERO; }
                @Override public boolean isExposureCompensationSupported() { return false; }
            };
        }
    }
}
