/*
 * Describes one language for offline use with code, name, native name, script, country, and an
 * online_code kept next to the main code. Every field is set by the constructor and can be
 * replaced through its setter; nothing is checked or derived.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model;

public final class LngOfflineModel {
    private String code;
    private String country;
    private String name;
    private String nativeName;
    /**
     * Held apart from code, so one entry carries two codes; getOnline_code returns it exactly as
     * stored.
     */
    private String online_code;
    private String script;

    /**
     * Argument order is code, name, native name, script, country, online_code, which differs from
     * the field order.
     */
    public LngOfflineModel(String code, String name, String nativeName, String script, String country, String online_code) {
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
        this.script = script;
        this.country = country;
        this.online_code = online_code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNativeName() {
        return this.nativeName;
    }

    public String getOnline_code() {
        return this.online_code;
    }

    public final String getScript() {
        return this.script;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNativeName(String str) {
        this.nativeName = str;
    }

    public void setOnline_code(String str) {
        this.online_code = str;
    }

    public final void setScript(String str) {
        this.script = str;
    }
}
