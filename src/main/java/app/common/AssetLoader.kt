/*
 * Turns JSON assets into model lists and keeps the two language lists in shared mutable
 * properties. The two language loaders read fixed asset files and have Gson parse each file as a
 * whole array. readJsonList goes through readAsset, splits the text with org.json and has Gson
 * parse each element. Read and parse failures mostly give empty or partial lists. A null argument
 * throws, and so does a parse error in the offline loader.
 */
package app.common

import android.app.Activity
import android.content.Context
import com.google.gson.Gson
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngModel
import com.lanmefen.aivoicetranslator.aitranslateapp.model.LngOfflineModel
import java.io.IOException
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

object AssetLoader {
    /**
     * Gson parses the receiver into an instance of type; the result is untyped, so callers must
     * cast it.
     */
    fun String.fromJson(type: Class<*>): Any? {
        return Gson().fromJson(this, type)
    }

    /**
     * The accessors get JVM names because the explicit getLanguages and setLanguages below would
     * otherwise clash with the default accessor signatures.
     */
    var languages: List<LngModel> = ArrayList<LngModel>()
        @JvmName("languageList") get
        @JvmName("languageList") set

    var offlineLanguages: List<LngOfflineModel> = ArrayList<LngOfflineModel>()
        @JvmName("offlineLanguageList") get
        @JvmName("offlineLanguageList") set

    @JvmStatic fun getLanguages() = languages
    /**
     * A null list is stored as an empty list, so readers never get null.
     */
    @JvmStatic fun setLanguages(list: List<LngModel>?) { languages = list ?: ArrayList() }
    @JvmStatic fun getOfflineLanguages() = offlineLanguages
    @JvmStatic fun setOfflineLanguages(list: List<LngOfflineModel>?) { offlineLanguages = list ?: ArrayList() }

    @JvmStatic
    fun loadLanguages(activity: Activity?): List<LngModel> {
        // A null activity throws IllegalArgumentException before the try, so callers get an
        // exception, not an empty list.
        requireNotNull(activity) { "Activity must not be null" }
        try {
            activity.assets.open("languages_data/app_languages.json").use { inputStream ->
                val data = inputStream.bufferedReader().readLines().joinToString("")
                val result = Gson().fromJson(data, Array<LngModel>::class.java)
                // This is caught below, so unreadable or unparsable data returns an empty list.
                result ?: throw IllegalStateException("Error parsing JSON")
                return result.asList()
            }
        } catch (e: Exception) {
            return ArrayList()
        }
    }

    @JvmStatic
    fun loadOfflineLanguages(activity: Activity?): List<LngOfflineModel> {
        requireNotNull(activity) { "Activity must not be null" }
        try {
            activity.assets.open("languages_data/mlkit_languages.json").use { inputStream ->
                val data = inputStream.bufferedReader().readLines().joinToString("")
                val result = Gson().fromJson(data, Array<LngOfflineModel>::class.java)
                result ?: throw IllegalStateException("Error parsing JSON")
                return result.asList()
            }
        } catch (e: IOException) {
            return ArrayList()
        }
    }

    fun readAsset(fileName: String?, context: Context?): String {
        requireNotNull(fileName) { "Filename must not be null" }
        requireNotNull(context) { "Context must not be null" }
        val builder = StringBuilder()
        try {
            // The name is lowercased with the device's default locale before lookup, so
            // "Data.json" opens "data.json".
            context.assets.open(fileName.lowercase(Locale.getDefault())).use { inputStream ->
                inputStream.bufferedReader().forEachLine { builder.append(it) }
            }
        } catch (e: IOException) {
            // Missing or unreadable asset: return whatever was read so far
        }
        return builder.toString()
    }


    /**
     * readToObjectList and loadJsonList both only delegate to readJsonList.
     */
    fun readToObjectList(fileName: String, context: Context?, c: Class<*>) = readJsonList(fileName, context, c)

    fun loadJsonList(fileName: String, context: Context?, c: Class<*>) = readJsonList(fileName, context, c)

    @JvmStatic
    fun readJsonList(fileName: String, context: Context?, c: Class<*>): List<*> {
        val list = ArrayList<Any?>()
        try {
            // Empty or non-array asset text makes JSONArray throw, which leaves the list empty. A
            // null context throws IllegalArgumentException from readAsset, and this method does
            // not catch that.
            val jsonArray = JSONArray(readAsset(fileName, context))

            for (i in 0..<jsonArray.length()) {
                // Each element is re-serialized and parsed by Gson into c. An element that is not
                // an object throws JSONException and ends the loop, so for [{…}, 5, {…}] the list
                // holds only the first item.
                list.add(jsonArray.getJSONObject(i).toString().fromJson(c))
            }
        } catch (_: JSONException) {
        }

        return list
    }
}
