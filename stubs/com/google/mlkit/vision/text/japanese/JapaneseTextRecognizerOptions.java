// Stand-in for ML Kit's Japanese text recognition options (their artifact is not served): says which script
// the recognizer reads (the rest is mlkitstandin.ScriptRecognizerOptions).
package com.google.mlkit.vision.text.japanese;

import mlkitstandin.ScriptRecognizerOptions;

import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions extends ScriptRecognizerOptions {
    private JapaneseTextRecognizerOptions(Executor executor) {
        super(executor, LATIN_AND_JAPANESE, "japanese", "ja");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions(executor);
        }
    }
}
