/*
 * Holds one section row as ids, a priority and a nullable title per language code. A title is
 * resolved from a code string through an exact-match when. The object is parcelled as a single
 * JSON string that Gson writes and reads back, so both sides of the parcel go through the same
 * field names.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * One section of a phrase category (a tab of the category screen), read from new_sections.json:
 * the ids, and one nullable title per language code, keyed like Category.
 */
data class Sections(
    val section_id: Int,
    val category_id: Int,
    val priority: Int,
    val en_US: String?,
    val de: String?,
    val sw: String?,
    val zh_CN: String?,
    val da: String?,
    val cs: String?,
    val en_AU: String?,
    val zh_TW: String?,
    val ar_SA: String?,
    val fr_CA: String?,
    val es_US: String?,
    val fr_FR: String?,
    val en_UK: String?,
    val es_MX: String?,
    val es_ES: String?,
    val hu: String?,
    val uk: String?,
    val ar_EG: String?,
    val zh_HK: String?,
    val pt_PT: String?,
    val ar_AE: String?,
    val pt_BR: String?,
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
) : Parcelable {
    // Returns the section title for the given language code, or null for an unknown code.
    fun getSpecificSelection(code: String): String? {
        // Codes match exactly and case-sensitively: "pt_BR" returns pt_BR, while "pt-BR" or "pt"
        // fall to else and return null. A known code whose title is null also returns null.
        return when (code) {
            "en_US" -> en_US
            "de" -> de
            "sw" -> sw
            "zh_CN" -> zh_CN
            "da" -> da
            "cs" -> cs
            "en_AU" -> en_AU
            "zh_TW" -> zh_TW
            "ar_SA" -> ar_SA
            "fr_CA" -> fr_CA
            "es_US" -> es_US
            "fr_FR" -> fr_FR
            "en_UK" -> en_UK
            "es_MX" -> es_MX
            "es_ES" -> es_ES
            "hu" -> hu
            "uk" -> uk
            "ar_EG" -> ar_EG
            "zh_HK" -> zh_HK
            "pt_PT" -> pt_PT
            "ar_AE" -> ar_AE
            "pt_BR" -> pt_BR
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
            else -> null
        }
    }

    // Handed to the section's fragment as an argument; parcelled as its JSON form.
    override fun describeContents() = 0

    /**
     * The whole object becomes one string, and flags is not used. By default Gson leaves null
     * titles out of the JSON.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object {
        // Exposes CREATOR as a static field, where the Android Parcelable machinery looks it up.
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sections> {
            // Reads back the single string that writeToParcel wrote; titles absent from the JSON
            // come back as null.
            override fun createFromParcel(source: Parcel): Sections = Gson().fromJson(source.readString(), Sections::class.java)
            // Sized as asked, with every slot null.
            override fun newArray(size: Int): Array<Sections?> = arrayOfNulls(size)
        }
    }
}
