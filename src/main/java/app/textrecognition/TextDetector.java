/*
 * Contract for a text detector: detect turns an InputImage into recognized Text, and close and
 * release free it. detect and release can throw a CodedException.
 */
package app.textrecognition;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import app.error.CodedException;

interface TextDetector {
    void close();

    Text detect(InputImage input) throws CodedException;

    void release() throws CodedException;
}
