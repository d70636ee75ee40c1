package lookup

import android.os.Handler
import android.os.Looper
import app.common.ListCallback
import app.dictionary.DictionaryEntry
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Looks a word up in the dictionary API (`GET {baseUrl}/api/v2/entries/{language}/{word}`, a JSON array
 * of entries) off the main thread, and reports on the main thread: the entries through onLoaded, or
 * onFail for an unknown word (404), an empty answer, a bad answer or no connection.
 */
object DictionaryLauncher {

    /** The one setting: where the dictionary API answers (the loopback stand-in, port 8089 by default). */
    @JvmStatic
    var baseUrl: String = System.getProperty("dictionary.base.url", "http://127.0.0.1:8089")

    @JvmStatic
    @JvmOverloads
    fun search(language: String = "en", word: String, callback: ListCallback) {
        val main = Handler(Looper.getMainLooper())
        Thread({
            try {
                val entries = fetch(language, word)
                main.post {
                    if (entries.isNullOrEmpty()) callback.onFail("No Word Found") else callback.onLoaded(entries)
                }
            } catch (e: IOException) {
                main.post { callback.onFail(e.message ?: e.toString()) }
            } catch (e: JsonParseException) {
                main.post { callback.onFail(e.message ?: e.toString()) }
            }
        }, "dictionary-lookup").start()
    }

    private fun fetch(language: String, word: String): List<DictionaryEntry>? {
        val url = URL(baseUrl.trimEnd('/') + "/api/v2/entries/" + language + "/" +
                URLEncoder.encode(word, "UTF-8").replace("+", "%20"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 15_000
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) throw IOException("HTTP $code for \"$word\"")
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            return Gson().fromJson(body, object : TypeToken<List<DictionaryEntry>>() {}.type)
        } finally {
            connection.disconnect()
        }
    }
}
