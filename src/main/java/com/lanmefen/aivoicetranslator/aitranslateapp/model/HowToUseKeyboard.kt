/*
 * Immutable holder for one step's label, two titles, optional title image and image list.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model

data class HowToUseKeyboard(
    val step: String,
    val title1: String,
    val title2: String,
    val titleImage: Int?,
    val images: List<Int>
)
