/*
 * Holds one dictionary definition as Gson reads it from JSON: the definition text, an example
 * sentence, and lists of synonyms and antonyms, each taken from the key named in its
 * SerializedName annotation.
 */
package app.dictionary;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Definition implements Serializable {

    /**
     * When Gson is built to skip fields without Expose, these four are the fields it reads and
     * writes.
     */
    @Expose
    @SerializedName("definition")
    private String definition;

    @Expose
    @SerializedName("example")
    private String example;

    @Expose
    @SerializedName("synonyms")
    private List<String> synonyms;

    @Expose
    @SerializedName("antonyms")
    private List<String> antonyms;

    /**
     * The Strings under the antonyms key.
     */
    public final List<String> getAntonyms() {
        // Returns the stored list reference itself, so a caller's changes to it show in this
        // object; it is null when the JSON had no antonyms key.
        return antonyms;
    }

    public final String getDefinition() {
        return definition;
    }

    public final String getExample() {
        return example;
    }

    public final List<String> getSynonyms() {
        return synonyms;
    }

    @Override
    public String toString() {
        // Null fields are printed as the word null by string concatenation.
        return "Definitions(defination=" + definition + ", examples=" + example + ", synonyms=" + synonyms + ", antonyms=" + antonyms + ")";
    }
}
