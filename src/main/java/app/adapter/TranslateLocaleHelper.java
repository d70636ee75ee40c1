package app.adapter;

/**
 * The offline language picker's state: which side it edits (true = output / target, the second
 * tab) and the offline code picked for each side. Held in memory until the picker saves.
 */
public abstract class TranslateLocaleHelper {

    /** The side flag: true while the output (target) language is being picked. */
    public static boolean secondTabSelected = false;
    private static String inputCode;
    private static String outputCode;

    public static void setSelectingOutput(boolean output) {
        secondTabSelected = output;
    }

    public static boolean isTargetSelection() {
        return secondTabSelected;
    }

    public static boolean isCustomLocale() {
        return secondTabSelected;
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

    public static String getSourceLanguage() {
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

    public static String getTargetLanguage() {
        return outputCode;
    }

    public static String customLocale() {
        return outputCode;
    }
}
