/*
 * Gson model for a whole quote response: status and error fields, a message, several path strings
 * and the list of QuoteCategory entries under the data key.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.quotes

import com.google.gson.annotations.SerializedName

/**
 * data is a MutableList, so callers can change the categories after parsing, while newTheme is
 * List<Any>, so Gson fills it with generic values such as strings, doubles, maps or lists.
 */
data class QuoteModel(
    @SerializedName("bundle_path")
    val bundlePath: String,
    @SerializedName("category_path")
    val categoryPath: String,
    @SerializedName("data")
    val `data`: MutableList<QuoteCategory>,
    @SerializedName("error")
    val error: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("newTheme")
    val newTheme: List<Any>,
    @SerializedName("random")
    val random: String,
    @SerializedName("sound_path")
    val soundPath: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("thumb_big_path")
    val thumbBigPath: String,
    @SerializedName("thumb_small_path")
    val thumbSmallPath: String
) {
    /**
     * Fields are labelled with their JSON key names, not the Kotlin property names.
     */
    override fun toString(): String =
        "QuoteModel(bundle_path=$bundlePath, category_path=$categoryPath, data=$data, error=$error, message=$message, newTheme=$newTheme, random=$random, sound_path=$soundPath, status=$status, thumb_big_path=$thumbBigPath, thumb_small_path=$thumbSmallPath)"
}
