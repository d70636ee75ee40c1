// Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served): the language codes
// of the languages the local engine (apertium pairs installed by setup.sh) can translate.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.List;

public final class TranslateLanguage {
    public static final String CATALAN = "ca";
    public static final String ENGLISH = "en";
    public static final String FRENCH = "fr";
    public static final String GALICIAN = "gl";
    public static final String ITALIAN = "it";
    public static final String PORTUGUESE = "pt";
    public static final String SPANISH = "es";

    private TranslateLanguage() {}

    public static List<String> getAllLanguages() {
        return Arrays.asList(CATALAN, ENGLISH, FRENCH, GALICIAN, ITALIAN, PORTUGUESE, SPANISH);
    }

    /** The code for a BCP-47 tag ("es-ES" -> "es"), or null when no model exists for it. */
    public static String fromLanguageTag(String tag) {
        String base = mlkitstandin.Apertium.base(tag);
        return getAllLanguages().contains(base) ? base : null;
    }
}
