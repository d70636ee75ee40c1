/*
 * Top-level dictionary record that Gson fills from a JSON object with word, origin and meanings
 * keys; each Meaning in turn holds a list of Definition objects.
 */
package app.dictionary;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DictionaryEntry implements Serializable {

    @Expose
    @SerializedName("word")
    private String word;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("meanings")
    private List<Meaning> meanings;

    public final List<Meaning> getMeanings() {
        return meanings;
    }

    public final String getWord() {
        return word;
    }

    @Override
    public String toString() {
        // origin has no getter, so toString is the only member that reads it.
        return "DictionaryMainModel(word=" + word + ", origin=" + origin + ", meanings=" + meanings + ")";
    }
}
