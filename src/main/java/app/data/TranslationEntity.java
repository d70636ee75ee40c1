/*
 * A plain mutable holder for one saved translation: input and output text, the name and code of
 * each language, a favorite flag and a timestamp. The DAO reads rows into it through the
 * no-argument constructor and setters, and writes it out through the getters. copy and the
 * constructors that take arguments all chain to the nine-argument constructor, which assigns every
 * field directly.
 */
package app.data;

public final class TranslationEntity {
    /**
     * An id of 0 means not stored yet, because the insert binds 0 as NULL.
     */
    private int id;

    private String textInput;
    private String lngNameInput;
    private String lngCodeInput;

    private String textOutput;
    private String lngNameOutput;
    private String lngCodeOutput;

    private boolean isFav;
    /**
     * Milliseconds from System.currentTimeMillis when a constructor fills it in. updateFav selects
     * rows by this value.
     */
    private long timestamp;


    /**
     * Only textOutput gets a value, the empty string. The other strings stay null, id and
     * timestamp stay 0, and isFav stays false.
     */
    public TranslationEntity() {
        textOutput = "";
    }

    public TranslationEntity(int id, String textInput, String lngNameInput, String lngCodeInput, String textOutput, String lngNameOutput, String lngCodeOutput, boolean isFav, long timestamp) {
        this.id = id;
        this.textInput = textInput;
        this.lngNameInput = lngNameInput;
        this.lngCodeInput = lngCodeInput;
        this.textOutput = textOutput;
        this.lngNameOutput = lngNameOutput;
        this.lngCodeOutput = lngCodeOutput;
        this.isFav = isFav;
        this.timestamp = timestamp;
    }

    // Without a timestamp, as the Kotlin callers build it: the row gets the current time.
    public TranslationEntity(int id, String textInput, String lngNameInput, String lngCodeInput, String textOutput, String lngNameOutput, String lngCodeOutput, boolean isFav) {
        this(id, textInput, lngNameInput, lngCodeInput, textOutput, lngNameOutput, lngCodeOutput, isFav, System.currentTimeMillis());
    }

    // Bit 0x100 of defaultsMask replaces the given timestamp with the current time.
    public TranslationEntity(int id, String textInput, String lngNameInput, String lngCodeInput, String textOutput, String lngNameOutput, String lngCodeOutput, boolean isFav, long timestamp, int defaultsMask) {
        // Only bit 0x100 is tested. For example, a mask of 0x100 or 0x1FF replaces the timestamp
        // with the current time, while a mask of 0xFF keeps the passed value because that bit is
        // clear.
        this(id, textInput, lngNameInput, lngCodeInput, textOutput, lngNameOutput, lngCodeOutput, isFav, (defaultsMask & 0x100) != 0 ? System.currentTimeMillis() : timestamp);
    }

    /**
     * Builds a new instance from the arguments alone and reads no field of this object. Every
     * value must therefore be passed, including the unchanged ones.
     */
    public final TranslationEntity copy(int id, String textInput, String lngNameInput, String lngCodeInput, String textOutput, String lngNameOutput, String lngCodeOutput, boolean isFav, long timestamp) {
        return new TranslationEntity(id, textInput, lngNameInput, lngCodeInput, textOutput, lngNameOutput, lngCodeOutput, isFav, timestamp);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLngCodeInput() {
        return lngCodeInput;
    }

    public void setLngCodeInput(String lngCodeInput) {
        this.lngCodeInput = lngCodeInput;
    }

    public String getLngCodeOutput() {
        return lngCodeOutput;
    }

    public void setLngCodeOutput(String lngCodeOutput) {
        this.lngCodeOutput = lngCodeOutput;
    }

    public String getLngNameInput() {
        return lngNameInput;
    }

    public void setLngNameInput(String lngNameInput) {
        this.lngNameInput = lngNameInput;
    }

    public String getLngNameOutput() {
        return lngNameOutput;
    }

    public void setLngNameOutput(String lngNameOutput) {
        this.lngNameOutput = lngNameOutput;
    }

    public String getTextInput() {
        return textInput;
    }

    public void setTextInput(String textInput) {
        this.textInput = textInput;
    }

    public String getTextOutput() {
        return textOutput;
    }

    public void setTextOutput(String textOutput) {
        this.textOutput = textOutput;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


}
