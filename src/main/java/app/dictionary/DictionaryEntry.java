package app.dictionary;

import java.io.Serializable;
import java.util.List;

import app.json.JsonExposed;
import app.json.JsonKey;

/**
 * Top-level dictionary object read from JSON, whose meanings hold Meaning objects. origin has no
 * getter and appears only in toString. Unfilled fields read as null.
 */
public final class DictionaryEntry implements Serializable {

    @JsonExposed
    @JsonKey("word")
    private String word;

    @JsonExposed
    @JsonKey("origin")
    private String origin;

    @JsonExposed
    @JsonKey("meanings")
    private List<Meaning> meanings;

    public final List getMeanings() {
        return meanings;
    }

    public final String getWord() {
        return word;
    }

    @Override
    public String toString() {
        return "DictionaryMainModel(word=" + word + ", origin=" + origin + ", meanings=" + meanings + ")";
    }
}
