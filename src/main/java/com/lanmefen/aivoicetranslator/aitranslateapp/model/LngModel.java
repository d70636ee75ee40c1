/*
 * Describes one language by code, name, native name and country, plus an isFilter flag that starts
 * false. Every field can be changed after construction through its setter.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model;

public final class LngModel {
    private String code;
    private String country;
    /**
     * Only changed through setFilter; the constructor leaves it false for every new instance.
     */
    private boolean isFilter = false;
    private String name;
    private String nativeName;

    /**
     * Arguments run code, name, native name, country, and no value is checked for null.
     */
    public LngModel(String code, String name, String nativeName, String country) {
        this.code = code;
        this.name = name;
        this.nativeName = nativeName;
        this.country = country;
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

    public boolean isFilter() {
        return this.isFilter;
    }

    public final void setCode(String str) {
        this.code = str;
    }

    public final void setCountry(String str) {
        this.country = str;
    }

    public void setFilter(boolean isFilter) {
        this.isFilter = isFilter;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNativeName(String str) {
        this.nativeName = str;
    }
}
