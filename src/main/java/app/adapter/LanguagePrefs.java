package app.adapter;

/**
 * The online language picker's state: which side it edits (true = output / target) and the code
 * picked for each side. Held in memory for the picker screens and their adapters.
 */
public abstract class LanguagePrefs {

    /** The side flag: true while the output (target) language is being picked. */
    public static boolean isOutputSpinner = false;
    private static String inputCode;
    private static String outputCode;

    public static boolean isOutputMode() {
        return isOutputSpinner;
    }

    public static boolean isOutputSelection() {
        return isOutputSpinner;
    }

    public static boolean isCustomLocale() {
        return isOutputSpinner;
    }

    public static boolean hasPreferredLanguage() {
        return isOutputSpinner;
    }

    public static void setOutputMode(boolean output) {
        isOutputSpinner = output;
    }

    public static void setSelectingOutput(boolean output) {
        isOutputSpinner = output;
    }

    public static void setSelectingTarget(boolean target) {
        isOutputSpinner = target;
    }

    public static void setSelectingToLanguage(boolean target) {
        isOutputSpinner = target;
    }

    public static void setFlagOutputInput(boolean output) {
        isOutputSpinner = output;
    }

    /** true picks the source (input) side. */
    public static void setSelectingSource(boolean source) {
        isOutputSpinner = !source;
    }

    public static String getInputCode() {
        return inputCode;
    }

    public static void setInputCode(String code) {
        inputCode = code;
    }

    public static void setInputLanguage(String code) {
        inputCode = code;
    }

    public static String defaultLanguageCode() {
        return inputCode;
    }

    public static String defaultLocale() {
        return inputCode;
    }

    public static String getOutputCode() {
        return outputCode;
    }

    public static void setOutputCode(String code) {
        outputCode = code;
    }

    public static void setOutputLanguage(String code) {
        outputCode = code;
    }

    public static String preferredLanguageCode() {
        return outputCode;
    }

    public static String customLocale() {
        return outputCode;
    }
}
