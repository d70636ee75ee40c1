/*
 * Groups the definitions listed under one part of speech, as Gson reads them from a partOfSpeech
 * string and a definitions array nested inside a DictionaryEntry.
 */
package app.dictionary;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Meaning implements Serializable {

    @Expose
    @SerializedName("partOfSpeech")
    private String partOfSpeech;

    @Expose
    @SerializedName("definitions")
    private List<Definition> definitions;

    public final List<Definition> getDefinitions() {
        return definitions;
    }

    public final String getPartOfSpeech() {
        return partOfSpeech;
    }

    @Override
    public String toString() {
        return "Meanings(partOfSpeech=" + partOfSpeech + ", definationlist=" + definitions + ")";
    }
}
