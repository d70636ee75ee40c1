// Stand-in for ML Kit digital ink recognition (com.google.mlkit:digital-ink-recognition, not served):
// getClient gives a recognizer that renders the strokes to a bitmap and reads it with the Tesseract engine
// of the text-recognition stand-in; like ML Kit it fails while its model is not downloaded.
package com.google.mlkit.vision.digitalink;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.digitalink.internal.DigitalInkRegistrar;
import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;
import java.util.List;

import mlkitstandin.ModelStore;
import mlkitstandin.TesseractOcr;

public final class DigitalInkRecognition {
    /** Height the ink is scaled to before reading, and the white margin around it, in pixels. */
    private static final float INK_HEIGHT = 96f;
    private static final int MARGIN = 32;

    private DigitalInkRecognition() {}

    public static DigitalInkRecognizer getClient(DigitalInkRecognizerOptions options) {
        return new Client(options.getModel());
    }

    /** The strokes drawn black on white, scaled so the ink is INK_HEIGHT tall. */
    static Bitmap render(Ink ink) {
        RectF bounds = null;
        for (Ink.Stroke s : ink.getStrokes()) {
            for (Ink.Point p : s.getPoints()) {
                if (bounds == null) bounds = new RectF(p.getX(), p.getY(), p.getX(), p.getY());
                else bounds.union(p.getX(), p.getY());
            }
        }
        if (bounds == null) return null;
        float scale = INK_HEIGHT / Math.max(bounds.height(), INK_HEIGHT / 4);
        int width = (int) Math.ceil(bounds.width() * scale) + 2 * MARGIN;
        int height = (int) Math.ceil(bounds.height() * scale) + 2 * MARGIN;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(Math.max(3f, INK_HEIGHT / 12));
        for (Ink.Stroke s : ink.getStrokes()) {
            Path path = new Path();
            List<Ink.Point> points = s.getPoints();
            for (int i = 0; i < points.size(); i++) {
                float x = (points.get(i).getX() - bounds.left) * scale + MARGIN;
                float y = (points.get(i).getY() - bounds.top) * scale + MARGIN;
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            if (points.size() == 1) path.rLineTo(0.1f, 0f);
            canvas.drawPath(path, paint);
        }
        return bitmap;
    }

    private static final class Client implements DigitalInkRecognizer {
        private final DigitalInkRecognitionModel model;
        private volatile boolean closed;

        Client(DigitalInkRecognitionModel model) {
            this.model = model;
        }

        @Override
        public Task<RecognitionResult> recognize(Ink ink) {
            return Tasks.call(ModelStore.WORKER, () -> {
                if (closed) throw new MlKitException("Recognizer has been closed", MlKitException.FAILED_PRECONDITION);
                if (!DigitalInkRegistrar.store().has(model.getModelIdentifier().getLanguageTag())) {
                    throw new MlKitException("The model " + model.getModelName() + " is not downloaded. Download it"
                            + " with RemoteModelManager first.", MlKitException.FAILED_PRECONDITION);
                }
                List<RecognitionCandidate> candidates = new ArrayList<>();
                // ML Kit's model reads the stroke points; here they are drawn to a bitmap and read
                // by OCR, so stroke order and point timestamps play no part.
                Bitmap bitmap = render(ink);
                if (bitmap == null) return new RecognitionResult(candidates);
                // one line (psm 7), then one word (psm 8): distinct readings become the candidates
                for (int psm : new int[]{7, 8}) {
                    Text text = TesseractOcr.read(bitmap, model.getModelIdentifier().getTesseractLanguages(), psm, "und");
                    String reading = text.getText().replace('\n', ' ').trim();
                    if (reading.isEmpty()) continue;
                    float confidence = 0f;
                    int lines = 0;
                    for (Text.TextBlock b : text.getTextBlocks()) {
                        for (Text.Line l : b.getLines()) {
                            confidence += l.getConfidence();
                            lines++;
                        }
                    }
                    boolean seen = false;
                    for (RecognitionCandidate c : candidates) seen |= c.getText().equals(reading);
                    if (!seen) candidates.add(new RecognitionCandidate(reading, 1f - confidence / lines));
                }
                return new RecognitionResult(candidates);
            });
        }

        @Override
        public void close() {
            closed = true;
        }
    }
}
