/*
 * Immutable record of one translation: the input and output texts, the names and codes of both
 * languages, and an isRightMic flag. All values are fixed by the constructor and exposed only
 * through getters.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model;

public final class TransModel {
    private final boolean isRightMic;
    private final String lngInput;
    private final String lngInputCode;
    private final String lngOutPut;
    private final String lngOutPutCode;
    private final String textInput;
    private final String textOutput;

    /**
     * Arguments come in this order: texts, then language names, then language codes, then the
     * flag. Swapping two string arguments still compiles but stores them under the wrong fields.
     */
    public TransModel(String textInput, String textOutput, String lngInput, String lngOutPut, String lngInputCode, String lngOutPutCode, boolean isRightMic) {
        this.textInput = textInput;
        this.textOutput = textOutput;
        this.lngInput = lngInput;
        this.lngOutPut = lngOutPut;
        this.lngInputCode = lngInputCode;
        this.lngOutPutCode = lngOutPutCode;
        this.isRightMic = isRightMic;
    }

    public final String getLngInput() {
        return this.lngInput;
    }

    public final String getLngInputCode() {
        return this.lngInputCode;
    }

    public final String getLngOutPut() {
        return this.lngOutPut;
    }

    public final String getLngOutPutCode() {
        return this.lngOutPutCode;
    }

    public final String getTextInput() {
        return this.textInput;
    }

    public final String getTextOutput() {
        return this.textOutput;
    }

    public final boolean isRightMic() {
        return this.isRightMic;
    }
}
