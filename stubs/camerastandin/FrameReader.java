// Stand-in for the camera's ImageReader behind CameraX's ImageAnalysis and ImageCapture (an
// ImageReaderProxy): the fake camera pushes its frames here; at most maxImages are queued or held.
package camerastandin;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

final class FrameReader implements ImageReaderProxy {
    /** Each live reader by its surface, which is how a capture request names its output. */
    static final Map<Surface, FrameReader> BY_SURFACE = new ConcurrentHashMap<>();
    static final ImageReaderProxyProvider PROVIDER =
            (width, height, format, queueDepth, usage) -> new FrameReader(width, height, format, queueDepth);

    private final int width;
    private final int height;
    private final int format;
    private final int maxImages;
    private final Surface surface;
    private final ArrayDeque<ImageProxy> queue = new ArrayDeque<>();
    private int held;
    private OnImageAvailableListener listener;
    private Executor executor;
    private boolean closed;

    private FrameReader(int width, int height, int format, int maxImages) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.maxImages = Math.max(1, maxImages);
        // Frames arrive only through push; anything a producer draws into this surface never
        // becomes an image, unlike an ImageReader's surface.
        this.surface = new Surface(new SurfaceTexture(false));
        BY_SURFACE.put(surface, this);
    }

    /** Queues a frame unless the reader is full (then the frame is dropped, as a camera would). */
    void push(android.graphics.Bitmap bitmap, androidx.camera.core.impl.TagBundle tags) {
        OnImageAvailableListener l;
        Executor e;
        synchronized (this) {
            if (closed || queue.size() + held >= maxImages) return;
            queue.add(new JpegFrame(bitmap, tags, this::released));
            l = listener;
            e = executor;
        }
        if (l != null) e.execute(() -> l.onImageAvailable(this));
    }

    private synchronized void released() {
        held--;
    }

    @Override
    public synchronized ImageProxy acquireLatestImage() {
        while (queue.size() > 1) {
            ImageProxy old = queue.pollFirst();
            held++;
            old.close();
        }
        return acquireNextImage();
    }

    @Override
    public synchronized ImageProxy acquireNextImage() {
        ImageProxy next = queue.pollFirst();
        if (next != null) held++;
        return next;
    }

    @Override
    public synchronized void close() {
        closed = true;
        BY_SURFACE.remove(surface);
        queue.clear();
    }

    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }
    @Override public int getImageFormat() { return format; }
    @Override public int getMaxImages() { return maxImages; }
    @Override public Surface getSurface() { return surface; }

    @Override
    public synchronized void setOnImageAvailableListener(OnImageAvailableListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public synchronized void clearOnImageAvailableListener() {
        listener = null;
        executor = null;
    }
}
