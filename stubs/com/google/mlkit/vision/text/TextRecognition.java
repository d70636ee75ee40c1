// Stand-in for ML Kit's TextRecognition entry point (play-services-mlkit-text-recognition-common): the served
// class reaches a native engine through Play services, which cannot run here; this same-named class (it
// replaces the served one in target/classes, being compiled after the AARs are unpacked) hands out the
// Tesseract-backed recognizer instead. Text, TextRecognizer, InputImage and the Latin options stay served.
package com.google.mlkit.vision.text;

import mlkitstandin.TesseractTextRecognizer;

public class TextRecognition {
    private TextRecognition() {}

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractTextRecognizer(options);
    }
}
