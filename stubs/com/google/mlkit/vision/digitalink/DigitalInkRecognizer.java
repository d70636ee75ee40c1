// Stand-in for ML Kit digital ink recognition (com.google.mlkit:digital-ink-recognition, not served):
// the client interface.
package com.google.mlkit.vision.digitalink;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

public interface DigitalInkRecognizer extends Closeable {
    Task<RecognitionResult> recognize(Ink ink);

    @Override
    void close();
}
