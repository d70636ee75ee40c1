/*
 * Immutable record of a dialect with its country, flag and language strings; every field is set
 * once in the constructor and only read afterwards.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model;

public final class SentencePhraseLanguageModel {
    private final String country;
    private final String dialect;
    private final String flag;
    private final String language;

    /**
     * Takes dialect first and language last, and stores the arguments without checks.
     */
    public SentencePhraseLanguageModel(String dialect, String country, String flag, String language) {
        this.dialect = dialect;
        this.country = country;
        this.flag = flag;
        this.language = language;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getDialect() {
        return this.dialect;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getLanguage() {
        return this.language;
    }
}
