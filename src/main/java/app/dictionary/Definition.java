package app.dictionary;

import java.io.Serializable;
import java.util.List;

import app.json.JsonExposed;
import app.json.JsonKey;

/**
 * One sense of a word, read from JSON through the annotated keys. No field has an initializer or
 * setter, so any key left unfilled reads as null. The toString labels are its own, not the key
 * names.
 */
public final class Definition implements Serializable {

    @JsonExposed
    @JsonKey("definition")
    private String definition;

    @JsonExposed
    @JsonKey("example")
    private String example;

    @JsonExposed
    @JsonKey("synonyms")
    private List<String> synonyms;

    @JsonExposed
    @JsonKey("antonyms")
    private List<String> antonyms;

    /**
     * Raw List; its elements are the Strings under the antonyms key.
     */
    public final List getAntonyms() {
        return antonyms;
    }

    public final String getDefinition() {
        return definition;
    }

    public final String getExample() {
        return example;
    }

    public final List getSynonyms() {
        return synonyms;
    }

    @Override
    public String toString() {
        return "Definitions(defination=" + definition + ", examples=" + example + ", synonyms=" + synonyms + ", antonyms=" + antonyms + ")";
    }
}
