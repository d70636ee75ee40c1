/*
 * Holds one phrase row: a numeric phrase id, a section id, a priority, and one nullable text field
 * per locale code. getSpecificPhrase picks the field whose name matches a code string. phrase47
 * and phrase48 default to empty strings and have no branch in that lookup.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model

/**
 * Each locale field is nullable, so a row can lack any translation. The code strings accepted by
 * getSpecificPhrase are exactly these field names.
 */
class SentencePhrase(
    val phrase_id: Int,
    val section_id: Int,
    val priority: Int,
    val en_US: String?,
    val zh_CN: String?,
    val fr_CA: String?,
    val en_AU: String?,
    val zh_TW: String?,
    val ar_SA: String?,
    val es_US: String?,
    val fr_FR: String?,
    val sw: String?,
    val en_UK: String?,
    val es_MX: String?,
    val cs: String?,
    val es_ES: String?,
    val de: String?,
    val hu: String?,
    val uk: String?,
    val ar_EG: String?,
    val zh_HK: String?,
    val pt_PT: String?,
    val ar_AE: String?,
    val pt_BR: String?,
    val da: String?,
    val tr: String?,
    val ja: String?,
    val fi: String?,
    val sk: String?,
    val iw: String?,
    val ms: String?,
    val hr: String?,
    val vi: String?,
    val ca: String?,
    val th: String?,
    val pl: String?,
    val sv: String?,
    val id: String?,
    val ro: String?,
    val nl: String?,
    val ko: String?,
    val el: String?,
    val it: String?,
    val no: String?,
    val hi: String?,
    val ru: String?,
    val phrase47: String? = "",
    val phrase48: String? = ""
) {
    /**
     * The match is exact and case-sensitive. For example, "en_US" returns en_US, but "en-US" or
     * "EN_US" falls to else and returns null. A null result can therefore mean an unknown code or
     * a stored null, and callers cannot tell which.
     */
    fun getSpecificPhrase(code: String): String? {
        // Worked case: getSpecificPhrase("ja") returns the ja field. getSpecificPhrase("phrase47")
        // returns null, even though that field defaults to "".
        return when (code) {
            "en_US" -> en_US
            "zh_CN" -> zh_CN
            "fr_CA" -> fr_CA
            "en_AU" -> en_AU
            "zh_TW" -> zh_TW
            "ar_SA" -> ar_SA
            "es_US" -> es_US
            "fr_FR" -> fr_FR
            "sw" -> sw
            "en_UK" -> en_UK
            "es_MX" -> es_MX
            "cs" -> cs
            "es_ES" -> es_ES
            "de" -> de
            "hu" -> hu
            "uk" -> uk
            "ar_EG" -> ar_EG
            "zh_HK" -> zh_HK
            "pt_PT" -> pt_PT
            "ar_AE" -> ar_AE
            "pt_BR" -> pt_BR
            "da" -> da
            "tr" -> tr
            "ja" -> ja
            "fi" -> fi
            "sk" -> sk
            "iw" -> iw
            "ms" -> ms
            "hr" -> hr
            "vi" -> vi
            "ca" -> ca
            "th" -> th
            "pl" -> pl
            "sv" -> sv
            "id" -> id
            "ro" -> ro
            "nl" -> nl
            "ko" -> ko
            "el" -> el
            "it" -> it
            "no" -> no
            "hi" -> hi
            "ru" -> ru
            else -> null // Return null if the code is not found
        }
    }
}
