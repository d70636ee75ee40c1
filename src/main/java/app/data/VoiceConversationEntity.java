/*
 * A plain mutable holder for one row of a voice conversation. It carries its own id, the
 * conversationId that groups rows, an isRightMic flag, and the text, language name and language
 * code on the input and output sides. The DAO fills it through the no-argument constructor and
 * setters, and reads it through the getters when inserting.
 */
package app.data;

public final class VoiceConversationEntity {

    /**
     * Rows with equal values form one conversation. The insert stores this value as given, so 0 is
     * a real value here.
     */
    private int conversationId;
    /**
     * An id of 0 is stored as NULL by the insert.
     */
    private int id;

    private boolean isRightMic;

    private String textInput;
    private String lngNameInput;
    private String lngCodeInput;

    private String textOutput;
    private String lngNameOutput;
    private String lngCodeOutput;

    /**
     * Leaves the strings null, both ints 0 and the flag false until the setters run.
     */
    public VoiceConversationEntity() {

    }

    /**
     * id comes before conversationId here, while the insert binds conversationId first. Both are
     * ints, so a swapped call still compiles.
     */
    public VoiceConversationEntity(int id, int conversationId, String textInput, String lngNameInput, String lngCodeInput, String textOutput, String lngNameOutput, String lngCodeOutput, boolean isRightMic) {
        this.id = id;
        this.conversationId = conversationId;
        this.textInput = textInput;
        this.lngNameInput = lngNameInput;
        this.lngCodeInput = lngCodeInput;
        this.textOutput = textOutput;
        this.lngNameOutput = lngNameOutput;
        this.lngCodeOutput = lngCodeOutput;
        this.isRightMic = isRightMic;
    }

    public final int getConversationId() {
        return conversationId;
    }

    public void setConversationId(int conversationId) {
        this.conversationId = conversationId;
    }

    public final int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public final boolean isRightMic() {
        return isRightMic;
    }

    public void setRightMic(boolean rightMic) {
        isRightMic = rightMic;
    }

    public final String getLngCodeInput() {
        return lngCodeInput;
    }

    public void setLngCodeInput(String lngCodeInput) {
        this.lngCodeInput = lngCodeInput;
    }

    public final String getLngCodeOutput() {
        return lngCodeOutput;
    }

    public void setLngCodeOutput(String lngCodeOutput) {
        this.lngCodeOutput = lngCodeOutput;
    }

    public final String getLngNameInput() {
        return lngNameInput;
    }

    public void setLngNameInput(String lngNameInput) {
        this.lngNameInput = lngNameInput;
    }

    public final String getLngNameOutput() {
        return lngNameOutput;
    }

    public void setLngNameOutput(String lngNameOutput) {
        this.lngNameOutput = lngNameOutput;
    }

    public final String getTextInput() {
        return textInput;
    }

    public void setTextInput(String textInput) {
        this.textInput = textInput;
    }

    public final String getTextOutput() {
        return textOutput;
    }

    public void setTextOutput(String textOutput) {
        this.textOutput = textOutput;
    }


}
