// Stand-in for a camera device's output buffer (CameraX's ImageProxy over an android.media.Image): one frame
// of the fake camera, held as JPEG bytes, as a JPEG ImageReader would hand it out.
package camerastandin;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

final class JpegFrame implements ImageProxy {
    private final byte[] jpeg;
    private final int width;
    private final int height;
    private final long timestamp;
    private final TagBundle tags;
    private final Runnable onClose;
    private Rect crop;
    private boolean closed;

    JpegFrame(Bitmap bitmap, TagBundle tags, Runnable onClose) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        this.jpeg = out.toByteArray();
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.timestamp = System.nanoTime();
        this.tags = tags;
        this.onClose = onClose;
        this.crop = new Rect(0, 0, width, height);
    }

    private ByteBuffer buffer() {
        return ByteBuffer.wrap(jpeg).asReadOnlyBuffer();
    }

    @Override
    public synchronized void close() {
        if (closed) return;
        closed = true;
        onClose.run();
    }

    @Override public Rect getCropRect() { return new Rect(crop); }
    @Override public void setCropRect(Rect rect) { crop = rect == null ? new Rect(0, 0, width, height) : new Rect(rect); }
    @Override public int getFormat() { return ImageFormat.JPEG; }
    @Override public int getHeight() { return height; }
    @Override public int getWidth() { return width; }

    @Override
    public PlaneProxy[] getPlanes() {
        return new PlaneProxy[]{new PlaneProxy() {
            @Override public int getRowStride() { return 0; }
            @Override public int getPixelStride() { return 0; }
            @Override public ByteBuffer getBuffer() { return buffer(); }
        }};
    }

    @Override
    public ImageInfo getImageInfo() {
        return new ImageInfo() {
            @Override public TagBundle getTagBundle() { return tags; }
            @Override public long getTimestamp() { return timestamp; }
            // Always 0 here, where CameraX reports the frame's rotation relative to the target.
            @Override public int getRotationDegrees() { return 0; }
            @Override public void populateExifData(ExifData.Builder exif) { exif.setOrientationDegrees(0); }
        };
    }

    /** The same frame as an android.media.Image (JPEG, one plane), which ML Kit's InputImage reads. */
    @Override
    public Image getImage() {
        // A new Image wrapper is made on each call, where CameraX's ImageProxy hands back the one
        // Image it wraps.
        return new Image() {
            @Override public int getFormat() { return ImageFormat.JPEG; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return timestamp; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public void close() { JpegFrame.this.close(); }

            @Override
            public Plane[] getPlanes() {
                // Planes stay readable after close here, while android.media.Image throws
                // IllegalStateException.
                return new Plane[]{new Plane() {
                    @Override public int getRowStride() { return 0; }
                    @Override public int getPixelStride() { return 0; }
                    @Override public ByteBuffer getBuffer() { return buffer(); }
                }};
            }
        };
    }
}
