// Stand-in for ML Kit's text recognizer client (its engine is native, not runnable here): implements the
// served TextRecognizer interface and reads each image with TesseractOcr in the script of its options.
package mlkitstandin;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageConvertUtils;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.nio.ByteBuffer;

/**
 * Picks tesseract language data and a reported language tag from the options' language option,
 * with Latin-only "eng" and "und" otherwise; every other process overload goes through the
 * InputImage one, which rotates the bitmap upright on a worker thread and reads it with
 * TesseractOcr in whole-page mode.
 */
public final class TesseractTextRecognizer implements TextRecognizer {
    private final String languages;
    private final String language;
    private volatile boolean closed;

    public TesseractTextRecognizer(TextRecognizerOptionsInterface options) {
        switch (options.getLoggingLanguageOption()) {
            case TextRecognizerOptionsInterface.LATIN_AND_CHINESE: languages = "chi_sim+eng"; language = "zh"; break;
            case TextRecognizerOptionsInterface.LATIN_AND_JAPANESE: languages = "jpn+eng"; language = "ja"; break;
            case TextRecognizerOptionsInterface.LATIN_AND_KOREAN: languages = "kor+eng"; language = "ko"; break;
            case TextRecognizerOptionsInterface.LATIN_AND_DEVANAGARI: languages = "hin+eng"; language = "hi"; break;
            default: languages = "eng"; language = "und"; break;
        }
    }

    @Override
    public Task<Text> process(InputImage image) {
        return Tasks.call(ModelStore.WORKER, () -> {
            if (closed) throw new MlKitException("This detector is already closed!", MlKitException.CANCELLED);
            Bitmap bitmap = image.getBitmapInternal();
            if (bitmap == null) {
                bitmap = ImageConvertUtils.getInstance().getUpRightBitmap(image);
            } else if (image.getRotationDegrees() != 0) {
                Matrix m = new Matrix();
                m.postRotate(image.getRotationDegrees());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            return TesseractOcr.read(bitmap, languages, 3, language);
        });
    }

    @Override
    public Task<Text> process(MlImage image) {
        // MlImage input always fails with INVALID_ARGUMENT in this stub, unlike ML Kit, whose
        // recognizer accepts MlImage.
        return Tasks.forException(new MlKitException("MlImage input is not supported", MlKitException.INVALID_ARGUMENT));
    }

    @Override
    public Task<Text> process(Bitmap bitmap, int rotationDegrees) {
        return process(InputImage.fromBitmap(bitmap, rotationDegrees));
    }

    @Override
    public Task<Text> process(Image image, int rotationDegrees) {
        return process(InputImage.fromMediaImage(image, rotationDegrees));
    }

    @Override
    public Task<Text> process(Image image, int rotationDegrees, Matrix matrix) {
        return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
    }

    @Override
    public Task<Text> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
        return process(InputImage.fromByteBuffer(buffer, width, height, rotationDegrees, format));
    }

    @Override
    public int getDetectorType() {
        return TYPE_TEXT_RECOGNITION;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    @Override
    public void close() {
        closed = true;
    }
}
