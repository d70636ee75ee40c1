/*
 * Gson model for one quote theme inside a category. It holds ids, names, language, thumbnails,
 * sound and bundle fields, and catId refers back to the owning category's id.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.quotes

import com.google.gson.annotations.SerializedName

/**
 * isPremium, isNewRelease and themeCounter are Strings, so callers compare or parse the text
 * themselves. soundFile, themeBundle and soundSize are Any, so Gson returns its generic JSON
 * values; for example, a JSON number arrives as a Double.
 */
data class QuoteTheme(
    @SerializedName("App_Version")
    val appVersion: String,
    @SerializedName("Cat_Id")
    val catId: Int,
    @SerializedName("GameobjectName")
    val gameObjectName: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Is_Preimum")
    val isPremium: String,
    @SerializedName("SoundFile")
    val soundFile: Any,
    @SerializedName("SoundName")
    val soundName: String,
    @SerializedName("Theme_Bundle")
    val themeBundle: Any,
    @SerializedName("Theme_Counter")
    val themeCounter: String,
    @SerializedName("Theme_Info")
    val themeInfo: String,
    @SerializedName("Theme_Name")
    val themeName: String,
    @SerializedName("Theme_lang")
    val themeLang: String,
    @SerializedName("Thumnail_Big")
    val thumbnailBig: String,
    @SerializedName("Thumnail_Small")
    val thumbnailSmall: String,
    @SerializedName("isNewRealise")
    val isNewRelease: String,
    @SerializedName("sound_size")
    val soundSize: Any
) {
    /**
     * The text starts with "Theme(" and uses the Kotlin property names.
     */
    override fun toString(): String =
        "Theme(appVersion=$appVersion, catId=$catId, gameObjectName=$gameObjectName, id=$id, isPremium=$isPremium, soundFile=$soundFile, soundName=$soundName, themeBundle=$themeBundle, themeCounter=$themeCounter, themeInfo=$themeInfo, themeName=$themeName, themeLang=$themeLang, thumbnailBig=$thumbnailBig, thumbnailSmall=$thumbnailSmall, isNewRelease=$isNewRelease, soundSize=$soundSize)"
}
