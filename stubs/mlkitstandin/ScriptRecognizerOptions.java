// Stand-in part shared by ML Kit's four script text-recognition options (Chinese, Japanese, Korean, Devanagari;
// their artifacts are not served): each says which script the recognizer reads, and the Tesseract stand-in picks
// its language data from getLoggingLanguageOption.
package mlkitstandin;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public abstract class ScriptRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;
    private final int languageOption;
    private final String script;
    private final String languageHint;

    protected ScriptRecognizerOptions(Executor executor, int languageOption, String script, String languageHint) {
        this.executor = executor;
        this.languageOption = languageOption;
        this.script = script;
        this.languageHint = languageHint;
    }

    @Override public int getLoggingEventId() { return 0; }
    @Override public int getLoggingLanguageOption() { return languageOption; }
    @Override public String getConfigLabel() { return script; }
    @Override public String getLanguageHint() { return languageHint; }
    @Override public String getLoggingLibraryName() { return "play-services-mlkit-text-recognition-" + script; }
    @Override public String getLoggingLibraryNameForOptionalModule() { return getLoggingLibraryName(); }
    @Override public String getModuleId() { return "com.google.android.gms.vision.ocr"; }
    @Override public Executor getExecutor() { return executor; }
    @Override public boolean getIsThickClient() { return false; }
}
