/*
 * Holds one country entry: its name, dial code, codes, dialect and keyboard code. Gson maps the
 * JSON key dial_code onto dialCode. Name, codes and dial code are fixed after construction, while
 * dialect and keybordCode can be changed through their setters.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model;

import com.google.gson.annotations.SerializedName;

public final class CountryModel {
    private final String code;
    @SerializedName("dial_code")
    private final String dialCode;
    private String dialect;
    private final String fullCode;
    private final String name;

    private String keybordCode;

    /**
     * Arguments come in the order name, dial code, code, full code, dialect, keyboard code, which
     * differs from the field order.
     */
    public CountryModel(String name, String dialCode, String code, String fullCode, String dialect, String keybordCode) {
        this.name = name;
        this.dialCode = dialCode;
        this.code = code;
        this.fullCode = fullCode;
        this.dialect = dialect;
        this.keybordCode = keybordCode;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDialCode() {
        return this.dialCode;
    }

    public String getDialect() {
        return this.dialect;
    }

    public final String getFullCode() {
        return this.fullCode;
    }

    public String getKeybordCode() {
        return this.keybordCode;
    }

    public final String getName() {
        return this.name;
    }

    public void setDialect(String str) {
        this.dialect = str;
    }

    public void setKeybordCode(String str) {
        this.keybordCode = str;
    }
}
