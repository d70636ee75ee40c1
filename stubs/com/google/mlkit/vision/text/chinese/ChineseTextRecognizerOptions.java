// Stand-in for ML Kit's Chinese text recognition options (their artifact is not served): says which script
// the recognizer reads (the rest is mlkitstandin.ScriptRecognizerOptions).
package com.google.mlkit.vision.text.chinese;

import mlkitstandin.ScriptRecognizerOptions;

import java.util.concurrent.Executor;

public class ChineseTextRecognizerOptions extends ScriptRecognizerOptions {
    private ChineseTextRecognizerOptions(Executor executor) {
        super(executor, LATIN_AND_CHINESE, "chinese", "zh");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions(executor);
        }
    }
}
