package app.translate.adapters;

/**
 * The phrasebook language picker's state: which side it edits (conversation mode = output, the
 * second tab) and the dialect picked for each side.
 */
public abstract class DialectHelper {

    private static boolean conversationMode = false;
    private static String inputDialect;
    /** The output side's dialect. */
    public static String outputPhraseLanguageCode;

    public static boolean isConversationMode() {
        return conversationMode;
    }

    public static void setConversationMode(boolean output) {
        conversationMode = output;
    }

    public static void setOutputSpinner(boolean output) {
        conversationMode = output;
    }

    /** True while the input side is being picked. */
    public static boolean isDialectMode() {
        return !conversationMode;
    }

    public static String firstDialect() {
        return inputDialect;
    }

    public static String getInputDialect() {
        return inputDialect;
    }

    public static String getInputPhraseLanguageCode() {
        return inputDialect;
    }

    public static void setDialect(String dialect) {
        inputDialect = dialect;
    }

    public static void setInputDialect(String dialect) {
        inputDialect = dialect;
    }

    public static String secondDialect() {
        return outputPhraseLanguageCode;
    }

    public static String getOutputDialect() {
        return outputPhraseLanguageCode;
    }

    public static void setOutputDialect(String dialect) {
        outputPhraseLanguageCode = dialect;
    }
}
