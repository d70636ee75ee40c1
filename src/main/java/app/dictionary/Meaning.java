package app.dictionary;

import java.io.Serializable;
import java.util.List;

import app.json.JsonExposed;
import app.json.JsonKey;

/**
 * One part of speech with its list of Definition objects, read from JSON. Unfilled fields read as
 * null.
 */
public final class Meaning implements Serializable {

    @JsonExposed
    @JsonKey("partOfSpeech")
    private String partOfSpeech;

    @JsonExposed
    @JsonKey("definitions")
    private List<Definition> definitions;

    public final List getDefinitions() {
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
