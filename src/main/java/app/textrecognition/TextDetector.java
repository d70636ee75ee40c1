package app.textrecognition;

import app.error.CodedException;
import app.imaging.ImageInput;
import app.ocr.OcrResult;

/**
 * Common contract of LegacyTextDetector and MlKitTextDetector; DetectorLoader picks one per set of
 * options.
 */
interface TextDetector {
    void close();

    OcrResult detect(ImageInput input) throws CodedException;

    void release() throws CodedException;
}
