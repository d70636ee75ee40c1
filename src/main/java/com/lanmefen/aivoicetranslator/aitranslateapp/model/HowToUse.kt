/*
 * Holds one usage step: a step label, a title and an Int image value.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model

data class HowToUse(
    val step: String,
    val title: String,
    val image: Int
)
