/*
 * Gson model for one quote category: its name, image, creation time, id and the QuoteTheme entries
 * it holds, with each JSON key mapped by @SerializedName.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.quotes

import com.google.gson.annotations.SerializedName

data class QuoteCategory(
    @SerializedName("Cat_Name")
    val catName: String,
    @SerializedName("Category_image")
    val categoryImage: Any,
    @SerializedName("CreatedAt")
    val createdAt: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("themes")
    val themes: List<QuoteTheme>,
    @SerializedName("themes_total_count")
    val themesTotalCount: Int
) {
    /**
     * The text starts with "Data(" and prints each nested theme through QuoteTheme.toString.
     */
    override fun toString(): String =
        "Data(catName=$catName, categoryImage=$categoryImage, createdAt=$createdAt, id=$id, themes=$themes, themesTotalCount=$themesTotalCount)"
}
