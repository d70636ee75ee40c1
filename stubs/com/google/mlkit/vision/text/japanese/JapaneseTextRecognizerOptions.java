// Stand-in for ML Kit's Japanese text recognition options (their artifact is not served): says which script
// the recognizer reads (the Tesseract stand-in picks its language data from getLoggingLanguageOption).
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private JapaneseTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override public int getLoggingEventId() { return 0; }
    @Override public int getLoggingLanguageOption() { return LATIN_AND_JAPANESE; }
    @Override public String getConfigLabel() { return "japanese"; }
    @Override public String getLanguageHint() { return "ja"; }
    @Override public String getLoggingLibraryName() { return "play-services-mlkit-text-recognition-japanese"; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return getLoggingLibraryName(); }
    @Override public String getModuleId() { return "com.google.android.gms.vision.ocr"; }
    @Override public Executor getExecutor() { return executor; }
    @Override public boolean getIsThickClient() { return false; }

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
