// Stand-in for ML Kit's Devanagari text recognition options (their artifact is not served): says which script
// the recognizer reads (the rest is mlkitstandin.ScriptRecognizerOptions).
package com.google.mlkit.vision.text.devanagari;

import mlkitstandin.ScriptRecognizerOptions;

import java.util.concurrent.Executor;

public class DevanagariTextRecognizerOptions extends ScriptRecognizerOptions {
    private DevanagariTextRecognizerOptions(Executor executor) {
        super(executor, LATIN_AND_DEVANAGARI, "devanagari", "hi");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions(executor);
        }
    }
}
