// Stand-in for ML Kit's Korean text recognition options (their artifact is not served): says which script
// the recognizer reads (the rest is mlkitstandin.ScriptRecognizerOptions).
package com.google.mlkit.vision.text.korean;

import mlkitstandin.ScriptRecognizerOptions;

import java.util.concurrent.Executor;

public class KoreanTextRecognizerOptions extends ScriptRecognizerOptions {
    private KoreanTextRecognizerOptions(Executor executor) {
        super(executor, LATIN_AND_KOREAN, "korean", "ko");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions(executor);
        }
    }
}
