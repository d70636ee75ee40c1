// Stand-in for ML Kit digital ink recognition (com.google.mlkit:digital-ink-recognition, not served):
// the downloadable model of one language, managed by the served RemoteModelManager (internal.DigitalInkRegistrar).
package com.google.mlkit.vision.digitalink;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

public class DigitalInkRecognitionModel extends RemoteModel {
    private final DigitalInkRecognitionModelIdentifier identifier;

    private DigitalInkRecognitionModel(DigitalInkRecognitionModelIdentifier identifier) {
        super(identifier.getLanguageTag(), null, ModelType.DIGITAL_INK);
        this.identifier = identifier;
    }

    public static Builder builder(DigitalInkRecognitionModelIdentifier identifier) {
        return new Builder(identifier);
    }

    public DigitalInkRecognitionModelIdentifier getModelIdentifier() {
        return identifier;
    }

    public static class Builder {
        private final DigitalInkRecognitionModelIdentifier identifier;

        private Builder(DigitalInkRecognitionModelIdentifier identifier) {
            this.identifier = identifier;
        }

        public DigitalInkRecognitionModel build() {
            return new DigitalInkRecognitionModel(identifier);
        }
    }
}
